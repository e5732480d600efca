/*
 * DelayedTask that runs a wrapped Runnable; time goes to the superclass. toString appends the
 * runnable's text to the superclass's.
 */
package unnamed;

public final class TimedRunnable extends DelayedTask {
    public final Runnable runnable;

    public TimedRunnable(long time, Runnable runnable) {
        super(time);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.runnable.run();
    }

    @Override
    public String toString() {
        StringBuilder rv = new StringBuilder();
        rv.append(super.toString());
        rv.append(this.runnable);
        return rv.toString();
    }
}
