package unnamed;

/** A tool kind of the app's tool panel (ItemEditorContent) that no command of the build opens: a sketch opened as a tool. */
public abstract class SketchFeature extends Feature {
}
