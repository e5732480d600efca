/*
 * Immutable text style value. Its color lives in a MeasureSource with a long value, an optional
 * brush and a float alpha, while size, spacing and background are longs compared through helper
 * functions. equals is split into a font-attribute check and a draw-attribute check that together
 * compare all sixteen fields, and hashCode mixes those fields in a multiply-by-31 chain. mergeWith
 * hands the other style's fields to SpanStyleMerger. Two constructors take a long color and
 * convert it to a source; the mask-based one first replaces the selected parameters with defaults.
 */
package unnamed;

public final class SpanStyle implements SpanAnnotation {
    /**
     * hashCode, toString and mergeWith call getLongValue, getProvider or getFloatValue on this
     * field, so a null textColor makes them throw NullPointerException.
     */
    public final MeasureSource textColor;
    /**
     * Compared with TextUnitSupport.unitEquals and hashed with HashSupport.hashLong, like
     * letterSpacing.
     */
    public final long fontSize;
    public final FontWeightSpec fontWeight;
    public final FontStyleSpec fontStyle;
    public final FontSynthesisSpec fontSynthesis;
    public final FontFamilySpec fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShiftSpec baselineShift;
    public final GeometricTransformSpec textGeometricTransform;
    public final LocaleListSpec localeList;
    /**
     * A long color compared with ColorSupport.colorEquals, not with ==.
     */
    public final long background;
    public final TextDecorationSpec textDecoration;
    public final ShadowSpec shadow;
    public final PlatformStyleSpec platformStyle;
    public final DrawStyleSpec drawStyle;

