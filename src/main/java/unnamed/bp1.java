package unnamed;

/** One group of text templates (see dp1). */
public final class bp1 {
    public final Object a;
    public final Object b;
    public final Object g;

    public bp1(Object a, Object b, Object g) {
        this.a = a;
        this.b = b;
        this.g = g;
    }
}
