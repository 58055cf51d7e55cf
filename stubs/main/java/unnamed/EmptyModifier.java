// Stand-in for Compose's Modifier companion (the empty modifier).
package unnamed;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Modifier then(ChainedOperation next) {
        return (Modifier) next;
    }

    @Override
    public Object apply(Invokable operation, Object initial) {
        return initial;
    }

    @Override
    public boolean matches(StateSaver predicate) {
        return false;
    }
}
