package unnamed;

public final class ToggleState extends as {
    /**
     * Two separate shared instances. This class declares no state or equality of its own.
     */
    public static final ToggleState primary = new ToggleState();
    public static final ToggleState secondary = new ToggleState();
}
