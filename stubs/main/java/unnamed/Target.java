// Stand-in for kotlinx CancellableContinuation<Unit> awaiting a delayed resume.
package unnamed;

public interface Target {
    void resume();
}
