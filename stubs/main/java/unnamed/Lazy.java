// Stand-in for kotlin.Lazy (lazy(initializer)): hands on to kotlin's synchronized lazy.
package unnamed;

public final class Lazy {
    private final kotlin.Lazy<Object> delegate;

    public Lazy(Callback initializer) {
        this.delegate = kotlin.LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return delegate.getValue();
    }
}
