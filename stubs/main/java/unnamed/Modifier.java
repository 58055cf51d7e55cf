// Stand-in for Compose's Modifier (androidx.compose.ui): ChainedOperation with a Modifier-typed then.
package unnamed;

public interface Modifier extends ChainedOperation {
    @Override
    default Modifier then(ChainedOperation next) {
        return (Modifier) ChainedOperation.super.then(next);
    }
}
