/*
 * Gives each thread an initial value chosen by mode. Mode 0 builds a Choreographer-driven
 * dispatcher context for the calling thread's Looper; any other mode gives a fresh Random.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ChoreographerScopeLocal extends ThreadLocal {
   public final byte mode;

   public ChoreographerScopeLocal(byte mode) {
      this.mode = mode;
   }

   @Override
   public Object initialValue() {
      switch (this.mode) {
         case 0: {
            Object main = ChoreographerDispatcher.main;
            Choreographer choreographer = Choreographer.getInstance();
            Looper looper = Looper.myLooper();
            Context2 context;
            // A Handler needs a Looper, so a thread without one gets an error through
            // Log2.throwIllegalState and a null context.
            if (looper != null) {
               Handler handler = PackingKt.createHandler(looper);
               ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, handler);
               // The dispatcher and its own frame clock are joined into one context.
               context = ContextUtil.combine(dispatcher, dispatcher.frameClock);
            } else {
               Log2.throwIllegalState("no Looper on this thread");
               context = null;
            }

            return context;
         }
         default:
            return new Random();
      }
   }
}
