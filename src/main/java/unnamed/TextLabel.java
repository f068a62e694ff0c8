package unnamed;

/**
 * Text button contents of the Parameters panel's configuration row that are made per
 * configuration (SheetSettingsContent kind 1). Kind 3: the chosen configuration's Update button
 * (shown while the design differs from it), "Update" in the accent colour as the row's other text
 * buttons are; the manual calls it Update.
 */
public final class TextLabel implements BinaryLambda {
    public final String name;
    public final byte kind;

    public TextLabel(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (kind != 3) {
            throw new IllegalStateException("No label for kind " + kind);
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Texts.text("Update", null, Palette.ACCENT, TextUnits.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
