/*
 * Holds the display and styling settings for a screen plus a callback. submitContent composes a
 * list of content with a header in front and passes the resulting arrangement to that callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScreenContent {

    public final DensityHolder density;
    public final ClipboardHolder fontScale;
    public final ClipboardEntry layoutDirection;
    public final boolean isRound;
    public final boolean isLarge;
    public final ThemeSet theme;
    public final ShapeSet shapes;
    public final TypographySet typography;
    public final ColorSet colors;
    public final DefaultSet defaults;
    public final Function1 renderer;
    public final int flags;

    /**
     * Arguments map to fields by position, not by name: data becomes density, styles fontScale,
     * hints layoutDirection, fromTheme isLarge, id colors and subscription renderer.
     */
    public ScreenContent(DensityHolder data, ClipboardHolder styles, ClipboardEntry hints, boolean isRound, boolean fromTheme, ThemeSet normal, ShapeSet dim_disabled, TypographySet surface, ColorSet id, Function1 subscription, int flags) {
        super();
        // defaults always comes from DefaultSet.DEFAULT, never from a constructor
        // argument.
        DefaultSet defaultSet = DefaultSet.DEFAULT;
        this.density = data;
        this.fontScale = styles;
        this.layoutDirection = hints;
        this.isRound = isRound;
        this.isLarge = fromTheme;
        this.theme = normal;
        this.shapes = dim_disabled;
        this.typography = surface;
        this.colors = id;
        this.defaults = defaultSet;
        this.renderer = subscription;
        this.flags = flags;
    }

    /**
     * Prepends a header to the content, composes it and hands the result to the renderer.
     */
    public final void submitContent(List content) {
        Compositor compositor = density.compositor;
        // Copying leaves the caller's list untouched and lets an unmodifiable list be passed; a
        // fresh ScreenHeader is inserted at index 0 on every call.
        List contentWithHeader = new ArrayList<>(content);
        contentWithHeader.add(0, new ScreenHeader());
        ClipboardEntry arrangement = compositor.compose(contentWithHeader);
        renderer.invoke(arrangement);
    }
}
