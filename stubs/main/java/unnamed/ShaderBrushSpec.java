// Stand-in for Compose ui-graphics ShaderBrush (a Brush).
package unnamed;

public interface ShaderBrushSpec extends BrushSpec {
}
