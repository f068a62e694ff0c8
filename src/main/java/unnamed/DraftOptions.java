package unnamed;

/**
 * What a draft asks of the kernel besides the body and its faces (BackgroundJob kind 3): the
 * step's mode (its id, as Core.draft takes it first) and the tilt in degrees (scale).
 */
public final class DraftOptions {
    public final int mode;
    public final double scale;

    public DraftOptions(int mode, double scale) {
        this.mode = mode;
        this.scale = scale;
    }
}
