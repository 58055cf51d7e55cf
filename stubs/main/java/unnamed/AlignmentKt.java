// Stand-in for Compose's Alignment companion constants and OutlinedTextFieldDefaults.colors (an R8-merged static holder).
package unnamed;

public final class AlignmentKt {
    public static final BoxAlignment topStart = BoxAlignment.TOP_START;
    public static final VerticalAlignment top = new VerticalAlignment(-1);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0);
    public static final HorizontalAlignment start = new HorizontalAlignment(-1);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0);

    /** OutlinedTextFieldDefaults.colors(focusedContainer, unfocusedContainer, ..., unfocusedBorder); masked slots keep defaults. */
    public static TextFieldColors outlinedTextFieldColors(long focusedContainer, long unfocusedContainer, long focusedBorder, long unfocusedBorder, Composer composer, int mask) {
        return new TextFieldColors(unfocusedContainer, unfocusedBorder);
    }
}