    public SpanStyle(long color, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis,
            FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift,
            GeometricTransformSpec textGeometricTransform, LocaleListSpec localeList, long background, TextDecorationSpec textDecoration,
            ShadowSpec shadow, int mask) {
        // Each mask bit, in parameter order from 1 for color to 8192 for shadow, replaces the
        // passed value with an unspecified or null default. For example, mask = 3 drops color and
        // fontSize and keeps the rest. platformStyle is always null from this constructor, which
        // chains to the long-color constructor below.
        this((mask & 1) != 0 ? ColorSupport.UNSPECIFIED : color, (mask & 2) != 0 ? TextUnitSupport.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle,
                (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily,
                (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? TextUnitSupport.UNSPECIFIED : letterSpacing,
                (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform,
                (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? ColorSupport.UNSPECIFIED : background,
                (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow, (PlatformStyleSpec) null);
    }

    /**
     * textColor is compared in hasSameDrawAttributes, not here; a null argument throws
     * NullPointerException because its fields are read directly.
     */
    public final boolean hasSameFontAttributes(SpanStyle spanStyle) {
        if (this == spanStyle) {
            return true;
        }
        return TextUnitSupport.unitEquals(this.fontSize, spanStyle.fontSize) && Checks.areEqual(this.fontWeight, spanStyle.fontWeight) &&
                Checks.areEqual(this.fontStyle, spanStyle.fontStyle) && Checks.areEqual(this.fontSynthesis, spanStyle.fontSynthesis) &&
                Checks.areEqual(this.fontFamily, spanStyle.fontFamily) && Checks.areEqual(this.fontFeatureSettings, spanStyle.fontFeatureSettings) &&
                TextUnitSupport.unitEquals(this.letterSpacing, spanStyle.letterSpacing) && Checks.areEqual(this.baselineShift, spanStyle.baselineShift) &&
                Checks.areEqual(this.textGeometricTransform, spanStyle.textGeometricTransform) && Checks.areEqual(this.localeList, spanStyle.localeList) &&
                ColorSupport.colorEquals(this.background, spanStyle.background) && Checks.areEqual(this.platformStyle, spanStyle.platformStyle);
    }

    /**
     * Has no identity shortcut; compares the color source, decoration, shadow and draw style.
     */
    public final boolean hasSameDrawAttributes(SpanStyle spanStyle) {
        return Checks.areEqual(this.textColor, spanStyle.textColor) && Checks.areEqual(this.textDecoration, spanStyle.textDecoration) &&
                Checks.areEqual(this.shadow, spanStyle.shadow) && Checks.areEqual(this.drawStyle, spanStyle.drawStyle);
    }

    /**
     * A null argument returns this unchanged. Otherwise the argument's color is split into its
     * three parts and passed along with all its other fields, and SpanStyleMerger decides which
     * values win.
     */
    public final SpanStyle mergeWith(SpanStyle spanStyle) {
        if (spanStyle == null) {
            return this;
        }
        MeasureSource textColor = spanStyle.textColor;
        return SpanStyleMerger.merge(this, textColor.getLongValue(), textColor.getProvider(), textColor.getFloatValue(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.platformStyle, spanStyle.drawStyle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) obj;
        // The two checks together cover all sixteen fields, so two styles are equal only when
        // every field matches under its own comparison.
        return hasSameFontAttributes(spanStyle) && hasSameDrawAttributes(spanStyle);
    }

    @Override
    public int hashCode() {
        MeasureSource textColor = this.textColor;
        // The color contributes through its three parts rather than textColor.hashCode. Example:
        // long 0, no brush and alpha 1.0f give 0, then 0, then (1065353216 + 0) * 31, which wraps
        // in int arithmetic to -1333788672.
        int hashCode = Long.hashCode(textColor.getLongValue()) * 31;
        Brush brush = textColor.getProvider();
        hashCode = (hashCode + (brush != null ? brush.hashCode() : 0)) * 31;
        hashCode = (Float.hashCode(textColor.getFloatValue()) + hashCode) * 31;
        hashCode = HashSupport.hashLong(hashCode, 31, fontSize);
        // For several fields only one component is hashed (weight, value, multiplier, locales,
        // mask), and a null field adds 0 before the multiply by 31.
        hashCode = (hashCode + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        hashCode = (hashCode + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        hashCode = (hashCode + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        hashCode = (hashCode + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        hashCode = HashSupport.hashLong((hashCode + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31, 31, letterSpacing);
        hashCode = (hashCode + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        hashCode = (hashCode + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        hashCode = HashSupport.hashLong((hashCode + (localeList != null ? localeList.locales.hashCode() : 0)) * 31, 31, background);
        hashCode = (hashCode + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        hashCode = (hashCode + (shadow != null ? shadow.hashCode() : 0)) * 31;
        hashCode = (hashCode + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        return hashCode + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SpanStyle(color=");
        sb.append(ColorSupport.describe(textColor.getLongValue()));
        sb.append(", brush=");
        sb.append(textColor.getProvider());
        sb.append(", alpha=");
        sb.append(textColor.getFloatValue());
        sb.append(", fontSize=");
        sb.append(TextUnitSupport.describe(fontSize));
        sb.append(", fontWeight=");
        sb.append(fontWeight);
        sb.append(", fontStyle=");
        sb.append(fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append(TextUnitSupport.describe(letterSpacing));
        sb.append(", baselineShift=");
        sb.append(baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(textGeometricTransform);
        sb.append(", localeList=");
        sb.append(localeList);
        sb.append(", background=");
        // The textDecoration label is passed to appendColor together with the background, since no
        // separate append writes it before the decoration value.
        HashSupport.appendColor(background, sb, ", textDecoration=");
        sb.append(textDecoration);
        sb.append(", shadow=");
        sb.append(shadow);
        sb.append(", platformStyle=");
        sb.append(platformStyle);
        sb.append(", drawStyle=");
        sb.append(drawStyle);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Stores every argument as given, without checks; it is the only constructor that can set
     * drawStyle to a non-null value.
     */
    public SpanStyle(MeasureSource textColor, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransformSpec textGeometricTransform, LocaleListSpec localeList, long background, TextDecorationSpec textDecoration, ShadowSpec shadow, PlatformStyleSpec platformStyle, DrawStyleSpec drawStyle) {
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    public SpanStyle(long color, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransformSpec textGeometricTransform, LocaleListSpec localeList, long background, TextDecorationSpec textDecoration, ShadowSpec shadow, PlatformStyleSpec platformStyle) {
        // A color equal to 16L becomes UnspecifiedSource.INSTANCE and any other value a
        // SolidColorSource; drawStyle is always null from this constructor.
        this(color != 16L ? new SolidColorSource(color) : UnspecifiedSource.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
}
