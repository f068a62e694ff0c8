// Stand-in for the Material icons the foundation/material pieces here show themselves
// (Icons.Default Close, Delete, MoreVert, Share, Menu as the R8-merged button contents use them), drawn
// as simple strokes on a 24 x 24 grid scaled to the icon's box.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws five Material icons as round-capped 2-unit strokes on a 24-unit grid, centred in the box
 * at the scale of its shorter side; the real Icons.Default images are filled vector paths, so
 * these shapes only approximate them.
 */
public final class MatGlyphs implements MatDrawNode.IconArt {
    public static final MatGlyphs CLOSE = new MatGlyphs("Close");
    public static final MatGlyphs DELETE = new MatGlyphs("Delete");
    public static final MatGlyphs MORE = new MatGlyphs("MoreVert");
    public static final MatGlyphs EXPORT = new MatGlyphs("Share");
    public static final MatGlyphs MENU = new MatGlyphs("Menu");

    public final String name;

    private MatGlyphs(String name) {
        this.name = name;
    }

    @Override
    public void drawIcon(Canvas canvas, float width, float height, int argb) {
        float s = Math.min(width, height) / 24f;
        int save = canvas.save();
        canvas.translate((width - 24f * s) / 2f, (height - 24f * s) / 2f);
        canvas.scale(s, s);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(argb);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        switch (name) {
            case "Close":
                canvas.drawLine(6f, 6f, 18f, 18f, paint);
                canvas.drawLine(18f, 6f, 6f, 18f, paint);
                break;
            case "Delete":
                canvas.drawLine(5f, 7f, 19f, 7f, paint);
                canvas.drawLine(10f, 4f, 14f, 4f, paint);
                canvas.drawRect(7f, 7f, 17f, 20f, paint);
                break;
            case "Menu":
                canvas.drawLine(4f, 7f, 20f, 7f, paint);
                canvas.drawLine(4f, 12f, 20f, 12f, paint);
                canvas.drawLine(4f, 17f, 20f, 17f, paint);
                break;
            case "MoreVert":
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(12f, 6f, 2f, paint);
                canvas.drawCircle(12f, 12f, 2f, paint);
                canvas.drawCircle(12f, 18f, 2f, paint);
                break;
            default:
                canvas.drawLine(12f, 4f, 12f, 15f, paint);
                canvas.drawLine(8f, 8f, 12f, 4f, paint);
                canvas.drawLine(16f, 8f, 12f, 4f, paint);
                canvas.drawLine(5f, 13f, 5f, 20f, paint);
                canvas.drawLine(5f, 20f, 19f, 20f, paint);
                canvas.drawLine(19f, 20f, 19f, 13f, paint);
                break;
        }
        canvas.restoreToCount(save);
    }

    @Override
    public String toString() {
        return "Icons.Default." + name;
    }
}
