package unnamed;

public final class SliceDrawer implements BinaryFunction {
    public final Producer scope;
    public final Transform source;
    public final Layout layout;
    public final long startOffset;
    public final long endOffset;

    public final Scheme scheme;
    public final Owner owner;
    public final int flags;

    public SliceDrawer(Producer scope, Transform source, Layout layout, long startOffset, long endOffset, Scheme scheme, Owner owner, int flags) {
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
        final DrawScopeValue drawScopeValue = (DrawScopeValue) p1;
        // Bit 1 is always set on top of the constructor's flags before conversion; p2 is ignored.
        int mergedFlags = NumberUtils.toFlags(flags | 1);
        FlowUtils.drawSlice(scope, source, layout, startOffset, endOffset, scheme, owner, drawScopeValue, mergedFlags);
        return UnitValue.INSTANCE;
    }
}
