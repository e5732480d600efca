/*
 * Suspension frame for ResultUtils.layoutChildren, whose fields keep that function's cells, sizes
 * and offsets while it is suspended. invokeSuspend stores the result, sets the sign bit of label
 * to mark a resumption, and re-enters layoutChildren with this frame in place of the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutState extends ContinuationImpl {

    public LayoutTarget target;
    public MeasureCell measureCell;
    public PlacementCell placementCell;
    public ConstraintCell constraintCell;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public float startOffset;
    public float currentOffset;
    public float targetOffset;
    public Object result;
    public int label;

    public LayoutState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ResultUtils.layoutChildren(null, 0, 0, null, this);
    }
}
