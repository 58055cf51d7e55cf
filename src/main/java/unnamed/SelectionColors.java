/*
 * Immutable pair of packed color longs with value equality. equals compares both colors through
 * LongEquality.equal, hashCode combines them, and toString writes both through the color
 * formatting helpers.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any argument that is not a SelectionColors, null included, returns false.
        if (!(other instanceof SelectionColors)) return false;
        SelectionColors o = (SelectionColors) other;
        int companionId = ColorValues.COMPANION_ID;
        if (!LongEquality.equal(this.selectionHandleColor, o.selectionHandleColor)) return false;
        if (!LongEquality.equal(this.selectionBackgroundColor, o.selectionBackgroundColor)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int companionId = ColorValues.COMPANION_ID;
        // Handle hash times 31 plus background hash: hashes 1 and 2 give 33, so swapping the two
        // colors usually changes the hash.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public String toString() {
        // The handle color goes through Formatting.appendColor along with the separator, the
        // background through ColorValues.describe, then the closing parenthesis.
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        Formatting.appendColor(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object) ColorValues.describe(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
