package unnamed;

/** The state a side panel is shown with (ComposableLambda kind 3 hands it to Panels.panel); no file in the build makes one. */
public interface PanelState {
}
