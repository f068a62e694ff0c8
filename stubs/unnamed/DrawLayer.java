// Stand-in for Compose UI's GraphicsLayer as the layout code uses it: alpha, scale, rotation and
// translation applied around a layout node's drawing, and an optional clip to its bounds.
package unnamed;

import android.graphics.Canvas;

public class DrawLayer {
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float rotation;
    public float translationX;
    public float translationY;
    /** Pivot as a fraction of the size (0.5 = centre). */
    public float pivotFractionX = 0.5f;
    public float pivotFractionY = 0.5f;
    public boolean clip;

    /** Applies this layer's transform and clip to canvas for a box of the given size. */
    public void applyTo(Canvas canvas, int width, int height) {
        canvas.translate(translationX, translationY);
        float px = width * pivotFractionX;
        float py = height * pivotFractionY;
        if (rotation != 0f) {
            canvas.rotate(rotation, px, py);
        }
        if (scaleX != 1f || scaleY != 1f) {
            canvas.scale(scaleX, scaleY, px, py);
        }
        if (clip) {
            canvas.clipRect(0, 0, width, height);
        }
        if (alpha < 1f && alpha > 0f) {
            canvas.saveLayerAlpha(0, 0, width, height, Math.round(alpha * 255));
        }
    }
}
