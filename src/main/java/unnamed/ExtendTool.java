package unnamed;

/** A tool kind of the app's tool panel (ItemEditorContent) that no command of the build opens: an extend tool. */
public abstract class ExtendTool extends Feature {
}
