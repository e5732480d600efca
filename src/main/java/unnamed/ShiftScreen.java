/*
 * Supplies a theme to a content slot. Content publishes six composition locals and renders the
 * content inside them: the colors, primitives through themeDefaults, a style, a shape config, an
 * overlay state derived from the primary color, and a typography config. ContentWithDefaults reads
 * shapes, typography and primitives from the current locals and then calls Content. Both methods
 * pack per-parameter change bits, skip the body when the composer reports no changes, and register
 * a restart block that calls them again with the same arguments.
 */
package unnamed;

public abstract class ShiftScreen {
    /**
     * Built from ProviderFactory(1). Content provides primitives through it, and
     * ContentWithDefaults reads it back.
     */
    public static final ThemeDefaults themeDefaults;

    static {
        Locals.create(new ProviderFactory(0));
        ProviderFactory factory = new ProviderFactory(1);
        themeDefaults = new ThemeDefaults(factory);
    }

    public static final void Content(ColorValue color, ShapeProvider primitives, ShapeConfig fontFamily, TypographyConfig uiTypography, ContentSlot content, UiComposer composer, int changed) {
        composer.startGroup(904511636);
        // Each parameter owns a 3-bit field of changed, starting at bit 1 and moving by 3 per
        // parameter. When the caller left a field at 0, the composer is asked, and the field is
        // set to 4 for changed or 2 for the same. For primitives that gives 32 or 16.
        int i2 = (changed & 6) == 0
                ? changed | (composer.changed(color) ? 4 : 2)
                : changed;
        if ((changed & 48) == 0) {
            i2 |= composer.changed(primitives) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composer.changed(fontFamily) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composer.changed(uiTypography) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the "same" bits 2, 16, 128, 1024 and 8192. The test is false only
        // when bit 0 is clear and all five parameters report the same, which lets shouldExecute
        // skip the body.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            composer.startDefaults();

            // With bit 0 set and the stored defaults still valid, the defaults group is skipped.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();
            j61 sm = StyleDefaults.create(false, 0.0f, 7);

            long j = color.primary;
            boolean changed1 = composer.changed(j);
            Object obj = composer.rememberedValue();
            // Remembered per primary color: the color and a 40% alpha variant
            if (changed1 || obj == SlotMarkers.EMPTY) {
                obj = new OverlayState(j, Color.withAlpha(0.4f, j));
                composer.updateRememberedValue(obj);
            }

            ProvidedBinding[] providedValueArr = new ProvidedBinding[6];
            OverlayState overlayStateVar = (OverlayState) obj;
            providedValueArr[0] = ColorLocal.INSTANCE.provides(color);
            providedValueArr[1] = themeDefaults.provides(primitives);
            providedValueArr[2] = TypeLocal.INSTANCE.provides(sm);
            providedValueArr[3] = ShapeLocal.INSTANCE.provides(fontFamily);
            providedValueArr[4] = OverlayLocal.INSTANCE.provides(overlayStateVar);
            providedValueArr[5] = ConfigLocal.INSTANCE.provides(uiTypography);

            // The content lambda is wrapped under a fixed key so the composer can match it across
            // recompositions, and it runs with the six bindings in place.
            Support.provideLocals(
                    providedValueArr,
                    ComposableLambdas.composable(
                    -1750539308,
                    new ContentCall(1, uiTypography, content),
                    composer),
                    composer,
                    56);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the block calls Content again with the same arguments and the
            // original change flags.
            endRestartGroup.block = new ContentCall2(color, primitives, fontFamily, uiTypography, content, changed, 2);
        }
    }

    public static final void ContentWithDefaults(ColorValue bg, ShapeConfig shapes, TypographyConfig uiTypography, ContentSlot content, UiComposer composer, int changed) {
        composer.startGroup(-449719819);
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composer.changed(bg) ? 4 : 2;
        }
        int i2 = i;
        if ((changed & 48) == 0) {
            // Shapes and typography are marked as the same (16 and 128) without asking the
            // composer.
            i2 |= 16;
        }
        if ((changed & 384) == 0) {
            i2 |= 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        ShapeConfig shapes2;
        TypographyConfig typography2;
        // 1171 is bit 0 plus the "same" bits 2, 16, 128 and 1024, for the four parameters.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composer.startDefaults();
            int i3;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // -1009 clears bits 4 to 9, the shapes and typography fields, because their values
                // are passed on to Content without change information.
                i3 = i2 & -1009;
                shapes2 = shapes;
                typography2 = uiTypography;
            } else {
                // Defaults come from the current locals
                shapes2 = (ShapeConfig) composer.consume(ShapeLocal.INSTANCE);
                typography2 = (TypographyConfig) composer.consume(ConfigLocal.INSTANCE);
                i3 = i2 & -1009;
            }
            composer.endDefaults();

            // The bg field (bits 1 to 3) is passed through as Content's color field. Content's
            // field sits at bits 10 to 12 here and is shifted by 3 into bits 13 to 15 (57344):
            // "same" 1024 becomes 8192. Content's other fields are left at 0, so Content asks the
            // composer about them.
            Content(bg, (ShapeProvider) composer.consume(themeDefaults), shapes2, typography2, content, composer, ((i3 << 3) & 57344) | (i3 & 14));
        } else {
            composer.skipToGroupEnd();
            shapes2 = shapes;
            typography2 = uiTypography;
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved shapes and typography, not the incoming
            // arguments.
            endRestartGroup.block = new ContentCall3(bg, shapes2, typography2, content, changed, 3);
        }
    }
}
