/*
 * Draws surfaces. Surface and SurfaceWithBorder resolve their defaulted parameters, add tonal
 * elevation to the inherited elevation, and provide the new color and elevation to a remembered
 * content lambda. surfaceModifier builds the drawing chain, and elevatedSurfaceColor tints the
 * surface color by elevation.
 */
package unnamed;

public abstract class SurfaceKt {

    /**
     * Carries a Dp, the elevation accumulated by enclosing surfaces; both surface functions read
     * it and provide the sum to their content.
     */
    public static final CompositionLocal contentColorLocal;

    static {
        ValueBuilder valueBuilder = new ValueBuilder(11);
        contentColorLocal = new CompositionLocal(valueBuilder);
    }

    /**
     * Bit 2 defaults the shape to a rectangle, bit 8 derives the content color from color, and bit
     * 0x20 zeroes the shadow; modifier and color are always used as given.
     */
    public static final void Surface(Modifier modifier, Shape shape, long color, long contentColor, float shadowElevation, ContentFunction content, Composer composer, int changed, int defaults) {
        // bits of "defaults" mark parameters that take their default value
        Shape actualShape = (defaults & 2) != 0 ? Backgrounds.rectangleShape : shape;
        long actualContentColor = (defaults & 8) != 0 ? ColorSchemes.contentColorFor(color, composer) : contentColor;
        float actualShadowElevation = (defaults & 0x20) != 0 ? 0.0F : shadowElevation;
        ProvidedValue[] values = new ProvidedValue[2];
        CompositionLocal local = SurfaceKt.contentColorLocal;
        // Surface adds no tonal elevation, so its content sees the inherited value unchanged.
        float absoluteElevation = ((Dp) composer.consume(local)).value + 0.0F;
        values[0] = Providers.colorProvider.provides(new Color(actualContentColor));
        values[1] = local.provides(new Dp(absoluteElevation));
        CompositionLocalProvider.provide(values, ComposableLambdas.rememberLambda(421772006, new SurfaceContent(modifier, actualShape, color, absoluteElevation, null, actualShadowElevation, content), composer), composer, 56);
    }

    /**
     * Bit 4 defaults enabled to true, bit 0x40 zeroes the tonal elevation and bit 0x100 drops the
     * border; shape, contentColor and shadowElevation are always used as passed.
     */
    public static final void SurfaceWithBorder(ClickAction onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, InteractionSource interactionSource, ContentFunction content, Composer composer, int changed, int defaults) {
        // bits of "defaults" mark parameters that take their default value
        boolean actualEnabled = (defaults & 4) != 0 ? true : enabled;
        float actualTonalElevation = (defaults & 0x40) != 0 ? 0.0F : tonalElevation;
        BorderStroke actualBorder = (defaults & 0x100) != 0 ? null : border;
        InteractionSource actualInteractionSource;
        // Without a caller-supplied source, one is created on the first composition and kept in
        // the remembered slot, so later recompositions get the same instance.
        if (interactionSource == null) {
            composer.startReplaceableGroup(-1701037204);
            Object remembered = composer.nextSlot();
            if (remembered == Composition.EMPTY) {
                remembered = new InteractionSource();
                composer.updateRememberedValue(remembered);
            }
            actualInteractionSource = (InteractionSource) remembered;
            composer.end(false);
        } else {
            composer.startReplaceableGroup(2023337163);
            composer.end(false);
            actualInteractionSource = interactionSource;
        }
        ProvidedValue[] values = new ProvidedValue[2];
        CompositionLocal local = SurfaceKt.contentColorLocal;
        // Inherited elevation plus tonal elevation: inside a surface at 2 with a tonal elevation
        // of 3, the content sees 5.
        float absoluteElevation = ((Dp) composer.consume(local)).value + actualTonalElevation;
        values[0] = Providers.colorProvider.provides(new Color(contentColor));
        values[1] = local.provides(new Dp(absoluteElevation));
        CompositionLocalProvider.provide(values, ComposableLambdas.rememberLambda(849208527, new ClickableSurfaceContent(modifier, shape, color, absoluteElevation, actualBorder, actualInteractionSource, actualEnabled, onClick, shadowElevation, content), composer), composer, 56);
    }

    public static final Modifier surfaceModifier(Modifier modifier, Shape shape, long color, BorderStroke border, float shadowElevation) {
        Modifier empty = EmptyModifier.INSTANCE;
        Modifier shadowed = modifier.then(shadowElevation > 0.0F ? GraphicsLayers.graphicsLayer(0.0F, 0.0F, 0.0F, shadowElevation, shape, 124895) : empty);
        if (border != null) {
            float width = border.width;
            Brush brush = border.brush;
            empty = new BorderModifier(width, brush, shape);
        }
        // Order is the caller's modifier, then shadow, then border, then background in color and
        // shape, with clipping to the shape applied last.
        return ClipModifiers.clip(Backgrounds.background(shadowed.then(empty), color, shape), shape);
    }

    public static final long elevatedSurfaceColor(long color, float elevation, Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
        boolean tonalElevationEnabled = (Boolean) composer.consume(ColorSchemes.localTonalElevationEnabled);
        long surface = scheme.surface;
        // Only a color equal to the scheme's surface, with tonal elevation enabled, is tinted; any
        // other color is returned unchanged.
        if (Color.areEqual(color, surface) && tonalElevationEnabled) {
            // Zero elevation keeps the plain surface. Otherwise the tint alpha is (ln(elevation +
            // 1) * 4.5 + 2) / 100, so an elevation of 3 gives about 0.082.
            if (Dp.areEqual(elevation, 0.0F)) {
                return surface;
            }
            // tint grows logarithmically with the elevation
            color = Color.compositeOver(Color.withAlpha(((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F, scheme.tint), surface);
        }
        return color;
    }
}
