/*
 * Holds a text context menu data source alongside a channel created once per holder. Closing the
 * session hands Unit to that channel instead of tearing anything down.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class CloseableChannelHolder implements ClosableSession {
    public final TextContextMenuDataProvider source;
    public final Channel channel;

    public CloseableChannelHolder(TextContextMenuDataProvider source) {
        this.source = source;
        // A rendezvous capacity with SUSPEND overflow means the channel keeps no buffer, so a
        // value passes only to a receiver that is waiting for it.
        this.channel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        // Closing sends Unit to the channel and leaves source untouched.
        Channels.trySend(this.channel, kotlin.Unit.INSTANCE);
    }
}
