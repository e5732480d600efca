/*
 * Publishes range accessibility info into a semantics receiver: the stored size is clamped into
 * the range, wrapped together with that range and the count, and set under the rangeInfo key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizedConfigurator implements Function1 {
    public final ValueRange arrangement;
    public final float size;
    public final int count;

    public SizedConfigurator(float f, ValueRange sizingPlan, int i) {
        this.size = f;
        this.arrangement = sizingPlan;
        this.count = i;
    }

    @Override
    public final Object invoke(Object item) {
        SemanticsReceiver semantics;
        SemanticsReceiver semantics2 = (SemanticsReceiver) item;
        float sizeSpec = this.size;
        ValueRange sizingPlan = this.arrangement;
        int i = this.count;
        semantics = semantics2;

        // coerceIn clamps to the range ends, so 1.5 with a 0 to 1 range yields 1.0, while a value
        // inside the range is kept unchanged.
        Number subviewCount = (Number) kotlin.ranges.RangesKt.coerceIn(Float.valueOf(sizeSpec), sizingPlan);

        RangeInfo accessibilityData = new RangeInfo(subviewCount.floatValue(), sizingPlan, i);

        AccessibilityKey rangeKey = SemanticsKeys.rangeInfo;
        PropertyRef[] properties = SemanticsDelegates.properties;
        PropertyRef property = SemanticsDelegates.properties[1];

        semantics.onChanged(SemanticsKeys.rangeInfo, accessibilityData);
        return Unit.INSTANCE;
    }
}
