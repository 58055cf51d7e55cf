// Stand-in for Compose's ProvidableCompositionLocal under its R8 name; ConditionalFlow is the implementation.
package unnamed;

public final class fy extends ConditionalFlow {
    public fy(Callback factory, byte mode) {
        super(factory, mode);
    }
}
