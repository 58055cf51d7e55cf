// Stand-in for an R8-named closeable signal interface.
package unnamed;

public interface SignalCloseable {
    void close();
}
