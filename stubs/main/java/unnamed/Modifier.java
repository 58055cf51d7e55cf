// Stand-in for Compose's Modifier (androidx.compose.ui): ChainedOperation with a Modifier-typed then.
package unnamed;

public interface Modifier extends ChainedOperation {
    @Override
    default Modifier then(ChainedOperation next) {
        return next == EmptyModifier.INSTANCE ? this : new CombinedOperation(this, next);
    }
}
