package unnamed;

/**
 * Captures text arguments so that g can later pass them, with the current scope, to ee0.h.
 */
public final class ContentLambda implements g60 {
    public final pp0 content;
    public final rr0 style;
    public final qr0 fontFamily;
    public final z81 fontWeight;
    public final yc1 textDirection;
    public final long textColor;
    public final float letterSpacing;
    public final em composer;

    public ContentLambda(pp0 content, rr0 style, qr0 fontFamily, z81 fontWeight, yc1 textDirection, long textColor, float letterSpacing, em composer) {
        this.content = content;
        this.style = style;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.textDirection = textDirection;
        this.textColor = textColor;
        this.letterSpacing = letterSpacing;
        this.composer = composer;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        on scope = (on) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The second argument to O is false only when the low two bits of changed equal 2. When O
        // returns false, the body is skipped through R.
        if (scope.O(changed & 1, (changed & 3) != 2)) {
            ee0.h(this.content, this.style, this.fontFamily, this.fontWeight, this.textDirection, this.textColor, this.letterSpacing, this.composer, scope, 384);
        } else {
            scope.R();
        }
        return cs1.a;
    }
}
