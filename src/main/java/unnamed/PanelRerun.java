package unnamed;

/**
 * Restart blocks of the design screen's small status pieces, by kind: 0 DesignPanels.showBodyCount,
 * 1 showToast, 2 showAddButton (with its index). Each recomposes its group with the same arguments.
 */
public final class PanelRerun implements BinaryLambda {
    public final SketchEditor sketch;
    public final int index;
    public final int changed;
    public final byte kind;

    public PanelRerun(SketchEditor sketch, int changed, byte kind) {
        this.sketch = sketch;
        this.index = 0;
        this.changed = changed;
        this.kind = kind;
    }

    public PanelRerun(SketchEditor sketch, int index, int changed) {
        this.sketch = sketch;
        this.index = index;
        this.changed = changed;
        this.kind = 2;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = ComposerUtil.updateChangedFlags(this.changed | 1);
        switch (kind) {
            case 0:
                DesignPanels.showBodyCount(sketch, (UiComposer) composer, flags);
                break;
            case 1:
                DesignPanels.showToast(sketch, (UiComposer) composer, flags);
                break;
            default:
                DesignPanels.showAddButton(sketch, index, (UiComposer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
