package unnamed;

/**
 * A tool-bar group or screen (DesignMode) under the name the restart of DesignPanels.panel keeps
 * it by (SheetSettingsContent kind 3).
 */
public interface ModeInfo {
}
