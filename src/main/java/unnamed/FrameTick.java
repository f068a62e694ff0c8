package unnamed;

/**
 * The per-frame callback given to withFrameNanos (kind 11: SuspendBlock kind 8's ticker). It keeps
 * the time of the newest frame and how many frames it has seen.
 */
public final class FrameTick implements kh0 {
    private final byte kind;
    public long lastFrameNanos = -1L;
    public int frames;

    public FrameTick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object frameTimeNanos) {
        lastFrameNanos = ((Number) frameTimeNanos).longValue();
        frames++;
        return kotlin.Unit.INSTANCE;
    }
}
