package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.rm.parrotmetric.Core;

/**
 * The model viewport's mouse handling (pointerInput on the viewport box, kind 0): dragging with
 * the right button turns the view (orbit), Shift and a right drag moves it (pan), the scroll wheel
 * zooms (a tenth per notch). Touch and left-button input is left to the 3D view itself
 * (ParrotGlSurfaceView), so nothing here consumes it. The camera moves go through the controller's
 * event queue, like the view buttons, so they run on the render side.
 */
public final class ViewportHandler implements PointerInputEventHandler {
    static final int SECONDARY = MotionEvent.BUTTON_SECONDARY;

    public final DesignCommands commands;
    public final byte kind;

    public ViewportHandler(DesignCommands commands, byte kind) {
        this.commands = commands;
        this.kind = kind;
    }

    /** Compose UI's own pointer scope is not what our pointerInput nodes give (see PointerHandlerTask). */
    @Override
    public Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        throw new UnsupportedOperationException("ViewportHandler runs on the SuspendingPointerInputNode stand-in, not on Compose UI's PointerInputScope");
    }

    public Object invoke(SuspendingPointerInputNode scope, Continuation completion) {
        MouseLoop loop = new MouseLoop(commands);
        Object result = scope.awaitPointerEventScope(new BinaryLambda() {
            @Override
            public Object invoke(Object eventScope, Object k) {
                return loop.start((CoroutineScope2) eventScope, (kotlin.coroutines.Continuation) k);
            }
        }, completion);
        return result == cv.COROUTINE_SUSPENDED ? result : ve2.a;
    }

    /** Sends a camera move to the render side. */
    static void send(DesignCommands commands, Action2 move) {
        ScreenModel controller = commands.controller;
        controller.eventSink.invoke(move);
    }

    /** The loop inside awaitPointerEventScope: every Main-pass frame, until the pointer job is cancelled. */
    static final class MouseLoop extends PointerFrameLoop {
        final DesignCommands commands;

        MouseLoop(DesignCommands commands) {
            this.commands = commands;
        }

        @Override
        void handle(InputFrame frame) {
            MotionEvent event = frame.motionEvent;
            if (frame.type == 6 && event != null) {
                float notches = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                if (notches != 0f) {
                    float factor = (float) Math.pow(1.1, notches);
                    send(commands, new Action2() {
                        @Override
                        public Object a() {
                            Core.zoom(factor);
                            return ve2.a;
                        }
                    });
                }
                return;
            }
            if ((frame.getButtonFlags() & SECONDARY) == 0 || frame.type != 3) {
                return;
            }
            boolean shift = event != null && (event.getMetaState() & KeyEvent.META_SHIFT_ON) != 0;
            for (Object change : frame.getChanges()) {
                ResultSlot slot = (ResultSlot) change;
                if (!slot.pressed || !slot.previousPressed) {
                    continue;
                }
                float dx = slot.getX() - Float.intBitsToFloat((int) (slot.previousPosition >> 32));
                float dy = slot.getY() - Float.intBitsToFloat((int) slot.previousPosition);
                if (dx != 0f || dy != 0f) {
                    send(commands, new CameraAction(commands.controller, dx, dy, shift ? (byte) 3 : (byte) 1));
                    slot.consume();
                }
            }
        }
    }
}
