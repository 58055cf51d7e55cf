// Stand-in for Compose's CombinedModifier: outer then inner.
package unnamed;

public final class CombinedOperation implements Modifier {
    public final ChainedOperation outer;
    public final ChainedOperation inner;

    public CombinedOperation(ChainedOperation outer, ChainedOperation inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object apply(Invokable operation, Object initial) {
        return inner.apply(operation, outer.apply(operation, initial));
    }

    @Override
    public boolean matches(StateSaver predicate) {
        return outer.matches(predicate) || inner.matches(predicate);
    }
}
