// Stand-in for kotlin.coroutines.CoroutineContext under the name Java code uses.
package unnamed;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
