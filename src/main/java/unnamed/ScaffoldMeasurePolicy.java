/*
 * Measures a scaffold's slots and hands them over for placement. g receives the scope and
 * Constraints and fetches each slot's measurable through scope.G, keyed by ScaffoldLayoutContent.
 * From these it derives the FAB's x position and the FAB and snackbar offsets from the bottom. It
 * stores the content padding in layoutState before fetching the main content. It then passes the
 * maximum width and height, with a PlaceableLayout holding every result, to scope.c0.
 */
package unnamed;

public final class ScaffoldMeasurePolicy implements g60 {
    public final ov1 insets;
    public final g60 topBarSlot;
    public final g60 snackbarSlot;
    public final g60 fabSlot;
    public final int fabPlacement;
    public final g60 bottomBarSlot;
    public final ScaffoldContentPadding layoutState;
    public final g60 mainContentSlot;

    public ScaffoldMeasurePolicy(ov1 insets, g60 topBarSlot, g60 snackbarSlot, g60 fabSlot, int fabPlacement, g60 bottomBarSlot, ScaffoldContentPadding layoutState, g60 mainContentSlot) {
        this.insets = insets;
        this.topBarSlot = topBarSlot;
        this.snackbarSlot = snackbarSlot;
        this.fabSlot = fabSlot;
        this.fabPlacement = fabPlacement;
        this.bottomBarSlot = bottomBarSlot;
        this.layoutState = layoutState;
        this.mainContentSlot = mainContentSlot;
    }

