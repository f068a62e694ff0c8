package unnamed;

/**
 * The screen the app shows: the start screen, the model (with its sketch and sculpt layouts),
 * Settings and Help (shown over another screen) and the drawing sheet.
 */
public enum EditorMode {
    Start,
    Model,
    Settings,
    Help,
    Drawing
}
