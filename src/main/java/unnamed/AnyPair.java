/*
 * Holds two untyped values in final fields, each set once by the constructor.
 */
package unnamed;

public final class AnyPair {
   public final Object first;
   public final Object second;

   public AnyPair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }
}
