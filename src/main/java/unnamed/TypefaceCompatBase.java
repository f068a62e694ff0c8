package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

/** androidx.core.graphics TypefaceCompat implementation for its API level (chosen by ae2); the typeface work is in SharedUtils. */
public class TypefaceCompatBase extends SharedUtils {
    public TypefaceCompatBase() {
    }

    /**
     * The typeface of the font files a provider returned (createFromFontInfo): the file closest
     * to the regular style (weight 400, upright) is read through the content resolver; null when
     * there is none or it can't be read.
     */
    @Override
    public Typeface createTypeface(Context context, FontFamilyInfo[] families) {
        if (families == null || families.length == 0) {
            return null;
        }
        FontFamilyInfo font = bestMatch(families, 400, false);
        if (font == null) {
            return null;
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.getUri(), "r", null)) {
            if (pfd == null) {
                return null;
            }
            return new Typeface.Builder(pfd.getFileDescriptor())
                    .setTtcIndex(font.getTtcIndex())
                    .setWeight(font.getWeight())
                    .setItalic(font.isItalic())
                    .build();
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    /** The font whose weight is nearest, an italic mismatch counting as 2 (as TypefaceCompat scores it). */
    protected static FontFamilyInfo bestMatch(FontFamilyInfo[] fonts, int weight, boolean italic) {
        FontFamilyInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontFamilyInfo font : fonts) {
            int score = Math.abs(font.getWeight() - weight) * 2 + (font.isItalic() == italic ? 0 : 1);
            if (best == null || score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }
}
