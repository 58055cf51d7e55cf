// Stand-in for Compose ui-graphics ShaderBrush (b = createShader(size)).
package unnamed;

public abstract class ShaderBrush implements ShaderBrushSpec {
    public abstract android.graphics.Shader b(long size);
}
