/*
 * Stored-argument lambda that renders a slider again by calling SliderDefaults.c. It passes the
 * captured state, modifier, flag, colours, two content lambdas and two floats, together with the
 * Composer it receives. Both changed-flag words go through or.Q before the call, and the Unit
 * result lets it act as a recomposition callback.
 */
package unnamed;

public final class ComposableInvoker implements g60 {
    public final SliderDefaults renderer;
    public final SliderState state;
    public final pp0 modifier;
    public final boolean isLoop;
    public final SliderColors imgUri;
    public final g60 modifierContent;
    public final h60 scrollContent;
    public final float flags;
    public final float maxFlags;
    public final int changed;
    public final int $$changed1;

    public ComposableInvoker(SliderDefaults renderer, SliderState state, pp0 modifier, boolean isLoop, SliderColors imgUri, g60 modifierContent, h60 scrollContent, float flags, float maxFlags, int changed, int changed1) {
        this.renderer = renderer;
        this.state = state;
        this.modifier = modifier;
        this.isLoop = isLoop;
        this.imgUri = imgUri;
        this.modifierContent = modifierContent;
        this.scrollContent = scrollContent;
        this.flags = flags;
        this.maxFlags = maxFlags;
        this.changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the first flags word is forced on before or.Q. The second word is
        // passed to or.Q exactly as it was stored.
        int k = or.Q(this.changed | 1);
        int q = or.Q(this.$$changed1);
        this.renderer.c(this.state, this.modifier, this.isLoop, this.imgUri, this.modifierContent, this.scrollContent, this.flags, this.maxFlags, composer, k, q);
        return kotlin.Unit.INSTANCE;
    }
}
