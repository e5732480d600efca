/*
 * Plain mutable holder for an indicator's progress and its range, visibility, integer size,
 * background drawable, animation and paint style.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class IndicatorState {
    public float progress;
    public float minProgress;
    public float maxProgress;
    public boolean visible;
    public int width, height;
    public ColorDrawable background;
    public android.view.animation.Animation animation;
    public android.graphics.Paint.Style style;
}
