/*
 * Lets one request hold the session at a time: matches succeeds only while owner is null and then
 * marks it taken, and continuations releases it and returns an empty array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ExclusiveSession extends ResultSource {
   public final AtomicReference owner = new AtomicReference(null);

   @Override
   public boolean matches(ResultRequest request) {
      if (this.owner.get() != null) {
         return false;
      } else {
         this.owner.set(CoroutineSingletons2.NONE);
         return true;
      }
   }

   @Override
   public Continuation[] continuations(ResultRequest request) {
      this.owner.set(null);
      return CharUtils.EMPTY_CONTINUATIONS;
   }
}
