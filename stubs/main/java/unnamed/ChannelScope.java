// Stand-in for kotlinx.coroutines' ProducerScope: the channel a callback closes when done.
package unnamed;

public interface ChannelScope {
    void close();
}
