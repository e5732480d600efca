package unnamed;

public final class CloseableChannelHolder implements hl1 {
    public final wk1 source;
    public final jg channel;

    public CloseableChannelHolder(wk1 source) {
        this.source = source;
        this.channel = f5.b(0, 7, null);
    }

    @Override
    public final void close() {
        // Closing sends cs1.a to the channel and leaves source untouched.
        this.channel.r(cs1.a);
    }
}
