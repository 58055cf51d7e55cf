package unnamed;

public final class ChannelCloser implements tc1 {
    public final uh channel;

    public ChannelCloser() {
        // One channel per instance. close passes zi1.a to it.
        this.channel = pb0.d(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.r(zi1.a);
    }
}
