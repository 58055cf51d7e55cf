// Stand-in for Compose ui-graphics ShaderBrush.
package unnamed;

public abstract class ShaderBrush implements ShaderBrushSpec {
    public abstract android.graphics.Shader createShader(long size);
}
