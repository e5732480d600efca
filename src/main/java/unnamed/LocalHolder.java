/*
 * Gives each thread one ReferenceCountedQueue, created lazily as a ThreadQueue bound to that
 * thread and reused on later calls.
 */
package unnamed;

public abstract class LocalHolder {
    public static final ThreadLocal instances = new ThreadLocal<>();

    public static ReferenceCountedQueue getCurrent() {
        ThreadLocal scheduler = LocalHolder.instances;
        ReferenceCountedQueue currentScheduler = (ReferenceCountedQueue) scheduler.get();

        if (currentScheduler == null) {
            currentScheduler = new ThreadQueue(Thread.currentThread());
            scheduler.set(currentScheduler);
        }

        return currentScheduler;
    }
}
