/*
 * Listener contract where only dispose must be implemented; getFlags defaults to 0, and both
 * notification hooks default to doing nothing.
 */
package unnamed;

public interface Observer {
    default int getFlags() {
        return 0;
    }

    default void onChanged(ObserverInfo info) {}

    default void onEvent(int event, long pid) {}

    void dispose();
}
