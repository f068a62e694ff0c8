package unnamed;

/** A tool kind of the app's tool panel (ItemEditorContent) that no command of the build opens: a circle tool. */
public abstract class CircleTool extends Feature {
}
