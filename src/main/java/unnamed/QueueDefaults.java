/*
 * Shares one sq0 built with 0; createDefault returns a new no-argument sq0 on each call.
 */
package unnamed;

public abstract class QueueDefaults {
    public static final sq0 DEFAULT = new sq0(0);

    public static final sq0 createDefault() {
        return new sq0();
    }
}
