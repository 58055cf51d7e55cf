// Stand-in for Compose's Alignment companion constants and OutlinedTextFieldDefaults.colors (an R8-merged static holder).
package unnamed;

public final class AlignmentKt {
    public static final BoxAlignment f = BoxAlignment.TOP_START;
    public static final VerticalAlignment o = new VerticalAlignment(-1);
    public static final VerticalAlignment p = new VerticalAlignment(0);
    public static final HorizontalAlignment r = new HorizontalAlignment(-1);
    public static final HorizontalAlignment s = new HorizontalAlignment(0);

    /** OutlinedTextFieldDefaults.colors(focusedContainer, unfocusedContainer, ..., unfocusedBorder); masked slots keep defaults. */
    public static TextFieldColors k(long focusedContainer, long unfocusedContainer, long focusedBorder, long unfocusedBorder, Composer composer, int mask) {
        return new TextFieldColors(unfocusedContainer, unfocusedBorder);
    }
}
