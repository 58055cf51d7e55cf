// Stand-in for kotlinx.coroutines.Job as the Java code names it.
package unnamed;

public interface Job extends kotlinx.coroutines.Job {
}
