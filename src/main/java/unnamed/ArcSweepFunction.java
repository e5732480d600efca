package unnamed;

/**
 * Draws a two-part ring on a canvas. The signal-driven turns fraction sets a swept arc drawn from
 * angle 0 in the background color. The rest of the ring is drawn in the active color, with a gap
 * of up to gapSweep degrees on each side. The whole drawing is rotated about the center by the sum
 * of the two end signals.
 */
public final class ArcSweepFunction implements UnaryFunction {
    public final long $activeColor;
    public final long $background;
    public final ObservableValue $endOffsetSignal;
    public final ObservableValue $endSizeSignal;
    public final float $gapSweep;
    public final StrokeSpec $gradient;
    public final int $handleCount;
    public final float $startAngle;
    public final ObservableValue $turnsSignal;

    public ArcSweepFunction(DerivedValue turnsSignal, int handleCount, float gapSweep, float startAngle, DerivedValue endOffsetSignal, DerivedValue endSizeSignal, long activeColor, StrokeSpec gradient, long background) {
        this.$turnsSignal = turnsSignal;
        this.$handleCount = handleCount;
        this.$gapSweep = gapSweep;
        this.$startAngle = startAngle;
        this.$endOffsetSignal = endOffsetSignal;
        this.$endSizeSignal = endSizeSignal;
        this.$activeColor = activeColor;
        this.$gradient = gradient;
        this.$background = background;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope scope = (CanvasScope) obj;
        // A turns value of 0.25 gives a sweep of 90 degrees.
        float sweep = ((Number) this.$turnsSignal.getValue()).floatValue() * 360.0f;
        // Gap length converted to degrees of the circle drawn across the scope's width.
        float gapSweep = (this.$handleCount != 0 && !(Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getSize() >> 32))) ? this.$gapSweep + this.$startAngle : this.$gapSweep) / (float) (scope.toDrawUnits(Float.intBitsToFloat((int) (scope.getSize() >> 32))) * 3.141592653589793d) * 360.0f;
        float endOffset = ((Number) this.$endOffsetSignal.getValue()).floatValue();
        float rotation = ((Number) this.$endSizeSignal.getValue()).floatValue() + endOffset;
        long center = scope.getCenter();
        DrawingContext drawContext = scope.getDrawContext();
        long previousSize = drawContext.getSize();
        // The save here is paired with the restore in the finally block, so the rotation is undone
        // even if drawing throws.
        drawContext.getCanvas().save();
        try {
            ((DrawTransform) drawContext.transform).rotate(rotation, center);
            // The gap is capped at the sweep, so a zero sweep gives no gap. Example: sweep 90 and
            // gap 11.46 give an arc starting at 101.46 and spanning 247.08 degrees, which leaves
            // 11.46 degrees free on each side of the swept arc.
            ArcDrawing.drawArc(scope, Math.min(sweep, gapSweep) + sweep, 360.0f - sweep - Math.min(sweep, gapSweep) * 2.0f, this.$activeColor, this.$gradient);
            // The swept part, from 0 to sweep, is drawn last, in the background color.
            ArcDrawing.drawArc(scope, 0.0f, sweep, this.$background, this.$gradient);
        } finally {
            DrawUtils.restoreContext(drawContext, previousSize);
        }
        return kotlin.Unit.INSTANCE;
    }
}
