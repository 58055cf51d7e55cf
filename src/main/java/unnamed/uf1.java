package unnamed;

/** Holder of the app's text tables (dp1). */
public final class uf1 {
    public static final dp1 a = new dp1();
}
