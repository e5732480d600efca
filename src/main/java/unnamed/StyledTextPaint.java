/*
 * TextPaint that caches the last blend mode, brush, color, draw style, shadow and decoration it
 * applied, and skips platform calls when a value repeats. Brush and color exclude each other: a
 * new color clears the brush, its size and the shader, and a shader brush clears the cached color.
 * Some settings go through an AndroidPaint wrapper that getPaintDelegate creates lazily around
 * this paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public int blendMode;
    public Brush brush;
    public ik colorValue;
    public AndroidPaint delegate;
    public DrawStyleSpec drawStyle;
    public ShadowSpec shadow;
    public ComputedState shaderState;
    public TextDecorationSpec textDecoration;
    public Size brushSize;

    public StyledTextPaint(int flags) {
        super(flags);
    }

    /**
     * Creates the wrapper on first use and returns the same one afterwards.
     */
    public final AndroidPaint getPaintDelegate() {
        AndroidPaint current = this.delegate;
        if (current != null) {
            return current;
        }
        AndroidPaint delegate = new AndroidPaint(this);
        this.delegate = delegate;
        return delegate;
    }

    public final void setBlendMode(int i) {
        // blendMode starts at 0, so a first call with 0 is skipped.
        if (i != this.blendMode) {
            getPaintDelegate().d(i);
            this.blendMode = i;
        }
    }

    /**
     * A null brush clears the shader and the cached brush. A SolidColor brush becomes a solid color with
     * alpha applied. A BrushSource brush gets a shader keyed by brush and size. Any other kind reaches
     * Throws.noWhenBranchMatched().
     */
    public final void setBrush(Brush brush, long size, float alpha) {
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.brushSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof SolidColor) {
            // setColorValue clears the shader state only when the modulated color differs from the
            // cached one.
            setColorValue(TextDrawStyleKt.modulate(alpha, ((SolidColor) brush).value));
            return;
        }
        if (brush instanceof BrushSource) {
            // The shader is rebuilt only when brush or size differ from the cached pair and size
            // is not the all-NaN value.
            if (!ee0.o(this.brush, brush) || this.brushSize == null || !Size.equalsSize(this.brushSize.packed, size)) {
                // 0x7FC000007FC00000: both packed dimensions are NaN.
                if (size != 9205357640488583168L) {
                    this.brush = brush;
                    this.brushSize = new Size(size);
                    this.shaderState = au.v(new k8(brush, size));
                }
            }
            AndroidPaint paintDelegate = getPaintDelegate();
            ComputedState state = this.shaderState;
            // Applies the shader held by shaderState, or null when no state has been built.
            paintDelegate.h(state != null ? (Shader) state.getValue() : null);
            // Clearing the cached color makes a later setColorValue with the previous color apply
            // again instead of being skipped.
            this.colorValue = null;
            // Alpha is applied after the shader has been set.
            ee0.L(this, alpha);
            return;
        }
        Throws.noWhenBranchMatched();
    }

    public final void setColorValue(long color) {
        ik colorValue = this.colorValue;
        // Skips when the color equals the cached one or equals 16. A new color is set through
        // de0.T and drops the brush, its size and the shader.
        if ((colorValue == null || !ik.c(colorValue.a, color)) && color != 16L) {
            this.colorValue = new ik(color);
            setColor(de0.T(color));
            this.shaderState = null;
            this.brush = null;
            this.brushSize = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(DrawStyleSpec style) {
        // A null style leaves the current paint style unchanged.
        if (style == null || ee0.o(this.drawStyle, style)) {
            return;
        }
        this.drawStyle = style;
        // Fill selects fill. A StrokeSpec copies all its stroke settings and clears the path effect.
        if (style.equals(Fill.INSTANCE)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (style instanceof StrokeSpec) {
            getPaintDelegate().l(1);
            AndroidPaint paintDelegate = getPaintDelegate();
            StrokeSpec stroke = (StrokeSpec) style;
            paintDelegate.k(stroke.a);
            getPaintDelegate().a.setStrokeMiter(stroke.b);
            getPaintDelegate().j(stroke.d);
            getPaintDelegate().i(stroke.c);
            getPaintDelegate().a.setPathEffect(null);
            return;
        }
        Throws.noWhenBranchMatched();
    }

    public final void setShadowValue(ShadowSpec shadow) {
        if (shadow == null || ee0.o(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        // ShadowSpec.None removes any existing shadow layer.
        if (shadow.equals(ShadowSpec.None)) {
            clearShadowLayer();
        } else {
            // A zero blur radius becomes Float.MIN_VALUE, because setShadowLayer removes the layer
            // when the radius is 0. dx comes from the high 32 bits of b and dy from the low 32
            // bits, each read as float bits.
            setShadowLayer(this.shadow.c == 0.0f ? Float.MIN_VALUE : this.shadow.c, Float.intBitsToFloat((int) (this.shadow.b >> 32)), Float.intBitsToFloat((int) (this.shadow.b & 4294967295L)), de0.T(this.shadow.a));
        }
    }

    public final void setTextDecoration(TextDecorationSpec decoration) {
        if (decoration == null || ee0.o(this.textDecoration, decoration)) {
            return;
        }
        this.textDecoration = decoration;
        // Bit 1 of mask enables underline and bit 2 enables strike-through. For example, mask = 3 sets
        // both.
        setUnderlineText((decoration.mask | 1) == decoration.mask);
        setStrikeThruText((this.textDecoration.mask | 2) == this.textDecoration.mask);
    }
}
