package unnamed;

/**
 * The menu of a kept version in the Versions panel (kind 5): "Go back…" closes the menu
 * (expanded), makes the design that version again as one undo step, or says "That version can't
 * be read" (the app's BackgroundJob kind 6, over the same four values: see
 * KeptVersions.goBack), then tells the panel (onChange).
 */
public final class EntryMenuLambda implements ph0 {
    public final SketchEditor editor;
    public final KeptEntry entry;
    public final zg0 onChange;
    public final u71 expanded;
    public final byte kind;

    public EntryMenuLambda(SketchEditor editor, KeptEntry entry, zg0 onChange, u71 expanded, byte kind) {
        this.editor = editor;
        this.entry = entry;
        this.onChange = onChange;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope, Object composerObject, Object changedObject) {
        hi0 composer = (hi0) composerObject;
        int changed = (Integer) changedObject;
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            menuItem("Go back\u2026", () -> {
                expanded.setValue(Boolean.FALSE);
                KeptVersions.goBack(editor, entry);
                onChange.a();
                return ve2.a;
            }, composer);
        } else {
            composer.R();
        }
        return ve2.a;
    }

    private static void menuItem(String label, kotlin.jvm.functions.Function0<Object> onClick, hi0 composer) {
        ep text = new ep() {
            @Override
            public Object h(Object c, Object ch) {
                w92.b(label, null, Palette.textPrimary, xd0.p(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (hi0) c, 0, 0, 262138);
                return ve2.a;
            }
        };
        MatMenuItem.item(text, onClick, null, null, null, true, null, null, composer, 0, 508);
    }
}
