package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignedBox extends UiNode implements LocalConsumer, MeasuringNode {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureOutcome measure(MeasureContext mb, MeasurableItem measurable, long constraints) {
        float size = ((DpValue) ClipConverter.currentValueOf(this, AlignmentKeys.minimumSize)).value;
        // A negative minimum is clamped to 0, which turns enforcement off. NaN passes through
        // unchanged.
        if (size < 0.0f) {
            size = 0.0f;
        }

        PlacedItem placeable = measurable.measure(constraints);
        boolean attached = this.isAttached;
        // The minimum size only applies while attached and when it is positive
        boolean enforce = attached && !Float.isNaN(size) && DpValue.compare(size, 0.0f) > 0;
        // A NaN size rounds to 0 px.
        int iRound = !Float.isNaN(size) ? mb.roundToPx(size) : 0;
        int iMax = placeable.width;
        if (enforce) {
            iMax = Math.max(iMax, iRound);
        }
        int iMax2 = placeable.height;
        if (enforce) {
            iMax2 = Math.max(iMax2, iRound);
        }

        if (enforce) {
            LinkedHashMap lines = this.alignmentLines;
            if (lines == null) {
                lines = new LinkedHashMap(2);
                this.alignmentLines = lines;
            }
            // Offsets of the measured content inside the enlarged box
            int round = Math.round((iRound - placeable.width) / 2.0f);
            lines.put(AlignmentKeys.leftLine, Integer.valueOf(round < 0 ? 0 : round));
            int round1 = Math.round((iRound - placeable.height) / 2.0f);
            lines.put(AlignmentKeys.topLine, Integer.valueOf(round1 >= 0 ? round1 : 0));
        }
        // Once created, the map is kept, but reported only on passes that enforce the minimum: on
        // the others the content sits at the origin.
        Map lines2 = enforce ? this.alignmentLines : null;

        return mb.layout(iMax, iMax2, lines2 == null ? EmptyMap.INSTANCE : lines2, new CenteredPlacement(iMax, iMax2, placeable));
    }
}
