/*
 * Pairs a packed reference count with a lazily created FIFO of tasks for a coroutine dispatcher.
 * acquire and release adjust the count, enqueue and runNext feed and drain the queue one task at a
 * time, and release calls shutdown whenever the count reaches zero or below after a false acquire
 * has set closing.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public abstract class ReferenceCountedQueue extends kotlinx.coroutines.CoroutineDispatcher {
    public static final int NONE = 0;
    public long refCount;
    public ArrayDeque taskQueue;
    public boolean closing;

    public abstract void shutdown();

    public final void release(boolean z) {
        // True moves the count by 4294967296 (2^32), false by 1; acquire(false) then
        // release(false) takes refCount from 1 to 0 with closing set, so shutdown is called.
        long delta = z ? 4294967296L : 1L;
        refCount -= delta;
        if (refCount <= 0L && closing) {
            shutdown();
        }
    }

    public final void enqueue(QueuedTask task) {
        ArrayDeque tasks = taskQueue;
        if (tasks == null) {
            tasks = new ArrayDeque();
            taskQueue = tasks;
        }
        tasks.addLast(task);
    }

    public final void acquire(boolean z) {
        refCount += z ? 4294967296L : 1L;
        if (!z) {
            closing = true;
        }
    }

    public final boolean runNext() {
        ArrayDeque tasks = taskQueue;
        if (tasks != null) {
            // Returns false for a missing or empty queue; otherwise runs just the head task on the
            // calling thread.
            QueuedTask task = (QueuedTask) (tasks.isEmpty() ? null : tasks.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public abstract long currentTime();
}
