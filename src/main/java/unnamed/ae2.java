/*
 * Chooses a TypefaceCompat implementation by SDK level when the class loads. a finds the Font a
 * Typeface resolves to by laying out text with a shared Paint and converting the resulting glyphs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.os.Build;
import android.os.Trace;

public abstract class ae2 {
    public static SharedUtils a;
    public static Paint b;

    static {
        SharedUtils.beginTraceSection("TypefaceCompat static init");
        int i = Build.VERSION.SDK_INT;
        // Level 31 and up, 29 to 30, 28, and anything older each get their own implementation.
        if (i >= 31) {
            a = new TypefaceCompatApi31();
        } else if (i >= 29) {
            a = new TypefaceCompatApi29();
        } else if (i >= 28) {
            a = new TypefaceCompatApi28();
        } else {
            a = new TypefaceCompatBase();
        }
        new TypefaceHolder((byte) 0);
        b = null;
        Trace.endSection();
    }

    public static Font a(Typeface typeface) {
        // The Paint is created on first use and then reused, so each call resets the text size and
        // typeface before layout.
        Paint paint = b;
        if (paint == null) {
            paint = new Paint();
            b = paint;
        }
        // A fixed size of 10 is enough because only the resolved font is read, not glyph
        // positions.
        paint.setTextSize(10.0f);
        b.setTypeface(typeface);
        PositionedGlyphs layout = GlyphLayouter.layout(b);
        // A layout with no glyphs yields null instead of a Font.
        if (layout.glyphCount() == 0) {
            return null;
        }
        return GlyphLayouter.toFont(layout);
    }
}
