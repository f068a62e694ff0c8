package unnamed;

/**
 * Closes one of the side panels that leave marks in the view, by kind: 0 measure (its results go),
 * 1 section (the cut goes), 2 print check and 3 surface check (check mode off, their highlights go).
 * Then no panel is open. The same as Back does for these panels (DesignPanels.handleBack).
 */
public final class PanelCloseAction implements Action2 {
    public final SketchEditor sketch;
    public final Callback1 onSelect;
    public final byte kind;

    public PanelCloseAction(SketchEditor sketch, Callback1 onSelect, byte kind) {
        this.sketch = sketch;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                sketch.setMeasuring(false);
                break;
            case 1:
                sketch.clearSection();
                break;
            default:
                sketch.setCheckMode(0);
                sketch.clearHighlights();
                break;
        }
        onSelect.invoke(null);
        return Unit.INSTANCE;
    }
}
