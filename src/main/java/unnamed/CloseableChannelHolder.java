package unnamed;

public final class CloseableChannelHolder implements hl1 {
    public final wk1 source;
    public final kotlinx.coroutines.channels.Channel channel;

    public CloseableChannelHolder(wk1 source) {
        this.source = source;
        this.channel = Channels.rendezvous();
    }

    @Override
    public final void close() {
        // Closing sends Unit to the channel and leaves source untouched.
        Channels.trySend(this.channel, kotlin.Unit.INSTANCE);
    }
}
