package unnamed;

/**
 * Closes one of the model screen's tool panels that leave marks in the view, by kind: 0 print
 * check and 3 surface check (check mode off, their highlights go), 1 measure (its results go),
 * 2 section (the cut goes). Then no tool panel is open (the open-panel state goes to null), as
 * PanelCloseAction does for the side panel.
 */
public final class PanelCloser implements Action2 {
    public final SketchEditor sketch;
    public final MutableState openPanel;
    public final byte kind;

    public PanelCloser(SketchEditor sketch, MutableState openPanel, byte kind) {
        this.sketch = sketch;
        this.openPanel = openPanel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                sketch.setMeasuring(false);
                break;
            case 2:
                sketch.clearSection();
                break;
            default:
                sketch.setCheckMode(0);
                sketch.clearHighlights();
                break;
        }
        openPanel.setValue(null);
        return Unit.INSTANCE;
    }
}
