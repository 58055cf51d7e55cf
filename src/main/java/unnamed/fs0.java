package unnamed;

/** Pair whose halves are also read as e and f. */
public final class fs0 extends Pair {
    public final Object e;
    public final Object f;

    public fs0(Object e, Object f) {
        super(e, f);
        this.e = e;
        this.f = f;
    }
}
