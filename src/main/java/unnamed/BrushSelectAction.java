package unnamed;

/** A brush's key on the sculpt screen (kind 1): makes it the sculpt's brush and keeps it as the default. */
public final class BrushSelectAction implements Action2 {
    public final SculptController sculpt;
    public final BrushType brush;
    public final byte kind;

    public BrushSelectAction(SculptController sculpt, BrushType brush, byte kind) {
        this.sculpt = sculpt;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        sculpt.mode.setValue(brush);
        sculpt.snapshotSettings();
        return Unit.INSTANCE;
    }
}
