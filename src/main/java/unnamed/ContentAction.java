/*
 * Captures eight rendering arguments and, each time g is called with a Composer and an Integer,
 * passes them all to ContentComposables.b along with that Composer, then returns Unit. The second
 * argument is only null-checked through getClass, so it must be a non-null Integer.
 */
package unnamed;

public final class ContentAction implements g60 {
    public final bu0 state;
    public final boolean enabled;
    public final m51 style;
    public final boolean selected;
    public final long color;
    public final float fraction;
    public final pp0 modifier;
    public final int changed;

    public ContentAction(bu0 state, boolean enabled, m51 style, boolean selected, long color, float fraction, pp0 modifier, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.style = style;
        this.selected = selected;
        this.color = color;
        this.fraction = fraction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets the lowest bit before or.Q is applied; for example 6 becomes 7.
        ContentComposables.b(this.state, this.enabled, this.style, this.selected, this.color, this.fraction, this.modifier, composer, or.Q(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
