/*
 * Returns one float measure of the owner's scroll state, chosen by kind. Kinds 0 and 1 combine the
 * two IntStateHolder counters of the state's pair. Any other kind reads one half of the layout's
 * packed long and subtracts the visible extent.
 */
package unnamed;

public final class MeasureFunction implements Action2 {
   public final byte kind;
   public final ScrollPositionNode owner;

   public MeasureFunction(ScrollPositionNode owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object apply() {
      byte kind = this.kind;
      ScrollPositionNode node = this.owner;
      StateMachineOwner state;
      float value;
      int position;
      switch(kind) {
         case 0:
            state = node.stateHolder.state;
            position = ((IntStateHolder)state.pair.first).current();
            // Kind 0 weights the first counter by 500. For example, first 2 and second 30 give
            // 2*500+30 = 1030.
            value = (float)(position * 500 + ((IntStateHolder)state.pair.second).current());
            break;
         case 1:
            state = node.stateHolder.state;
            position = ((IntStateHolder)state.pair.first).current();
            int sum = position * 500 + ((IntStateHolder)state.pair.second).current();
            // Kind 1 uses the same sum and adds 100 when hasBonus is true, so 1030 becomes 1130.
            value = state.hasBonus() ? (float)sum + 100.0F : (float)sum;
            break;
         default:
            state = node.stateHolder.state;
            // Vertical orientation takes the low 32 bits of packed; any other orientation takes
            // the high 32 bits.
            position = (int)(
               state.layout().orientation == Mode.Vertical ? state.layout().packed() & 4294967295L : state.layout().packed() >> 32
            );
            state = node.stateHolder.state;
            // The result is position minus (size minus offset). For example, position 800, size
            // 300 and offset 20 give 800-280 = 520.
            value = (float)(position - (-state.layout().offset + state.layout().size));
      }

      return value;
   }
}
