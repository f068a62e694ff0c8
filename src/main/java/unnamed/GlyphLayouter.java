package unnamed;

import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

/** Shapes a sample character with a paint (API 31 TextRunShaper) to find the font it resolves to. */
public final class GlyphLayouter {
    private GlyphLayouter() {
    }

    public static PositionedGlyphs layout(Paint paint) {
        return TextRunShaper.shapeTextRun("a", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static Font toFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }
}
