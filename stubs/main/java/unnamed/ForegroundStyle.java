// Stand-in for Compose ui-text TextForegroundStyle.
package unnamed;

public interface ForegroundStyle {
    float getAlpha();

    long getColor();

    BrushSpec getBrush();
}
