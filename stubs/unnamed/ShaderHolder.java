// Stand-in for Compose UI's ShaderBrush: a brush whose shader is made for a size. The shader last
// made is kept in `shader` and reused while the size stays the same.
package unnamed;

public abstract class ShaderHolder extends Paragraph {
    public android.graphics.Shader shader;
    public long shaderSize = PackedSize.UNSPECIFIED;

    public abstract android.graphics.Shader createShader(long size);

    /** The shader for a size, made again only when the size changed. */
    public android.graphics.Shader shaderFor(long size) {
        if (shader == null || shaderSize != size) {
            shader = createShader(size);
            shaderSize = size;
        }
        return shader;
    }

    @Override
    public void applyTo(long size, Paint2 paint, float alpha) {
        android.graphics.Shader s = shaderFor(size);
        if (paint.getColor() != ColorValue.BLACK) {
            paint.setColor(ColorValue.BLACK);
        }
        if (paint.shader != s) {
            paint.setShader(s);
        }
        paint.setAlpha(alpha);
    }
}
