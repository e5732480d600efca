/*
 * Holds a shared observer set and a vector of observer entries. `dispose` walks the vector,
 * removes each entry's observer from the shared set and then disposes that observer; entering and
 * exiting do nothing.
 */
package unnamed;

import java.util.Set;

public final class DisposableGroup implements RememberedObserver {
    public final Set observers;
    public final MutableVector entries;

    public DisposableGroup(Set set) {
        this.observers = set;
        // Starts with room for 16 entries.
        this.entries = new MutableVector(new ObserverEntry[16]);
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final void dispose() {
        MutableVector vector = this.entries;
        Object[] content = vector.d;
        int size = vector.f;
        for (int i = 0; i < size; i++) {
            RememberedObserver observer = ((ObserverEntry) content[i]).observer;
            // Each observer leaves the shared set before its own `dispose` runs.
            this.observers.remove(observer);
            observer.dispose();
        }
    }
}
