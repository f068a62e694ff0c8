package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerHandler implements PointerInputEventHandler {
   public final CoroutineState owner;
   public final BinaryLambda content;
   public final ValueCallback gesture;
   public final float offsetX;
   public final float offsetY;
   public final u71 stateA;
   public final u71 stateB;
   public final float slop;
   public final u71 stateC;
   /** Kind 1 (the design screen): the focus to request on a press, and the pointer-down flag. */
   public final FocusHandle focus;
   public final StateHolder pointerDown;
   public final byte kind;

   public PointerHandler(
      CoroutineState owner,
      BinaryLambda content,
      ValueCallback gesture,
      float offsetX,
      float offsetY,
      u71 stateA,
      u71 stateB,
      float slop,
      u71 stateC
   ) {
      this.owner = owner;
      this.content = content;
      this.gesture = gesture;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.stateA = stateA;
      this.stateB = stateB;
      this.slop = slop;
      this.stateC = stateC;
      this.focus = null;
      this.pointerDown = null;
      this.kind = 0;
   }

   /** Kind 1: each press requests focus (so keys reach the screen); pointerDown is true while a pointer is down. */
   public PointerHandler(FocusHandle focus, StateHolder pointerDown, byte kind) {
      this.owner = null;
      this.content = null;
      this.gesture = null;
      this.offsetX = 0.0f;
      this.offsetY = 0.0f;
      this.stateA = null;
      this.stateB = null;
      this.slop = 0.0f;
      this.stateC = null;
      this.focus = focus;
      this.pointerDown = pointerDown;
      this.kind = kind;
   }

   /**
    * Compose UI's own pointer scope: our pointerInput elements run their handlers on the
    * SuspendingPointerInputNode stand-in (the invoke below), never on this scope.
    */
   @Override
   public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
      throw new UnsupportedOperationException("PointerHandler runs on the SuspendingPointerInputNode stand-in, not on Compose UI's PointerInputScope");
   }

   /**
    * Runs the select-and-drag coroutine inside the gesture scope with the values captured at
    * construction.
    */
   public final Object invoke(SuspendingPointerInputNode scope, Continuation completion) {
      if (this.kind == 1) {
         FocusPressLoop loop = new FocusPressLoop(this.focus, this.pointerDown);
         Object pressResult = scope.awaitPointerEventScope(new BinaryLambda() {
            @Override
            public Object invoke(Object eventScope, Object k) {
               return loop.start((CoroutineScope2) eventScope, (kotlin.coroutines.Continuation) k);
            }
         }, completion);
         return pressResult == cv.COROUTINE_SUSPENDED ? pressResult : ve2.a;
      }
      u71 stateC = this.stateC;
      CoroutineState owner = this.owner;
      BinaryLambda content = this.content;
      ValueCallback gesture = this.gesture;
      float offsetX = this.offsetX;
      float offsetY = this.offsetY;
      u71 stateA = this.stateA;
      u71 stateB = this.stateB;
      float slop = this.slop;
      // The Kotlin constructor takes kotlin function types and Compose MutableStates: the app's
      // names of those go in as the raw types.
      SelectDragCoroutine drag = new SelectDragCoroutine(
            owner, (kotlin.jvm.functions.Function2) content, (kotlin.jvm.functions.Function1) gesture, offsetX, offsetY,
            (androidx.compose.runtime.MutableState) stateA, (androidx.compose.runtime.MutableState) stateB, slop,
            (androidx.compose.runtime.MutableState) stateC
         );
      // One gesture after another (awaitEachGesture), as NodeInvalidator.runGestures did.
      Object result = scope.awaitPointerEventScope(new BinaryLambda() {
         @Override
         public Object invoke(Object eventScope, Object k) {
            return SketchGesturesKt.runGestures((CoroutineScope2) eventScope, drag, (kotlin.coroutines.Continuation) k);
         }
      }, completion);
      // Passes the suspension marker through so the caller suspends. Any other result becomes
      // ve2.a.
      return result == cv.COROUTINE_SUSPENDED ? result : ve2.a;
   }

   /**
    * The kind-1 loop inside awaitPointerEventScope: waits for every Main-pass frame, requests focus
    * when a pointer goes down and keeps pointerDown equal to "some pointer is pressed". It runs until
    * the pointer job is cancelled, which ends the block with that failure.
    */
   static final class FocusPressLoop extends PointerFrameLoop {
      final FocusHandle focus;
      final StateHolder pointerDown;

      FocusPressLoop(FocusHandle focus, StateHolder pointerDown) {
         this.focus = focus;
         this.pointerDown = pointerDown;
      }

      @Override
      void handle(InputFrame frame) {
         boolean anyDown = false;
         boolean pressed = false;
         for (Object change : frame.getChanges()) {
            ResultSlot slot = (ResultSlot) change;
            anyDown |= slot.pressed;
            pressed |= slot.pressed && !slot.previousPressed;
         }
         if (pressed && this.focus != null) {
            this.focus.requestFocus();
         }
         if (this.pointerDown != null && !Boolean.valueOf(anyDown).equals(this.pointerDown.getValue())) {
            this.pointerDown.setValue(anyDown);
         }
      }

      @Override
      void onEnd() {
         if (this.pointerDown != null) {
            this.pointerDown.setValue(Boolean.FALSE);
         }
      }
   }
}
