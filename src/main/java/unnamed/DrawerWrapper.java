/*
 * Component that forwards each draw call, unchanged, to its own DrawerController.
 */
package unnamed;

public final class DrawerWrapper extends BaseComponent {

    public final DrawerController drawer = new DrawerController();

    public final void draw(DrawScope drawScope, Offset topLeft, Size size, Density density) {
        this.drawer.draw(drawScope, topLeft, size, density);
    }
}
