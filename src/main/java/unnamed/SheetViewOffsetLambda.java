/*
 * Function reference over two MutableFloatState values that maps a number to a projected
 * coordinate. Modes 0 and 2 use projectX, and modes 1 and 3 use projectY.
 */
package unnamed;

public final class SheetViewOffsetLambda extends FunctionReference implements ValueCallback {
   public final byte mode;
   public final MutableFloatState first;
   public final MutableFloatState second;

   public SheetViewOffsetLambda(MutableFloatState first, MutableFloatState second, byte mode) {
      // The reference metadata is named sy for modes 1 and 3 and sx for every other mode.
      super(1, CharUtils.class, mode != 1 && mode != 3 ? "sx" : "sy", mode != 1 && mode != 3 ? "SheetView$sx(Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableFloatState;D)F" : "SheetView$sy(Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableFloatState;D)F", 0);
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke(Object value) {
      MutableFloatState secondState = this.second;
      MutableFloatState firstState = this.first;
      switch (this.mode) {
         case 0:
            // The argument is read as a Number and widened to double before projection.
            return DrawingSheetKt.projectX(firstState, secondState, ((Number)value).doubleValue());
         case 1:
            return DrawingSheetKt.projectY(firstState, secondState, ((Number)value).doubleValue());
         case 2:
            return DrawingSheetKt.projectX(firstState, secondState, ((Number)value).doubleValue());
         default:
            return DrawingSheetKt.projectY(firstState, secondState, ((Number)value).doubleValue());
      }
   }
}
