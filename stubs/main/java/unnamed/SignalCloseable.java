// Stand-in for a closeable signal interface: close() ends the signal.
package unnamed;

public interface SignalCloseable {
    void close();
}
