// Stand-in for Compose UI's TextMeasurer: lays text out for drawing on a canvas with the font
// resolver, density and layout direction it was made with. Recent layouts are cached by input.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class TextMeasurer {
    public final FontFamilyResolver fontFamilyResolver;
    public final Density density;
    /** A LayoutDirection enum (ordinal 1 is right to left), or null for left to right. */
    public final Object layoutDirection;
    private final Map<ParagraphLayout, z92> cache = new LinkedHashMap<ParagraphLayout, z92>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<ParagraphLayout, z92> eldest) {
            return size() > 8;
        }
    };

    public TextMeasurer(FontFamilyResolver fontFamilyResolver, Density density, Object layoutDirection) {
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    boolean isRtl() {
        return layoutDirection instanceof Enum && ((Enum<?>) layoutDirection).ordinal() == 1;
    }

    /** Lays out text in style within maxWidth pixels (infinite for one unbounded line per paragraph). */
    public z92 measure(CharSequence text, Matrix2 style, int overflow, boolean softWrap, int maxLines, float maxWidth) {
        nb annotated = text instanceof nb ? (nb) text : new nb(String.valueOf(text));
        float d = density != null ? density.getDensity() : 1.0f;
        float f = density != null ? density.getFontScale() : 1.0f;
        ParagraphLayout input = new ParagraphLayout(annotated, style, maxLines, softWrap, overflow, d, f, isRtl(), fontFamilyResolver, maxWidth);
        synchronized (cache) {
            z92 hit = cache.get(input);
            if (hit != null) {
                return hit;
            }
        }
        z92 result = input.layout();
        synchronized (cache) {
            cache.put(input, result);
        }
        return result;
    }

    /** measure$default(text, style): clip overflow, soft wrap, no line limit, no width limit. */
    public static z92 measure(TextMeasurer measurer, CharSequence text, Matrix2 style) {
        return measurer.measure(text, style, ParagraphLayout.OVERFLOW_CLIP, true, Integer.MAX_VALUE, Float.POSITIVE_INFINITY);
    }
}