    @Override
    public final Object g(Object o, Object o1) {
        ti1 scope = (ti1) o;
        Constraints constraints = (Constraints) o1;
        // The layout's own size comes from the maximum width and height, never the minimums.
        int layoutWidth = Constraints.getMaxWidth(constraints.value);
        int layoutHeight = Constraints.getMaxHeight(constraints.value);
        long noMinConstraints = Constraints.copy(constraints.value, 0, 0, 0, 0, 10);
        tg0 layoutDirection = scope.getLayoutDirection();
        ov1 insets = this.insets;
        int leftInset = insets.d(scope, layoutDirection);
        int rightInset = insets.c(scope, scope.getLayoutDirection());
        int bottomInset = insets.a(scope);
        vz0 topBarPlaceable = ((no0) ck.c0(scope.G(this.topBarSlot, ScaffoldLayoutContent.TopBar))).e(noMinConstraints);
        no0 snackbarMeasurable = (no0) ck.c0(scope.G(this.snackbarSlot, ScaffoldLayoutContent.Snackbar));
        // Snackbar and FAB get constraints shrunk by both side insets and the bottom inset, so
        // left 10, right 20 and bottom 30 give offset(-30, -30).
        int horizontalOffset = -leftInset - rightInset;
        int verticalOffset = -bottomInset;
        vz0 ss = snackbarMeasurable.e(ConstraintsKt.offset(horizontalOffset, verticalOffset, noMinConstraints));
        vz0 fs = ((no0) ck.c0(scope.G(this.fabSlot, ScaffoldLayoutContent.Fab))).e(ConstraintsKt.offset(horizontalOffset, verticalOffset, noMinConstraints));
        int fabWidth = fs.d;
        int fabPlacement = this.fabPlacement;
        n10 fabPosition;
        // A FAB result whose d and e are both 0 counts as absent, which leaves both fabPosition
        // and fabOffsetFromBottom null.
        if (fabWidth == 0 && fs.e == 0) {
            fabPosition = null;
        } else {
            int fabHeight = fs.e;
            // Horizontal FAB position: 0 = start, 2 and 3 = end, anything else = centered
            int fabX;
            if (fabPlacement == 0) {
                if (scope.getLayoutDirection() != tg0.Ltr) {
                    fabX = layoutWidth - scope.P(16.0F) - fabWidth - rightInset;
                } else {
                    fabX = scope.P(16.0F) + leftInset;
                }
            } else if (fabPlacement != 2 && fabPlacement != 3) {
                // Centering shifts the FAB by half the inset difference: width 1080, FAB width
                // 140, left inset 0 and right inset 40 give (1080 - 140 + 0 - 40) / 2 = 450.
                fabX = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
            } else if (scope.getLayoutDirection() == tg0.Ltr) {
                fabX = layoutWidth - scope.P(16.0F) - fabWidth - rightInset;
            } else {
                fabX = scope.P(16.0F) + leftInset;
            }

            fabPosition = new n10(fabX, fabHeight);
        }

        vz0 bottomBarPlaceable = ((no0) ck.c0(scope.G(this.bottomBarSlot, ScaffoldLayoutContent.BottomBar))).e(noMinConstraints);
        boolean noBottomBar = bottomBarPlaceable.d == 0 && bottomBarPlaceable.e == 0;
        Integer fabOffsetFromBottom;
        if (fabPosition != null) {
            int fabY = fabPosition.e;
            // Placement 3, or a missing bottom bar, measures from the bottom inset instead of
            // stacking over the bar. With a bar e of 200, fabY of 140 and scope.P(16.0F) of 42,
            // the offset is 382.
            if (!noBottomBar && fabPlacement != 3) {
                int aboveBottomBar = bottomBarPlaceable.e + fabY;
                fabOffsetFromBottom = scope.P(16.0F) + aboveBottomBar;
            } else {
                int fabSpacing = scope.P(16.0F) + fabY;
                fabOffsetFromBottom = insets.a(scope) + fabSpacing;
            }
        } else {
            fabOffsetFromBottom = null;
        }

        int snackbarHeight = ss.e;
        int snackbarOffsetFromBottom;
        if (snackbarHeight != 0) {
            int bottomOffset;
            // The snackbar stacks above the FAB if there is one, else above the bottom bar, else
            // above the bottom inset. A height of 100 over a FAB offset of 382 gives 482.
            if (fabOffsetFromBottom != null) {
                bottomOffset = fabOffsetFromBottom;
            } else {
                Integer bottomBarHeight = noBottomBar ? null : bottomBarPlaceable.e;
                bottomOffset = bottomBarHeight != null ? bottomBarHeight : insets.a(scope);
            }

            snackbarOffsetFromBottom = snackbarHeight + bottomOffset;
        } else {
            snackbarOffsetFromBottom = 0;
        }

        InsetsPaddingValues cutoutInsets = new InsetsPaddingValues(insets, scope);
        // Top and bottom padding fall back to the InsetsPaddingValues sides when the matching
        // bar's result is 0 by 0. Otherwise they come from scope.l0 of the bar's e.
        float topPadding = topBarPlaceable.d == 0 && topBarPlaceable.e == 0 ? cutoutInsets.d() : scope.l0(topBarPlaceable.e);
        float bottomPadding = noBottomBar ? cutoutInsets.c() : scope.l0(bottomBarPlaceable.e);
        float startPadding = yf0.l(cutoutInsets, scope.getLayoutDirection());
        float endPadding = yf0.k(cutoutInsets, scope.getLayoutDirection());
        PaddingValues contentPadding = new PaddingValues(startPadding, topPadding, endPadding, bottomPadding);
        // The padding is written before the main content slot is fetched, so that slot is obtained
        // only after the new value is stored.
        this.layoutState.a.setValue(contentPadding);
        vz0 xs = ((no0) ck.c0(scope.G(this.mainContentSlot, ScaffoldLayoutContent.MainContent))).e(noMinConstraints);
        PlaceableLayout placeable = new PlaceableLayout(
            xs, topBarPlaceable, ss, layoutWidth, insets, scope, layoutHeight, snackbarOffsetFromBottom, bottomBarPlaceable, fabPosition, fs, fabOffsetFromBottom
        );
        return scope.c0(layoutWidth, layoutHeight, EmptyMap.INSTANCE, placeable);
    }
}
