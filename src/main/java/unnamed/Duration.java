/*
 * Static arithmetic on durations packed into a long: the value sits in the upper 63 bits and the
 * lowest bit marks the unit. INFINITE and NEG_INFINITE are fixed millisecond values, and toMillis
 * and plus check for them before any unit handling. plus falls back to addMillisAndNanos when the
 * two units differ.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

// Values are packed: the lowest bit is 1 for milliseconds, 0 for nanoseconds.
public abstract class Duration implements Comparable {
   public static final DataReader ZERO = new DataReader((byte)4);
   public static final long INFINITE = Equality.durationOfMillis(4611686018427387903L);
   public static final long NEG_INFINITE = Equality.durationOfMillis(-4611686018427387903L);

   /**
    * Adds a millisecond count and a nanosecond count, moving the whole milliseconds in nanos into
    * millis. If the total is inside the checked range, the result is stored as nanoseconds with
    * the leftover nanos; otherwise it is stored as milliseconds and the leftover is dropped.
    * Example: millis 5 and nanos 2500000 give a total of 7, packed as (7000000 + 500000) << 1 =
    * 15000000.
    */
   public static final long addMillisAndNanos(long millis, long nanos) {
      long nanosAsMillis = nanos / 1000000L;
      long totalMillis = Equality.addSaturating(millis, nanosAsMillis);
      if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
         int level = DurationJvm.assertionLevel;
         return totalMillis * 1000000L + (nanos - nanosAsMillis * 1000000L) << 1;
      }
      return Equality.durationOfMillis(totalMillis);
   }

   /**
    * Millisecond values return their upper bits, and the infinities map to Long.MAX_VALUE and
    * Long.MIN_VALUE. Nanosecond values are converted with TimeUnit, which truncates: packed
    * 15000000 is 7500000 ns, giving 7.
    */
   public static final long toMillis(long duration) {
      int unitBit = (int)duration & 1;
      if (unitBit == 1 && duration != INFINITE && duration != NEG_INFINITE) {
         return duration >> 1;
      } else {
         return duration == INFINITE ? Long.MAX_VALUE : (duration == NEG_INFINITE ? Long.MIN_VALUE : TimeUnit.MILLISECONDS.convert(duration >> 1, (unitBit == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS).timeUnit));
      }
   }

   /**
    * An infinite first operand is returned unless the second is the opposite infinity, which is
    * reported through Log2.throwIllegalArgument. An infinite second operand is returned as is.
    */
   public static final long plus(long duration, long other) {
      if (duration == INFINITE || duration == NEG_INFINITE) {
         if (other == (duration == INFINITE ? NEG_INFINITE : INFINITE)) {
            Log2.throwIllegalArgument("Summing infinite durations of different signs yields an undefined result.");
         }
         return duration;
      }
      if (other == INFINITE || other == NEG_INFINITE) {
         return other;
      }
      int unitBit = (int)duration & 1;
      if (unitBit == ((int)other & 1)) {
         if (unitBit == 0) {
            // Two nanosecond values are summed directly; a sum outside the checked range becomes
            // milliseconds by integer division.
            long nanos = (duration >> 1) + (other >> 1);
            if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) {
               int level = DurationJvm.assertionLevel;
               return nanos << 1;
            }
            return Equality.durationOfMillis(nanos / 1000000L);
         }

         // Two millisecond values are added with Equality.addSaturating. Results inside the
         // checked range are stored again as nanoseconds; others stay milliseconds after
         // Results.clampMillis.
         long millis = Equality.addSaturating(duration >> 1, other >> 1);
         if (millis != 9223372036854759646L) {
            if (millis != 4611686018427387903L && millis != -4611686018427387903L) {
               if (-4611686018426L <= millis && millis < 4611686018427L) {
                  int level = DurationJvm.assertionLevel;
                  return millis * 1000000L << 1;
               }
               return Equality.durationOfMillis(Results.clampMillis(millis));
            }
            return Equality.durationOfMillis(millis);
         }

         Log2.throwIllegalArgument("Summing infinite durations of different signs yields an undefined result.");
         return 0L;
      }

      // With mixed units, the millisecond operand is always passed first to addMillisAndNanos.
      if (unitBit == 1) {
         return addMillisAndNanos(duration >> 1, other >> 1);
      } else {
         return addMillisAndNanos(other >> 1, duration >> 1);
      }
   }
}
