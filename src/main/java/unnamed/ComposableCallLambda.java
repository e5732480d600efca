/*
 * Two-argument composable lambda that re-enters one of two LayoutComposables entry points with its
 * captured arguments, the Composer it receives and updated change flags. The constructor used
 * fixes kind. The untyped placer and viewportModifier fields hold differently typed arguments per
 * kind, and g casts them back.
 */
package unnamed;

public final class ComposableCallLambda extends mg0 implements g60 {
    public final int kind;
    public final oq1 fitAxis;
    public final c60 measurable;
    public final Object placer;
    public final Object viewportModifier;
    public final ComposableBlock composer;
    public final int changed;

    /**
     * Kind 0: placer holds a w00 and viewportModifier an m10, which case 0 of g casts back before
     * calling LayoutComposables.d.
     */
    public ComposableCallLambda(
            oq1 resolver, c60 compositeHandler, w00 argument,
            m10 argumentHolder, ComposableBlock composer, int changedFlags) {
        super(2);
        this.kind = 0;
        this.fitAxis = resolver;
        this.measurable = compositeHandler;
        this.placer = argument;
        this.viewportModifier = argumentHolder;
        this.composer = composer;
        this.changed = changedFlags;
    }

    /**
     * Kind 1: placer holds a pp0 and viewportModifier a k20. In the call to LayoutComposables.g,
     * measurable goes fourth rather than second.
     */
    public ComposableCallLambda(
            oq1 resolver, pp0 argument, k20 argumentHolder,
            c60 compositeHandler, ComposableBlock composer, int changedFlags) {
        super(2);
        this.kind = 1;
        this.fitAxis = resolver;
        this.placer = argument;
        this.viewportModifier = argumentHolder;
        this.measurable = compositeHandler;
        this.composer = composer;
        this.changed = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        int changed = this.changed;
        Object viewportModifier = this.viewportModifier;
        Object placer = this.placer;
        switch (kind) {
            case 0: {
                Composer scope = (Composer) obj;
                ((Number) obj2).intValue();
                w00 argument = (w00) placer;
                m10 argumentHolder = (m10) viewportModifier;
                // Sets bit 0 of the captured flags before or.Q, so changed = 6 is passed in as 7,
                // and 7 stays 7.
                int changedFlags = or.Q(changed | 1);
                LayoutComposables.d(this.fitAxis, this.measurable, argument, argumentHolder, this.composer, scope, changedFlags);
                return unit;
            }
            default: {
                Composer scope = (Composer) obj;
                ((Number) obj2).intValue();
                pp0 argument = (pp0) placer;
                k20 argumentHolder = (k20) viewportModifier;
                int changedFlags = or.Q(changed | 1);
                LayoutComposables.g(this.fitAxis, argument, argumentHolder, this.measurable, this.composer, scope, changedFlags);
                return unit;
            }
        }
    }
}
