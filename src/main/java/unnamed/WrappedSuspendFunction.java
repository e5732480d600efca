package unnamed;

/**
 * Composable lambda that renders a SheetScaffold from the header, body and footer slots it
 * captured, a layout state and dp sizes. Compose calls invoke with a Composer and a changed-flags
 * int. Depending on what shouldExecute reports, it either renders or skips to the group's end.
 */
public final class WrappedSuspendFunction implements BinaryFunction {
    public final BinaryFunction $body;
    public final ComposableBlock $content;
    public final BinaryFunction $footer;
    public final BinaryFunction $header;
    public final long $headerHeightDp;
    public final long $itemSpaceDp;
    public final long $peekHeightDp;
    public final Layout $state;
    public final long $widthDp;

    public WrappedSuspendFunction(BinaryFunction header, BinaryFunction body, Layout state, long widthDp, long headerHeightDp, long peekHeightDp, long itemSpaceDp, BinaryFunction footer, ComposableBlock content) {
        this.$header = header;
        this.$body = body;
        this.$state = state;
        this.$widthDp = widthDp;
        this.$headerHeightDp = headerHeightDp;
        this.$peekHeightDp = peekHeightDp;
        this.$itemSpaceDp = itemSpaceDp;
        this.$footer = footer;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Passes bit 0 of changed, together with whether the low two bits differ from 2. Example:
        // changed = 2 gives shouldExecute(0, false), while changed = 1 gives shouldExecute(1,
        // true).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The footer and content are wrapped into one slot lambda. The sheet color is resolved
            // through the composer on each run, so it follows the current theme.
            SheetScaffold.render(ComposableLambdas.composableLambda(1367541877, new SlotContent(this.$footer, this.$content, 1), composer), null, this.$header, this.$body, this.$state, this.$widthDp, ThemeColors.resolve(ColorRole.SHEET, composer), this.$headerHeightDp, this.$peekHeightDp, this.$itemSpaceDp, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
