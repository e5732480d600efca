/*
 * Defines a renderer fed pointer events with a pass and a long value; by default onFinish and
 * resetState both just call finish, and frames are never skipped.
 */
package unnamed;

public interface ClockedRenderer extends DelegatableElement {
    void dispatchEvent(PointerSnapshot event, DispatchPass pass, long value);

    void finish();

    default void onFinish() {
        finish();
    }

    @Override
    default void resetState() {
        finish();
    }

    default boolean isTransient() {
        return false;
    }

    default long defaultDuration() {
        int base = DurationDefaults.baseValue;
        return DurationDefaults.defaultValue;
    }

    default boolean shouldSkipFrame() {
        return false;
    }
}
