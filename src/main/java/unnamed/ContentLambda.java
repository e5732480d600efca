/*
 * Composable content lambda that passes its captured content, states, layout, color, spacing and
 * block to ee0.h when the composer lets the group run, and otherwise skips it.
 */
package unnamed;

public final class ContentLambda implements g60 {
    public final pp0 content;
    public final MutableTransitionState style;
    public final MutableState fontFamily;
    public final ScrollState fontWeight;
    public final Layout textDirection;
    public final long textColor;
    public final float letterSpacing;
    public final ComposableBlock composer;

    public ContentLambda(pp0 content, MutableTransitionState style, MutableState fontFamily, ScrollState fontWeight, Layout textDirection, long textColor, float letterSpacing, ComposableBlock composer) {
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
        Composer scope = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // scope.O gets bit 0 of changed and whether the low two bits differ from 2. For example,
        // changed = 2 gives O(0, false) and changed = 3 gives O(1, true).
        if (scope.O(changed & 1, (changed & 3) != 2)) {
            // Passes the fixed flags 384, which are not derived from changed.
            ee0.h(this.content, this.style, this.fontFamily, this.fontWeight, this.textDirection, this.textColor, this.letterSpacing, this.composer, scope, 384);
        } else {
            // When O returns false, scope.R is called instead of running the content.
            scope.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
