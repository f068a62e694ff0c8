/*
 * Mutable long value tied to an id passed to the superclass; a copies the value from another
 * instance, and b clones it under a new id.
 */
package unnamed;

public final class LongVectorPair extends g42 {
   public long value;

   public LongVectorPair(long id, long value) {
      super(id);
      this.value = value;
   }

   @Override
   public final void a(g42 source) {
      this.value = ((LongVectorPair)source).value;
   }

   @Override
   public final g42 b(long id) {
      return new LongVectorPair(id, this.value);
   }
}
