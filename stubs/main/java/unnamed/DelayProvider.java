// Stand-in for kotlinx.coroutines.Delay as MainDispatchers sees it: wraps the real one.
package unnamed;

public class DelayProvider {
    public final kotlinx.coroutines.Delay delay;

    public DelayProvider(kotlinx.coroutines.Delay delay) {
        this.delay = delay;
    }
}
