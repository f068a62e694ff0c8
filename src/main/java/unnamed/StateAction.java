package unnamed;

public final class StateAction implements Action2 {

  public final byte state;
  public final DrawingController owner;

  public StateAction(DrawingController drawingController, byte b) {
    state = b;
    owner = drawingController;
  }

  /**
   * ComposableLambda kinds 2 and 5 make this class over a state holder (kinds 1, 20 and 21), whose
   * bodies are in no file; no file in the build calls those kinds, so making one says so.
   */
  public StateAction(StateHolder holder, byte b) {
    throw new UnsupportedOperationException("StateAction kind " + b + " over a state holder has no body here");
  }

  @Override
  public final Object run() {
    byte b = state;
    kotlin.Unit unit = UnitValue.INSTANCE;
    DrawingController drawingController = owner;
    // Any state other than 0, 1 or 2 selects the Note tool.
    switch (b) {
      case 0:
        // State 0 clears only the preview and leaves the tool unchanged.
        drawingController.preview.setValue(null);
        return unit;
      case 1:
        ToolMode tool = ToolMode.Select;
        drawingController.tool.setValue(tool);
        drawingController.setPending(null);
        return unit;
      case 2:
        ToolMode tool2 = ToolMode.Dimension;
        drawingController.tool.setValue(tool2);
        // Dimension clears the selection, while Select and Note clear the pending value.
        drawingController.setSelection(null);
        return unit;
      default:
        ToolMode tool3 = ToolMode.Note;
        drawingController.tool.setValue(tool3);
        drawingController.setPending(null);
        return unit;
    }
  }
}
