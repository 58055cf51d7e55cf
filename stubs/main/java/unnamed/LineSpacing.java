// Stand-in for Compose ui-text LineHeightStyle(alignment, trim, mode).
package unnamed;

public final class LineSpacing {
    public final Object alignment;
    public final int trim;
    public final int mode;

    public LineSpacing(Object alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
