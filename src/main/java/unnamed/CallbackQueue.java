/*
 * Holds a lock, a callback list and a reported flag; the constructor only null-checks executor and
 * keeps neither argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class CallbackQueue {
    public boolean reported;
    public final Object lock = new Object();
    public final ArrayList callbacks = new ArrayList();

    public CallbackQueue(Executor executor, kotlin.jvm.functions.Function0 listener) {
        executor.getClass();
    }
}
