/*
 * Holds an optional deadline, stored as an absolute System.nanoTime value, and a timeout length in
 * nanoseconds. The setters return this so they can be chained. throwIfReached checks thread
 * interruption first and the deadline second, throwing InterruptedIOException for either.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public abstract class Timeout {
   public static final NoTimeout NONE = new NoTimeout();
   public boolean hasDeadline;
   public long deadlineNanoTime;
   public long timeoutNanos;

   public Timeout clearDeadline() {
      this.hasDeadline = false;
      return this;
   }

   public Timeout clearTimeout() {
      this.timeoutNanos = 0L;
      return this;
   }

   public long deadlineNanoTime() {
      if (this.hasDeadline) {
         return this.deadlineNanoTime;
      }
      // Reading the deadline when none is set fails through Failures.illegalState.
      Failures.illegalState("No deadline");
      return 0L;
   }

   public Timeout deadlineNanoTime(long deadlineNanoTime) {
      this.hasDeadline = true;
      this.deadlineNanoTime = deadlineNanoTime;
      return this;
   }

   public boolean hasDeadline() {
      return this.hasDeadline;
   }

   public void throwIfReached() throws InterruptedIOException {
      if (Thread.currentThread().isInterrupted()) {
         throw new InterruptedIOException("interrupted");
      } else if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0L) {
         throw new InterruptedIOException("deadline reached");
      }
   }

   public Timeout timeout(long millis) {
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Zero is allowed, and 1500 ms is stored as 1,500,000,000 ns.
      if (millis >= 0L) {
         this.timeoutNanos = unit.toNanos(millis);
         return this;
      }
      Failures.illegalArgumentWith(millis, "timeout < 0: ");
      return null;
   }
}
