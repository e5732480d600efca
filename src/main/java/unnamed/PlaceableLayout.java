/*
 * Placement block that positions up to five placeables in the given scope through uz0.h. The first
 * two go at offset (0, 0). The label's first offset is computed from alignment insets and the
 * space left beside it, the trailing placeable is shifted by its own e, and the indicator
 * placeable is placed only when indicator is non-null.
 */
package unnamed;

public final class PlaceableLayout implements c60 {

    public final vz0 firstPlaceable;
    public final vz0 secondPlaceable;
    public final vz0 labelPlaceable;
    public final int height;
    public final ov1 alignment;
    public final ti1 density;
    public final int paddingTop;
    public final int paddingBottom;
    public final vz0 trailingPlaceable;
    public final n10 indicator;
    public final vz0 indicatorPlaceable;
    public final Integer baseline;

    public PlaceableLayout(vz0 firstPlaceable, vz0 secondPlaceable, vz0 labelPlaceable, int height, ov1 alignment, ti1 density, int paddingTop, int paddingBottom, vz0 trailingPlaceable, n10 indicator, vz0 indicatorPlaceable, Integer baseline) {
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.labelPlaceable = labelPlaceable;
        this.height = height;
        this.alignment = alignment;
        this.density = density;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.trailingPlaceable = trailingPlaceable;
        this.indicator = indicator;
        this.indicatorPlaceable = indicatorPlaceable;
        this.baseline = baseline;
    }

    @Override
    public final Object i(Object obj) {
        uz0 scope = (uz0) obj;
        uz0.h(scope, this.firstPlaceable, 0, 0);
        uz0.h(scope, this.secondPlaceable, 0, 0);
        vz0 label = this.labelPlaceable;
        // This is height minus the label's d. For example, height 100 and d 40 leave 60.
        int remaining = this.height - label.d;
        IntrinsicMeasureScope density = this.density;
        tg0 layoutDirection = density.getLayoutDirection();
        ov1 alignment = this.alignment;
        // With alignment.d = 8, remaining = 60 and alignment.c = 4, x = (8 + 60 - 4) / 2 = 32. The
        // integer division truncates toward zero.
        int x = (alignment.d(density, layoutDirection) + remaining - alignment.c(density, density.getLayoutDirection())) / 2;
        int top = this.paddingTop;
        // The second offset is paddingTop minus paddingBottom, regardless of the label's own size.
        uz0.h(scope, label, x, top - this.paddingBottom);
        vz0 trailing = this.trailingPlaceable;
        // trailing's second offset is top minus its own e, so with top 20 and e 12 it is 8.
        uz0.h(scope, trailing, 0, top - trailing.e);
        n10 indicator = this.indicator;
        if (indicator != null) {
            int offset = indicator.d;
            // baseline is unboxed only in this branch, so it must be non-null whenever indicator
            // is.
            Integer baseline = this.baseline;
            // The first offset comes from indicator.d.
            uz0.h(scope, this.indicatorPlaceable, offset, top - baseline.intValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
