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

    /**
     * One frame of an animation (animation-core's doAnimationFrameWithScale): the play time is the
     * time since the start divided by the duration scale (the whole duration when animations are
     * off, scale 0); scope takes the value and velocity at that time and stops running once the
     * animation has finished; state takes the frame (AnimationScope.updateState); then block runs
     * with scope.
     */
    public static void runFrame(FTAccumulator scope, long frameTimeNanos, float durationScale, AnimationSource animation,
            AnimationState state, ValueCallback block) {
        long playTimeNanos = durationScale == 0f ? animation.getDurationNanos()
                : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.value = animation.getValueFromNanos(playTimeNanos);
        scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos);
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos;
            scope.isRunning.setValue(Boolean.FALSE);
        }
        state.valueState.setValue(scope.value);
        state.velocity = CoroutineSingletons2.copyVector(scope.velocityVector);
        state.finishedTimeNanos = scope.finishedTimeNanos;
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos;
        state.isRunning = scope.running();
        block.invoke(scope);
    }
}
