package unnamed;

/** How a side panel is drawn (ComposableLambda kind 3 hands it to Panels.panel); no file in the build makes one. */
public interface PanelStyle {
}
