package unnamed;

public interface ThemeConstants {
    /**
     * Exposes the shared base instance as a default value.
     */
    SharedInstances defaultValue = SharedInstances.baseInstance;
}
