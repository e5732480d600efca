/*
 * Two-argument function object that forwards its stored inputs, along with the Composer received
 * as the first argument, to SliceComposables.drawSlice, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SliceDrawer implements Function2 {
    public final Function0 scope;
    public final Transform source;
    public final Layout layout;
    public final long startOffset;
    public final long endOffset;

    public final Scheme scheme;
    public final Owner owner;
    public final int flags;

    public SliceDrawer(Function0 scope, Transform source, Layout layout, long startOffset, long endOffset, Scheme scheme, Owner owner, int flags) {
        this.scope = scope;
        this.source = source;
        this.layout = layout;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.scheme = scheme;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer drawScopeValue = (Composer) p1;
        // The stored flags have bit 1 set and are passed through or.Q before being forwarded; the
        // second argument is not read.
        int mergedFlags = or.Q(flags | 1);
        SliceComposables.drawSlice(scope, source, layout, startOffset, endOffset, scheme, owner, drawScopeValue, mergedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
