// Stand-in for Compose ui-text LineHeightStyle.Alignment (Center is the standard one).
package unnamed;

public final class LineAlignment {
    public static final LineAlignment standard = new LineAlignment(0.5f);
    public final float topRatio;

    public LineAlignment(float topRatio) {
        this.topRatio = topRatio;
    }
}
