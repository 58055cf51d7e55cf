// Stand-in for a spilled coroutine local (a task handle) of an unidentified suspend function.
package unnamed;

public interface TaskHandle {
}
