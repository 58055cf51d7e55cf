package unnamed;

public final class ChannelCloser implements SignalCloseable {
    public final ChannelSender channel;

    public ChannelCloser() {
        // One channel per instance. close passes kotlin.Unit.INSTANCE to it.
        this.channel = ChannelAndAnimationKt.channel(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.trySend(kotlin.Unit.INSTANCE);
    }
}
