/*
 * Fills a 101-entry easing table from a cubic Bezier curve at class load, then sampleCurve reads
 * it and interpolates linearly, returning the value and the local slope as a FlingResult.
 */
package unnamed;

public abstract class CubicBezierTable {
    public static final float[] SPLINE_TABLE = new float[101];

    static {
        float[] secondTable = new float[101];
        float lowX = 0.0f;
        float lowY = 0.0f;
        // For each i, target = i/100 is an x coordinate on a Bezier with control values 0.175 and
        // 0.35; bisection finds the matching curve parameter, and the y value at that parameter,
        // with control values 0.5 and 1.0, is stored. lowX is not reset, because rising targets
        // keep the previous parameter a valid lower bound.
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float highX = 1.0f;
            float x;
            float oneMinusX;
            float coefficientX;
            float cubeX;
            // Bisect for the curve parameter whose value matches the target.
            while (true) {
                x = (highX - lowX) / 2.0f + lowX;
                oneMinusX = 1.0f - x;
                coefficientX = x * 3.0f * oneMinusX;
                cubeX = x * x * x;
                float estimate = (x * 0.35000002f + oneMinusX * 0.175f) * coefficientX + cubeX;
                if (Math.abs(estimate - target) < 1e-05) {
                    break;
                }
                if (estimate > target) {
                    highX = x;
                } else {
                    lowX = x;
                }
            }
            SPLINE_TABLE[i] = (oneMinusX * 0.5f + x) * coefficientX + cubeX;
            float highY = 1.0f;
            float y;
            float oneMinusY;
            float coefficientY;
            float cubeY;
            while (true) {
                y = (highY - lowY) / 2.0f + lowY;
                oneMinusY = 1.0f - y;
                coefficientY = y * 3.0f * oneMinusY;
                cubeY = y * y * y;
                float estimate = (oneMinusY * 0.5f + y) * coefficientY + cubeY;
                if (Math.abs(estimate - target) < 1e-05) {
                    break;
                }
                if (estimate > target) {
                    highY = y;
                } else {
                    lowY = y;
                }
            }
            secondTable[i] = (y * 0.35000002f + oneMinusY * 0.175f) * coefficientY + cubeY;
        }
        secondTable[100] = 1.0f;
        // The end point is fixed at exactly 1 rather than solved.
        SPLINE_TABLE[100] = 1.0f;
    }

    public static FlingResult sampleCurve(float f) {
        float slope = 0.0f;
        float value = 1.0f;
        float z = kotlin.ranges.RangesKt.coerceIn(f, 0.0f, 1.0f);
        // Example: f = 0.255 gives i = 25, slope = (table[26] - table[25]) / 0.01 and value =
        // table[25] + 0.005 * slope; f of 1 or more gives value 1 with slope 0.
        int i = (int) (100.0f * z);
        if (i < 100) {
            float start = i / 100.0f;
            int next = i + 1;
            float[] table = SPLINE_TABLE;
            float startValue = table[i];
            slope = (table[next] - startValue) / (next / 100.0f - start);
            value = (z - start) * slope + startValue;
        }
        return new FlingResult(value, slope);
    }
}
