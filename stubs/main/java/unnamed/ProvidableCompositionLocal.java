// Stand-in for Compose's ProvidableCompositionLocal (androidx.compose.runtime): a key with a default-value factory.
package unnamed;

public abstract class ProvidableCompositionLocal {
    private final Callback factory;
    private Object defaultValue;
    private boolean hasDefault;

    protected ProvidableCompositionLocal(Callback factory) {
        this.factory = factory;
    }

    /** provides: the value this local takes inside a provider. */
    public abstract ProvidedValue create(Object value);

    final Object defaultValue() {
        if (!hasDefault) {
            defaultValue = factory.invoke();
            hasDefault = true;
        }
        return defaultValue;
    }
}
