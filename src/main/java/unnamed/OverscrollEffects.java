/*
 * Creates and caches one EdgeEffect per edge, each built on first request with the shared color
 * and the current packed size. On API 31 and later the effect comes from e5.a, and below that from
 * fj0. Left and right edges pass Vertical and top and bottom pass Horizontal, which decides how
 * the packed size is split into the two setSize arguments. The static helpers accept null and then
 * report false.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Holds lazily created edge effects used for overscroll.
 */
public final class OverscrollEffects {
    public final Context context;
    public final int color;
    /**
     * Packed pair of 32-bit dimensions, starting at 0; while tq0.b finds it matching 0, new
     * effects keep their default size.
     */
    public long size;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect spareLeftEdge;
    public EdgeEffect spareRightEdge;
    public EdgeEffect spareTopEdge;
    public EdgeEffect spareBottomEdge;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        long Size = 0L;

        this.size = Size;
    }

    /**
     * A null effect counts as inactive; otherwise the effect is active until isFinished() reports
     * true.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // Below API 31 the distance is taken as 0, so the result there is always false; on 31 and
        // later any nonzero e5.d value gives true.
        return !((Build.VERSION.SDK_INT >= 31 ? e5.d(edgeEffect) : 0.0f) == 0.0f);
    }

    public final EdgeEffect createEffect(bd1 type) {
        int sdkInt = Build.VERSION.SDK_INT;
        EdgeEffect edgeEffect;
        Context context = this.context;
        if (sdkInt >= 31) {
            edgeEffect = e5.a(context);
        } else {
            edgeEffect = new fj0(context);
        }
        edgeEffect.setColor(this.color);
        // With no size recorded yet, the effect is returned after only its color is set.
        if (tq0.b(this.size, 0L)) {
            return edgeEffect;
        }
        long size = this.size;
        // The packed size holds one dimension in the high and one in the low 32 bits.
        if (type == bd1.Vertical) {
            edgeEffect.setSize((int) (size >> 32), (int) (size & 0xffffffffL));
        } else {
            edgeEffect.setSize((int) (size & 0xffffffffL), (int) (size >> 32));
        }
        return edgeEffect;
    }

    public final EdgeEffect getRightEdge() {
        EdgeEffect edgeEffect = this.rightEdge;
        // The effect is created once and then reused until the field is cleared, so size changes
        // reach only effects created later.
        if (edgeEffect == null) {
            edgeEffect = createEffect(bd1.Vertical);
            this.rightEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getTopEdge() {
        EdgeEffect edgeEffect = this.topEdge;
        if (edgeEffect == null) {
            edgeEffect = createEffect(bd1.Horizontal);
            this.topEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect edgeEffect = this.bottomEdge;
        if (edgeEffect == null) {
            edgeEffect = createEffect(bd1.Horizontal);
            this.bottomEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getLeftEdge() {
        EdgeEffect edgeEffect = this.leftEdge;
        if (edgeEffect == null) {
            edgeEffect = createEffect(bd1.Vertical);
            this.leftEdge = edgeEffect;
        }
        return edgeEffect;
    }

}
