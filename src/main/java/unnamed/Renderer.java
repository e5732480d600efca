package unnamed;

public interface Renderer {
    /**
     * Renders value with the given content, composer and changed bitmask.
     */
    void render(Object value, em content, on composer, int changed);
}
