// Stand-in for an R8-merged Compose pointer-input block class, one body per kind. Kind 4 is the
// stylus handwriting detector of a text field (target: its InsetContainer, the handwriting node):
// for each gesture it waits for a first down; a stylus or eraser that moves more than the
// handwriting slop before the long-press timeout (and without a deep press) starts handwriting:
// the node's action runs and the rest of that pointer's moves are consumed. A down on the field or
// on a focused field is followed in the Initial pass (it wins over the other fields), one in the
// expanded touch area of an unfocused field in the Main pass. After each gesture it waits until
// every pointer is up.
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import java.util.List;

public final class NodeCallback implements PointerInputEventHandler {
    /** PointerType of a stylus and of an eraser (see ResultSlot.type). */
    static final int STYLUS = 3;
    static final int ERASER = 4;

    public final Object target;
    public final byte kind;

    public NodeCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Compose UI's own pointer scope: these blocks run on the SuspendingPointerInputNode stand-in. */
    @Override
    public Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        throw new UnsupportedOperationException("NodeCallback runs on the SuspendingPointerInputNode stand-in, not on Compose UI's PointerInputScope");
    }

    public Object invoke(SuspendingPointerInputNode scope, Continuation completion) {
        if (kind != 4) {
            throw new IllegalStateException("No pointer block of kind " + kind);
        }
        HandwritingLoop loop = new HandwritingLoop((InsetContainer) target);
        Object result = scope.awaitPointerEventScope(new BinaryLambda() {
            @Override
            public Object invoke(Object eventScope, Object k) {
                return loop.start((CoroutineScope2) eventScope, (kotlin.coroutines.Continuation) k);
            }
        }, completion);
        return result == cv.COROUTINE_SUSPENDED ? result : ve2.a;
    }

    /** The gestures, one after another, as a continuation that is resumed with each awaited frame. */
    static final class HandwritingLoop implements Continuation {
        static final int FIRST_DOWN = 0;
        static final int TRACK = 1;
        static final int CONSUME = 2;
        static final int ALL_UP = 3;

        final InsetContainer node;
        CoroutineScope2 scope;
        kotlin.coroutines.Continuation<Object> outer;
        int state = FIRST_DOWN;
        vi1 trackPass = vi1.Initial;
        ResultSlot firstDown;

        HandwritingLoop(InsetContainer node) {
            this.node = node;
        }

        Object start(CoroutineScope2 scope, kotlin.coroutines.Continuation<Object> outer) {
            this.scope = scope;
            this.outer = outer;
            return run(null);
        }

        private vi1 pass() {
            switch (state) {
                case TRACK:
                    return trackPass;
                case ALL_UP:
                    return vi1.Final;
                default:
                    return vi1.Initial;
            }
        }

        private Object run(Object frame) {
            while (true) {
                if (frame instanceof InputFrame) {
                    InputFrame event = (InputFrame) frame;
                    state = step(event);
                    if (state == ALL_UP && !anyPressed(event)) {
                        state = FIRST_DOWN;
                    }
                }
                frame = scope.awaitPointerEvent(pass(), this);
                if (frame == cv.COROUTINE_SUSPENDED) {
                    return frame;
                }
            }
        }

        private int step(InputFrame event) {
            List<ResultSlot> changes = event.getChanges();
            switch (state) {
                case FIRST_DOWN: {
                    // awaitFirstDown(requireUnconsumed = true): every change is a fresh, unconsumed down.
                    if (changes.isEmpty()) {
                        return FIRST_DOWN;
                    }
                    for (ResultSlot change : changes) {
                        if (!change.changedToDown()) {
                            return FIRST_DOWN;
                        }
                    }
                    ResultSlot down = changes.get(0);
                    if (down.type != STYLUS && down.type != ERASER) {
                        return ALL_UP;
                    }
                    long size = scope.getSize();
                    int width = (int) (size >> 32);
                    int height = (int) size;
                    float x = down.getX();
                    float y = down.getY();
                    boolean inBounds = x >= 0 && x < width && y >= 0 && y < height;
                    trackPass = node.focused || inBounds ? vi1.Initial : vi1.Main;
                    firstDown = down;
                    return TRACK;
                }
                case TRACK: {
                    ResultSlot change = tracked(changes);
                    if (change == null) {
                        return ALL_UP;
                    }
                    ViewConfiguration configuration = ViewConfiguration.get(NodeChain.requireOwner(node).getContext());
                    if (change.uptimeMillis - firstDown.uptimeMillis >= ViewConfiguration.getLongPressTimeout()) {
                        return ALL_UP;
                    }
                    if (isDeepPress(event)) {
                        return ALL_UP;
                    }
                    float slop = Build.VERSION.SDK_INT >= 34 ? configuration.getScaledHandwritingSlop() : 2.0f;
                    float dx = change.getX() - firstDown.getX();
                    float dy = change.getY() - firstDown.getY();
                    if ((float) Math.sqrt(dx * dx + dy * dy) > slop) {
                        node.action.invoke();
                        change.consume();
                        return CONSUME;
                    }
                    return TRACK;
                }
                case CONSUME: {
                    ResultSlot change = tracked(changes);
                    if (change == null) {
                        return ALL_UP;
                    }
                    change.consume();
                    return CONSUME;
                }
                default:
                    return anyPressed(event) ? ALL_UP : FIRST_DOWN;
            }
        }

        /** The first down's pointer while it is pressed and not consumed by another handler. */
        private ResultSlot tracked(List<ResultSlot> changes) {
            for (ResultSlot change : changes) {
                if (!change.isConsumed() && change.id == firstDown.id && change.pressed) {
                    return change;
                }
            }
            return null;
        }

        private static boolean anyPressed(InputFrame event) {
            for (ResultSlot change : event.getChanges()) {
                if (change.pressed) {
                    return true;
                }
            }
            return false;
        }

        private static boolean isDeepPress(InputFrame event) {
            MotionEvent motionEvent = event.motionEvent;
            return motionEvent != null && Build.VERSION.SDK_INT >= 29
                    && motionEvent.getClassification() == MotionEvent.CLASSIFICATION_DEEP_PRESS;
        }

        @Override
        public Context2 getContext() {
            return CoroutineBridge.wrap(outer.getContext());
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof kotlin.Result.Failure || result instanceof ResultFailure) {
                outer.resumeWith(result);
                return;
            }
            run(result);
        }
    }
}
