package unnamed;

/**
 * The Versions panel (main menu ▸ Versions…): under its title the app's list of kept
 * versions (DispatchLambda kind 2: "None kept yet", or each version's name and date with its menu,
 * "Go back…", and the "Keep this version…" button), and while that button's flag is set the
 * dialog asking for a name; OK keeps the version (the app's StateMachineTask save body:
 * a blank name becomes "Version N", dated by today).
 */
public final class VersionsPanel {
    private VersionsPanel() {
    }

    public static void show(SketchEditor editor, String name, Action2 today, Action2 close, UiComposer composer, int changed) {
        hi0 c0 = MatSupport.composer(composer);
        // The list shown is the model's versions (those StateMachineTask keeps and the file holds).
        editor.state.attach(editor.model.versions);
        c0.startReplaceableGroup(-1302201);
        MutableStateImpl adding = (MutableStateImpl) MatSupport.remember(c0, () -> new MutableStateImpl(Boolean.FALSE));
        c0.endReplaceableGroup();
        // Each branch in its own group, so switching between them replaces the content.
        boolean asking = Boolean.TRUE.equals(adding.getValue());
        c0.startReplaceableGroup(asking ? -1302202 : -1302203);
        if (!asking) {
            Panels.sheet(composer, name == null ? "Versions" : "Versions of " + name, close, c -> {
                // A snapshot read: the list redraws when a version is kept.
                editor.versionCounter.getIntValue();
                // After going back (or failing to) the panel closes, so the design shows.
                new DispatchLambda(editor, adding, close, (byte) 2).h(c, 0);
            });
        } else {
            nameDialog("Keep this version", new Action2() {
                @Override
                public Object invoke() {
                    adding.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            }, new Callback1() {
                @Override
                public Object invoke(Object entered) {
                    String title = name == null ? "Untitled" : name;
                    return new StateMachineTask(editor, title, today, adding, (byte) 5).invoke(entered);
                }
            }, composer);
        }
        c0.endReplaceableGroup();
    }

    /**
     * The dialog asking for the version's name, as Panels.textInputDialog but starting blank in a
     * sheet. OK hands the text on (SetValueAction 0; the version trims it), Close cancels.
     */
    static void nameDialog(String title, Action2 cancel, Callback1 confirm, UiComposer composer) {
        hi0 c = MatSupport.composer(composer);
        c.startReplaceableGroup(-1302204);
        androidx.compose.runtime.MutableState<Object> text = (androidx.compose.runtime.MutableState<Object>) MatSupport.remember(c, () -> MutableStateOf.create(""));
        c.endReplaceableGroup();
        Panels.sheet(composer, title, cancel, k -> {
            Panels.field(k, text, SizeModifiers.FILL_MAX_WIDTH);
            ToolMenus.button(k, "OK", new SetValueAction(confirm, (u71) text, (byte) 0)::invoke);
        });
    }
}
