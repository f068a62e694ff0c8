// Stand-in for Compose UI's Outline (androidx.compose.ui.graphics.Outline: the shape a Shape makes
// for a size, with its bounds), merged by R8 with static helpers from Compose UI: TextRange packing,
// Key(nativeKeyCode), pointer-change tests, RectF to Rect, and a sequence iterator.
package unnamed;

import android.graphics.RectF;
import java.util.Iterator;

public abstract class RectFactory {
    /** Text fields that hold focus and want reserved keys; reserved shortcuts wait while it is positive. */
    public static int activeCount;

    protected RectFactory() {
    }

    /** The bounds of this outline; subclasses give their own. */
    public Point2 getBounds() {
        return Point2.ZERO_RECT;
    }

    /** TextRange(start, end). */
    public static long range(int start, int end) {
        return ja2.pack(start, end);
    }

    public static long rangeOf(int start, int end) {
        return ja2.pack(start, end);
    }

    public static long pack(int start, int end) {
        return ja2.pack(start, end);
    }

    public static long packRange(int start, int end) {
        return ja2.pack(start, end);
    }

    /** Key(nativeKeyCode): the Android key code in the high 32 bits. */
    public static long fromKeyCode(int keyCode) {
        return (long) keyCode << 32;
    }

    /** RectF.toComposeRect(). */
    public static Point2 toPoint(RectF rect) {
        return new Point2(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** A change that is no longer down. */
    public static boolean isReleased(ResultSlot change) {
        return !change.pressed;
    }

    /** positionChange: how far a pointer moved since the last event; zero once consumed unless ignored. */
    public static long positionOf(ResultSlot change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return PackedPoint.minus(change.position, change.previousPosition);
    }

    /** The window-insets binder of a view (WindowInsetsHolder.current): one per view. */
    public static ViewBinder bind(android.view.View view) {
        return ViewBinder.forView(view);
    }

    /** The iterator of a sequence built by a suspending block (kotlin.sequences.iterator). */
    public static Iterator iteratorOf(kotlin.jvm.functions.Function2 block) {
        // A block that makes its own iterator (the app's SequenceIterator) runs under that one.
        if (block instanceof SequenceSource) {
            return ((SequenceSource) block).iterator();
        }
        return kotlin.sequences.SequencesKt.iterator(block);
    }
}
