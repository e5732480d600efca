/*
 * Runs coroutine tasks through a Choreographer and Handler pair. dispatch appends each Runnable to
 * a queue under one lock and, when no drain is pending, posts frameCallback to the handler and,
 * unless frameRequested is already set, to the choreographer. drainQueue empties that queue and
 * runs each task with the lock released. It clears scheduled only after seeing the queue empty
 * while holding the lock, so a task added mid-drain is still run.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import kotlin.collections.ArrayDeque;

public final class ChoreographerDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
   public static final LazyValue mainDispatcher;
   public static final k9 dispatcherHolder;
   public boolean scheduled;
   public boolean frameRequested;
   public final Choreographer choreographer;
   public final Handler handler;
   /**
    * Guards queue, scheduled and frameRequested; tasks themselves run without it.
    */
   public final Object lock;
   public final ArrayDeque queue;
   public ArrayList runnables;
   public ArrayList pending;
   public final l9 frameCallback;
   public final o9 postingCallback;

   static {
      g5 source = g5.o;
      mainDispatcher = new LazyValue(source);
      dispatcherHolder = new k9(0);
   }

   public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
      this.choreographer = choreographer;
      this.handler = handler;
      this.lock = new Object();
      this.queue = new ArrayDeque();
      this.runnables = new ArrayList<>();
      this.pending = new ArrayList<>();
      this.frameCallback = new l9(this);
      this.postingCallback = new o9(choreographer, this);
   }

   // Runs queued tasks until the queue is found empty, then clears the scheduled flag.
   public static final void drainQueue(ChoreographerDispatcher dispatcher) {
      boolean again;
      do {
         Runnable runnable;
         synchronized(dispatcher.lock) {
            ArrayDeque pendingQueue = dispatcher.queue;
            // Only the removal happens under the lock, so a running task never holds it and other
            // threads can keep dispatching meanwhile.
            runnable = (Runnable)(pendingQueue.isEmpty() ? null : pendingQueue.removeFirst());
         }

         while(runnable != null) {
            runnable.run();
            synchronized(dispatcher.lock) {
               ArrayDeque pendingQueue = dispatcher.queue;
               runnable = (Runnable)(pendingQueue.isEmpty() ? null : pendingQueue.removeFirst());
            }
         }

         // The emptiness check and the clearing of scheduled share one lock hold. A dispatch that
         // slipped in after the inner loop's last check saw scheduled still true and posted
         // nothing, so the outer loop must run that task.
         synchronized(dispatcher.lock) {
            if(dispatcher.queue.isEmpty()) {
               again = false;
               dispatcher.scheduled = false;
            } else {
               again = true;
            }
         }
      } while(again);
   }

   @Override
   public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
      synchronized(this.lock) {
         this.queue.addLast(block);
         if(!this.scheduled) {
            this.scheduled = true;
            this.handler.post(this.frameCallback);
            if(!this.frameRequested) {
               this.frameRequested = true;
               this.choreographer.postFrameCallback(this.frameCallback);
            }
         }

      }
   }
}
