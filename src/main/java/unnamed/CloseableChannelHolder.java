package unnamed;

public final class CloseableChannelHolder implements ClosableSession {
    public final TextContextMenuDataProvider source;
    public final kotlinx.coroutines.channels.Channel channel;

    public CloseableChannelHolder(TextContextMenuDataProvider source) {
        this.source = source;
        this.channel = Channels.rendezvous();
    }

    @Override
    public final void close() {
        // Closing sends Unit to the channel and leaves source untouched.
        Channels.trySend(this.channel, kotlin.Unit.INSTANCE);
    }
}
