// Stand-in for kotlinx Channel.
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class ChannelSender {
    public final Channel<Object> channel;

    public ChannelSender(Channel<Object> channel) {
        this.channel = channel;
    }

    /**
     * kotlinx trySend returns a ChannelResult, not a boolean.
     */
    public boolean trySend(Object element) {
        return !channel.isClosedForSend() && channel.offer(element);
    }
}
