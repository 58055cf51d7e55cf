// Stand-in for kotlin.coroutines.CoroutineContext.Element.
package unnamed;

public interface ContextItem extends ExecutionContext {
    ContextItemKey getKey();
}
