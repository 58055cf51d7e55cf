// Stand-in for kotlin.coroutines CombinedContext/EmptyCoroutineContext: elements by key, in insertion order.
package unnamed;

import java.util.LinkedHashMap;

public final class ContextSet implements ExecutionContext {
    public final LinkedHashMap<ContextItemKey, ContextItem> items = new LinkedHashMap<>();

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        // Elements here keep plain insertion order, whereas Kotlin's plus always moves the
        // ContinuationInterceptor to the end.
        return (ExecutionContext) context.fold((acc, e) -> {
            ContextSet set = new ContextSet();
            set.items.putAll(((ContextSet) acc).items);
            set.items.remove(((ContextItem) e).getKey());
            set.items.put(((ContextItem) e).getKey(), (ContextItem) e);
            return set;
        }, this);
    }

    @Override
    public ContextItem get(ContextItemKey key) {
        return items.get(key);
    }

    @Override
    public Object fold(Invokable operation, Object initial) {
        Object acc = initial;
        for (ContextItem item : items.values()) {
            acc = operation.invoke(acc, item);
        }
        return acc;
    }

    @Override
    public ExecutionContext minusKey(ContextItemKey key) {
        ContextSet set = new ContextSet();
        set.items.putAll(items);
        set.items.remove(key);
        return set;
    }
}
