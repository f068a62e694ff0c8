package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
   public final ModelOwner owner;
   public final BinaryLambda content;
   public final ValueCallback gesture;
   public final float offsetX;
   public final float offsetY;
   public final u71 stateA;
   public final u71 stateB;
   public final float slop;
   public final u71 stateC;

   public PointerHandler(
      ModelOwner owner,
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
   }

   /**
    * Runs the select-and-drag coroutine inside the gesture scope with the values captured at
    * construction.
    */
   @Override
   public final Object invoke(gj1 scope, qt completion) {
      u71 stateC = this.stateC;
      ModelOwner owner = this.owner;
      BinaryLambda content = this.content;
      ValueCallback gesture = this.gesture;
      float offsetX = this.offsetX;
      float offsetY = this.offsetY;
      u71 stateA = this.stateA;
      u71 stateB = this.stateB;
      float slop = this.slop;
      Object result = NodeInvalidator.runGestures(
         scope,
         new SelectDragCoroutine(
            owner, content, gesture, offsetX, offsetY, stateA, stateB, slop, stateC, null
         ),
         completion
      );
      // Passes the suspension marker through so the caller suspends. Any other result becomes
      // ve2.a.
      return result == cv.COROUTINE_SUSPENDED ? result : ve2.a;
   }
}
