/*
 * Renders a value through composable content under the given composer and change flags.
 */
package unnamed;

public interface Renderer {
    void render(Object value, ComposableBlock content, Composer composer, int changed);
}
