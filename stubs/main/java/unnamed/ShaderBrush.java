// Stand-in for Compose ui-graphics ShaderBrush under its R8 name (b = createShader(size)).
package unnamed;

public abstract class ShaderBrush implements ShaderBrushSpec {
    public abstract android.graphics.Shader b(long size);
}
