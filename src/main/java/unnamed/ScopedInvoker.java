/*
 * Holds the seven inputs of the main design content. When invoked with a composer, it passes them
 * unchanged to DesignPanels.showMainContent along with fixed changed flags.
 */
package unnamed;

public final class ScopedInvoker implements BinaryLambda {
  public final PanelConfig config;
  public final ModelState modelState;
  public final Editor editor;
  public final DesignCommands commands;
  public final PaintSource painter;
  public final boolean enabled;
  public final ContentBlock content;

  /**
   * The trailing int is not stored.
   */
  public ScopedInvoker(PanelConfig panelConfig, ModelState sceneStore, Editor canvasInputController, DesignCommands drawingActions, PaintSource painter2, boolean isEnabled, ContentBlock contentBlock, int i) {
    config = panelConfig;
    modelState = sceneStore;
    editor = canvasInputController;
    commands = drawingActions;
    painter = painter2;
    enabled = isEnabled;
    content = contentBlock;
  }

  @Override
  public final Object invoke(Object composerValue, Object changedValue) {
    UiComposer composer = (UiComposer) composerValue;
    ((Integer) changedValue).getClass();
    int flags = ComposerUtil.changedFlags(102765111);
    DesignPanels.showMainContent(config, modelState, editor, commands, painter, enabled, content, composer, flags);
    return UnitValue.INSTANCE;
  }
}
