/*
 * Pointer input node that feeds each incoming event to suspended handler coroutines, pass by pass.
 * onPointerEvent records the event, starts the handler job on first use and calls
 * dispatchToHandlers, which resumes each registered handler waiting on that pass.
 * awaitPointerEventScope registers a handler under a lock, and cancelPointerJob, run on reset,
 * detach and input cancel, stops the job so the next event launches a fresh one.
 * dispatchCancelEvents replays the last still-pressed event as an unpressed copy through all three
 * passes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SuspendingPointerInputNode extends ModifierNode implements PointerInputNode, Density, GlobalPositionNode {
   public Object key1;
   public Object key2;
   public PointerInputEventHandler pointerInputHandler;
   public InputFrame currentEvent;
   public InputFrame cachedEvent;
   /**
    * Scratch copy of awaiting used while resuming handlers, so the registered list can change
    * during dispatch; emptied after each dispatch.
    */
   public final MutableVector dispatchQueue;
   public LaunchedJob job;
   public long eventTime;
   public final MutableVector awaitingLock;
   public final MutableVector awaiting;

   public SuspendingPointerInputNode(Object key1, Object key2, PointerInputEventHandler pointerInputHandler) {
      this.key1 = key1;
      this.key2 = key2;
      this.pointerInputHandler = pointerInputHandler;
      this.currentEvent = EmptyPointerEvents.EMPTY;
      CoroutineScope2[] handlers = new CoroutineScope2[16];
      this.awaiting = new MutableVector(handlers);
      // The lock object is the awaiting vector itself.
      this.awaitingLock = this.awaiting;
      this.dispatchQueue = new MutableVector(new CoroutineScope2[16]);
      this.eventTime = 0L;
   }

   public final Object awaitPointerEventScope(BinaryLambda block, Continuation continuation) {
      mk resumable = new mk(1, CoroutineIntrinsics.intercepted(continuation));
      resumable.t();
      CoroutineScope2 handler = new CoroutineScope2(this, resumable);
      // The handler is added to awaiting before its block starts running, inside the same lock
      // that dispatch uses for its snapshot.
      synchronized(this.awaitingLock) {
         this.awaiting.add(handler);
         Continuation created = CoroutineIntrinsics.createUnintercepted(handler, handler, block);
         new ResumeOnce(CoroutineIntrinsics.intercepted(created)).resume(Unit.INSTANCE);
      }

      resumable.w(new CancelHandler(handler, (byte)5));
      return resumable.s();
   }

   public final void cancelPointerJob() {
      LaunchedJob activeJob = this.job;
      if (activeJob != null) {
         // Clearing job afterwards makes the next onPointerEvent launch a new one.
         activeJob.cancel(new TaggedKey("Pointer input was reset", (byte)2));
      }

      this.job = null;
   }

   @Override
   public final void dispatchCancelEvents() {
      InputFrame frame = this.cachedEvent;
      // Nothing is sent when no event is cached or none of its changes is pressed.
      if (frame == null) {
         return;
      } else {
         List changes = frame.changes;
         int size = changes.size();
         boolean anyPressed = false;

         for (int index = 0; index < size; ++index) {
            if (((ResultSlot)changes.get(index)).pressed) {
               anyPressed = true;
               break;
            }
         }

         if (!anyPressed) {
            return;
         } else {
            ArrayList cancelled = new ArrayList(changes.size());
            int count = changes.size();

            for (int index = 0; index < count; ++index) {
               ResultSlot change = (ResultSlot)changes.get(index);
               long id = change.id;
               long position = change.position;
               long uptime = change.uptimeMillis;
               boolean pressed = change.pressed;
               // Each copy repeats id, time and position, passes false as the fourth argument and
               // the old pressed value twice.
               cancelled.add(new ResultSlot(id, uptime, position, false, change.pressure, uptime, position, pressed, pressed, change.type, 0L, 1.0F, 0L));
            }

            InputFrame cancelFrame = new InputFrame(cancelled, null);
            this.currentEvent = cancelFrame;
            // Handlers get the cancel in Initial, Main, Final order; cachedEvent is cleared last,
            // so a second call finds nothing to send.
            this.dispatchToHandlers(cancelFrame, vi1.Initial);
            this.dispatchToHandlers(cancelFrame, vi1.Main);
            this.dispatchToHandlers(cancelFrame, vi1.Final);
            this.cachedEvent = null;
         }
      }
   }

   public final void dispatchToHandlers(InputFrame frame, vi1 pass) {
      synchronized(this.awaitingLock) {
         MutableVector queue = this.dispatchQueue;
         // Snapshot taken under the lock; handlers are resumed outside it, so a handler can
         // register again while being resumed.
         queue.addAll(queue.size, this.awaiting);
      }

      try {
         int ordinal = pass.ordinal();
         if (ordinal != 0) {
            // Ordinals 0 and 2 walk the handlers first to last; any ordinal other than 0, 1 or 2
            // throws.
            if (ordinal == 1) {
               // The middle pass walks the handlers from last to first.
               MutableVector queue = this.dispatchQueue;
               int index = queue.size - 1;
               Object[] content = queue.content;
               if (index < content.length) {
                  for (; index >= 0; index--) {
                     CoroutineScope2 handler = (CoroutineScope2)content[index];
                     if (pass == handler.awaitedPass) {
                        mk pending = handler.pendingContinuation;
                        if (pending != null) {
                           // The continuation is cleared before resuming, so a handler runs once
                           // per event and must set a new one to wait again.
                           handler.pendingContinuation = null;
                           pending.f(frame);
                        }
                     }
                  }
               }
               return;
            }

            if (ordinal != 2) {
               throw new Result2();
            }
         }

         MutableVector queue = this.dispatchQueue;
         Object[] content = queue.content;
         int size = queue.size;

         for (int index = 0; index < size; ++index) {
            CoroutineScope2 handler = (CoroutineScope2)content[index];
            if (pass == handler.awaitedPass) {
               mk pending = handler.pendingContinuation;
               if (pending != null) {
                  handler.pendingContinuation = null;
                  pending.f(frame);
               }
            }
         }
      } finally {
         // Cleared even if a handler throws, so handlers never carry over into the next dispatch.
         this.dispatchQueue.clear();
      }
   }

   @Override
   public final float getDensity() {
      // Both density values come from the attached layout node.
      return this.requireLayoutNode().density.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.requireLayoutNode().density.getFontScale();
   }

   @Override
   public final void onCancelPointerInput() {
      this.cancelPointerJob();
   }

   @Override
   public final void onDetach() {
      this.cancelPointerJob();
   }

   @Override
   public final void onPointerEvent(InputFrame event, vi1 pass, long time) {
      this.eventTime = time;
      // currentEvent changes only on the Initial pass, so later passes of the same event keep it.
      if (pass == vi1.Initial) {
         this.currentEvent = event;
      }

      // The handler job starts lazily on the first event after creation or after a reset.
      if (this.job == null) {
         this.job = ComposeKt.launch(this.getCoroutineScope(), null, new PointerHandlerTask(this, null, (byte)1), 1);
      }

      this.dispatchToHandlers(event, pass);
      Iterator iterator = event.changes.iterator();

      // Keep the event only while some change has not been released.
      while(true) {
         if (iterator.hasNext()) {
            if (RectFactory.isReleased((ResultSlot)iterator.next())) {
               continue;
            }
         } else {
            // Reaching the end means every change was released; e.g. lifting the last finger
            // leaves cachedEvent null, and dispatchCancelEvents then does nothing.
            event = null;
         }

         this.cachedEvent = event;
         return;
      }
   }

   @Override
   public final void onReset() {
      this.cancelPointerJob();
   }
}
