// Stand-in for Compose UI's ImageBitmap (AndroidImageBitmap): an android.graphics.Bitmap with
// Compose's config numbering (0 argb8888, 1 alpha8, 2 rgb565, 3 f16, 4 gpu).
package unnamed;

import android.graphics.Bitmap;

public class ImageBitmapImpl {
    public final Bitmap bitmap;

    public ImageBitmapImpl(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** ImageBitmap(width, height, config): a new, cleared bitmap. */
    public static ImageBitmapImpl create(int width, int height, int config) {
        // Sizes below 1 become 1; Compose's createBitmap call throws on zero.
        return new ImageBitmapImpl(Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), toBitmapConfig(config)));
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public int config() {
        Bitmap.Config c = bitmap.getConfig();
        if (c == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (c == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (c == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        if (c == Bitmap.Config.HARDWARE) {
            return 4;
        }
        return 0;
    }

    static Bitmap.Config toBitmapConfig(int config) {
        switch (config) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            default:
                // Gpu (4) lands here as ARGB_8888, where Compose uses HARDWARE from API 26.
                return Bitmap.Config.ARGB_8888;
        }
    }

    public void prepareToDraw() {
        bitmap.prepareToDraw();
    }
}
