package unnamed;

/** A tool kind of the app's tool panel (ItemEditorContent) that no command of the build opens: a fillet tool of its own (the build's Fillet is ChamferFilletFeature). */
public abstract class FilletTool extends Feature {
}
