/*
 * Two screen targets, Lock and Home, in this ordinal order.
 */
package unnamed;

public enum ScreenTarget {

    Lock,
    Home;

    private ScreenTarget() {

    }
}
