/*
 * Places one item inside a placement context and chooses the placement call by an integer code.
 * The code comes from the constructor's scrollAmount argument and is stored as opType. The i
 * method receives the context, places the target and returns Unit.
 */
package unnamed;

public final class ScrollActionHandler implements c60 {
    public final int opType;
    public final PlacedItem target;

    public ScrollActionHandler(PlacedItem targetItem, int scrollAmount) {
        this.opType = scrollAmount;
        this.target = targetItem;
    }

    @Override
    public final Object i(Object obj) {
        int opType = this.opType;
        PlacedItem target = this.target;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PlacementContext performAction = (PlacementContext) obj;
        // Codes 1, 4, 6, 7 and 9 call place at (0, 0). Codes 0, 2, 5 and 8, and any unlisted code,
        // call placeRelative at (0, 0). Only code 3 works out its own position.
        switch (opType) {
            case 0:
                PlacementContext.placeRelative(performAction, target, 0, 0);
                return unit;
            case 1:
                PlacementContext.place(performAction, target, 0, 0);
                return unit;
            case 2:
                PlacementContext.placeRelative(performAction, target, 0, 0);
                return unit;
            case 3:
                // Mirror the x position for right-to-left layouts with a known parent width
                if (performAction.getLayoutDirection() == Direction.Ltr || performAction.getParentWidth() == 0) {
                    // Both branches call notePlacement before placeAt and add the item's
                    // offsetCorrection to the computed offset.
                    PlacementContext.notePlacement(performAction, target);
                    target.placeAt(IntOffset.plus(0L, target.offsetCorrection), 0.0F, null);
                } else {
                    // The width difference is shifted into the high 32 bits, which hold x. For
                    // example, a parent 300 wide and an item 100 wide give x 200 and y 0.
                    long j = (long) (performAction.getParentWidth() - target.width) << 32;
                    PlacementContext.notePlacement(performAction, target);
                    target.placeAt(IntOffset.plus(j, target.offsetCorrection), 0.0F, null);
                }
                return unit;
            case 4:
                PlacementContext.place(performAction, target, 0, 0);
                return unit;
            case 5:
                PlacementContext.placeRelative(performAction, target, 0, 0);
                return unit;
            case 6:
                PlacementContext.place(performAction, target, 0, 0);
                return unit;
            case 7:
                PlacementContext.place(performAction, target, 0, 0);
                return unit;
            case 8:
                PlacementContext.placeRelative(performAction, target, 0, 0);
                return unit;
            case 9:
                PlacementContext.place(performAction, target, 0, 0);
                return unit;
            default:
                PlacementContext.placeRelative(performAction, target, 0, 0);
                return unit;
        }
    }
}
