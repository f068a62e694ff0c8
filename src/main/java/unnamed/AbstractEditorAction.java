package unnamed;

/**
 * The logo painter as the main screen passes it down (DesignPanels.showMainContent's painter
 * parameter): a Painter. The app's painters (Painter3) implement it.
 */
public interface AbstractEditorAction {
}
