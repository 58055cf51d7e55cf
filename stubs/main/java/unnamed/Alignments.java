// Stand-in for Compose's Alignment companion and BoxScope instance.
package unnamed;

public final class Alignments {
    public static final BoxAlignment topStart = BoxAlignment.TOP_START;
    public static final BoxAlignment center = BoxAlignment.CENTER;
    public static final BoxAlignment centerStart = BoxAlignment.CENTER_START;
    public static final Alignments boxScope = new Alignments();

    /** BoxScope.align. */
    public Modifier align(Modifier modifier, BoxAlignment alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
