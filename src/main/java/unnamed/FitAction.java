package unnamed;

/**
 * Where a sketch's world origin sits on the sketch canvas (px, packed like the canvas's pointer
 * positions): the session's viewOrigin once panned or fit, else the middle of the window, so a
 * new sketch starts centred.
 */
public final class FitAction {
    public final float originX;
    public final float originY;

    public FitAction(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** The session's origin, or the window's middle when it has none yet. */
    public static FitAction of(CoroutineState session) {
        Object origin = session.viewOrigin.getValue();
        if (origin instanceof FitAction) {
            return (FitAction) origin;
        }
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return new FitAction(metrics.widthPixels / 2.0F, metrics.heightPixels / 2.0F);
    }

    /** The origin moved by (dx, dy) px. */
    public FitAction plus(float dx, float dy) {
        return new FitAction(originX + dx, originY + dy);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FitAction && ((FitAction) other).originX == originX && ((FitAction) other).originY == originY;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(originX) * 31 + Float.hashCode(originY);
    }

    @Override
    public String toString() {
        return "FitAction(" + originX + ", " + originY + ")";
    }
}
