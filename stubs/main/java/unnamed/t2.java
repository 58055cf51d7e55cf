// Stand-in for Compose's Alignment companion constants and OutlinedTextFieldDefaults.colors (an R8-merged static holder).
package unnamed;

public final class t2 {
    public static final BoxAlignment f = BoxAlignment.TOP_START;
    public static final uf o = new uf(-1);
    public static final uf p = new uf(0);
    public static final tf r = new tf(-1);
    public static final tf s = new tf(0);

    /** OutlinedTextFieldDefaults.colors(focusedContainer, unfocusedContainer, ..., unfocusedBorder); masked slots keep defaults. */
    public static cd1 k(long focusedContainer, long unfocusedContainer, long focusedBorder, long unfocusedBorder, Composer composer, int mask) {
        return new cd1(unfocusedContainer, unfocusedBorder);
    }
}
