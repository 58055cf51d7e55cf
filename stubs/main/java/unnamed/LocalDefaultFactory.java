// Stand-in for an R8-merged default-value factory of composition locals (kind 17: Typography()).
package unnamed;

public final class LocalDefaultFactory implements Callback {
    private final byte kind;

    public LocalDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            return new Typography();
        }
        throw new IllegalStateException("factory kind " + kind);
    }
}
