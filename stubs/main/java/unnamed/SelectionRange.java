// Stand-in for Compose ui-text TextRange: start and end packed in a long (start high, end low).
package unnamed;

public final class SelectionRange {
    public static final long ZERO = 0L;
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectionRange && ((SelectionRange) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }
}
