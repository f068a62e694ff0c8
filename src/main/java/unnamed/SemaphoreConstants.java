/*
 * Static tuning values and marker objects for a semaphore. Spin cycles and segment size are read
 * through PackingKt.getIntProperty under kotlinx.coroutines property names. PERMIT, TAKEN, BROKEN
 * and CANCELLED are four separate ExactTextMatcher instances, each built with kind 1.
 */
package unnamed;

public abstract class SemaphoreConstants {
   /**
    * The value can be set through the named system property at launch; 100 and 12 are the helper's
    * other two arguments.
    */
   public static final int maxSpinCycles = PackingKt.getIntProperty(
         100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles"
      );
   public static final ExactTextMatcher permit = new ExactTextMatcher("PERMIT", (byte)1);
   public static final ExactTextMatcher taken = new ExactTextMatcher("TAKEN", (byte)1);
   public static final ExactTextMatcher broken = new ExactTextMatcher("BROKEN", (byte)1);
   public static final ExactTextMatcher cancelled = new ExactTextMatcher("CANCELLED", (byte)1);
   public static final int segmentSize = PackingKt.getIntProperty(
         16, 12, "kotlinx.coroutines.semaphore.segmentSize"
      );
}
