/*
 * Notified with a changed value and the accessibility key it belongs to.
 */
package unnamed;

public interface EventCallback {
    void onChanged(AccessibilityKey key, Object value);
}
