// Stand-in for Compose ui ModifierNodeElement: a Modifier element that creates and updates its node.
package unnamed;

public abstract class NodeElement extends ModifierElement {
    public abstract SaveState create();

    public abstract void update(SaveState node);

    @Override
    public final Object apply(Invokable operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean matches(StateSaver predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
