/*
 * A brush whose createShader returns the Shader stored in c and ignores its argument.
 */
package unnamed;

import android.graphics.Shader;

public final class FixedShaderBrush extends ShaderBrush {
    public final Shader c;

    public FixedShaderBrush(Shader shader) {
        this.c = shader;
    }

    @Override public final Shader createShader(long vendorPatchPtr) {
        return c;
    }
}
