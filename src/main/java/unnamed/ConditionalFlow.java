/*
 * Composition local whose create wraps a value in a ProvidedValue. The byte mode chosen at
 * construction decides which resolver and trailing flag the wrapper gets.
 */
package unnamed;

public class ConditionalFlow extends ProvidableCompositionLocal {
    public final byte mode;

    public ConditionalFlow(Callback factory, byte mode) {
        // Assigned before the super call so mode is already set while the superclass constructor
        // runs.
        this.mode = mode;
        super(factory);
    }

    @Override
    public final ProvidedValue create(Object value) {
        switch(this.mode) {
            case 0:
                // The third argument is true exactly when value is null. Mode 0 adds
                // Defaults.NO_RESOLVER and true; every other mode passes null and false.
                return new ProvidedValue(this, value, value == null, Defaults.NO_RESOLVER, true);
            default:
                return new ProvidedValue(this, value, value == null, null, false);
        }
    }

}
