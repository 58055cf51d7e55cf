// Stand-in for kotlinx Channel (r = trySend).
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class ChannelSender {
    public final Channel<Object> channel;

    public ChannelSender(Channel<Object> channel) {
        this.channel = channel;
    }

    public boolean r(Object element) {
        return !channel.isClosedForSend() && channel.offer(element);
    }
}
