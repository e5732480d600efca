/*
 * Pairs an event key, stored as name, with a producer of settings.
 */
package unnamed;

public final class KeyedSettings {
    public final String name;
    public final Producer settings;

    public KeyedSettings(String eventKey, Producer settings) {
        this.name = eventKey;
        this.settings = settings;
    }
}
