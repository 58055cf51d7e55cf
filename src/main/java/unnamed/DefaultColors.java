/*
 * Holds one shared CubicBezierEasing built once from fixed control values.
 */
package unnamed;

public abstract class DefaultColors {
    public static final CubicBezierEasing DEFAULT_COLOR = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
