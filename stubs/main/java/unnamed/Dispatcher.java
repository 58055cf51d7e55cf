// Stand-in for kotlinx CoroutineDispatcher.resumeUndispatched: resumes the continuation on this loop.
package unnamed;

public class Dispatcher {
    public void dispatch(Target target) {
        target.resumeWith(kotlin.Unit.INSTANCE);
    }
}
