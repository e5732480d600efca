/*
 * AccessibilityKey holds a name, a g60 merger and an overwrite flag. The one-argument and
 * int-argument constructors use ib1.g as the merger, and the int form also sets overwrite to true.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean overwrite;
    public final String name;
    public final g60 merger;

    public AccessibilityKey(String name, g60 merger) {
        this.name = name;
        this.merger = merger;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name) {
        this(name, ib1.g);
    }

    public AccessibilityKey(String name, int flags) {
        this(name);
        this.overwrite = true;
    }

    public AccessibilityKey(String name, boolean overwrite, g60 merger) {
        this(name, merger);
        this.overwrite = overwrite;
    }
}
