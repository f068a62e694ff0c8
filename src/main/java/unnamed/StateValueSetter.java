/*
 * Routes one setter callback to a property of a DrawLineTool, chosen by callbackType. After each
 * write it calls invalidate(false) on the editor, and every branch returns Unit.
 */
package unnamed;

public final class StateValueSetter implements ValueCallback {
   public final byte callbackType;
   public final DrawLineTool state;
   public final Editor editor;

   public StateValueSetter(DrawLineTool state, Editor editor, byte callbackType) {
      this.callbackType = callbackType;
      this.state = state;
      this.editor = editor;
   }

   @Override
   public final Object invoke(Object value) {
      byte type = this.callbackType;
      kotlin.Unit unit = UnitValue.INSTANCE;
      Editor vm = this.editor;
      DrawLineTool tool = this.state;
      switch (type) {
         case 0: {
            // Type 0 takes an Integer and stores true only when it is exactly 1; values such as 0,
            // 2 or -1 all store false.
            boolean flipped = ((Integer)value).intValue() == 1;
            tool.flipped.setValue(flipped);
            vm.invalidate(false);
            return unit;
         }
         // Type 1 expects a Double and any other type expects a Boolean; a value of the wrong
         // class fails the cast.
         case 1:
            tool.scale.setValue((Double)value);
            vm.invalidate(false);
            return unit;
         default:
            tool.closed.setValue((Boolean)value);
            vm.invalidate(false);
            return unit;
      }
   }
}
