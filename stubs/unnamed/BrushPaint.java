// Stand-in for Compose UI's SolidColor brush as the border code reads it: one colour (color).
package unnamed;

public class BrushPaint extends Paragraph {
    public final long color;

    public BrushPaint(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(long size, Paint2 paint, float alpha) {
        paint.setAlpha(1.0f);
        paint.setColor(alpha != 1.0f ? ColorValue.withAlpha(ColorValue.getAlpha(color) * alpha, color) : color);
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }
}
