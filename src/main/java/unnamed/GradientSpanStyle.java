/*
 * A text span that sets its paint's shader from a derived state, so each drawing pass applies the
 * current shader and the stored float to the paint.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpanStyle extends CharacterStyle implements UpdateAppearance {
    public final ComputedState shader;
    public final BrushSource palette;
    public final ParcelableMutableState colorState;
    public final float alpha;

    public GradientSpanStyle(BrushSource palette, float secondsElapsed) {
        this.palette = palette;
        // The constructor's secondsElapsed argument is stored as alpha and passed, together with
        // the paint, to ee0.L on every draw.
        this.alpha = secondsElapsed;
        this.colorState = ResultUtils.mutableState(new PackedSize(9205357640488583168L));
        this.shader = ResultUtils.derivedState(new DataBuilderFactory(24, this));
    }

    @Override
    public final void updateDrawState(TextPaint textpaint) {
        ee0.L(textpaint, this.alpha);
        textpaint.setShader((Shader) this.shader.getValue());
    }
}
