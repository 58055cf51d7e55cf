// Stand-in for kotlin.coroutines.CoroutineContext: an indexed set of context elements.
package unnamed;

public interface ExecutionContext {
    ExecutionContext plus(ExecutionContext context);

    ContextItem get(ContextItemKey key);

    Object fold(Invokable operation, Object initial);

    ExecutionContext minusKey(ContextItemKey key);
}
