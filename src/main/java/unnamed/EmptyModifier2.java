/*
 * Neutral Modifier2: folding returns the initial value untouched and any always reports false.
 * then returns the other modifier, so chaining onto this one yields that modifier.
 */
package unnamed;

public final class EmptyModifier2 implements Modifier2 {
   public static final EmptyModifier2 INSTANCE = new EmptyModifier2();

   @Override
   public Object foldIn(BinaryLambda operation, Object initial) {
      return initial;
   }

   @Override
   public boolean any(ValueCallback predicate) {
      return false;
   }

   @Override
   public Modifier2 then(Modifier2 other) {
      return other;
   }

   @Override
   public String toString() {
      return "Modifier";
   }
}
