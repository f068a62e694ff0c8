// Stand-in for Compose UI's TextForegroundStyle as the text painter reads it: what a span's text
// is painted with, a solid colour or a brush at an alpha. UNSPECIFIED sets neither (colour
// Unspecified, no brush, alpha NaN).
package unnamed;

public interface FontFamilyHolder extends m92 {
    FontFamilyHolder UNSPECIFIED = new FontFamilyHolder() {
        @Override
        public long d() {
            return ColorValue.UNSPECIFIED;
        }

        @Override
        public float getAlpha() {
            return Float.NaN;
        }

        @Override
        public String toString() {
            return "TextForegroundStyle.Unspecified";
        }
    };

    /** The colour; Unspecified for a brush or nothing set. */
    default long getColor() {
        return d();
    }

    /** The alpha the text is drawn at (the colour's own alpha for a colour). */
    default float getAlpha() {
        return ColorValue.alpha(d());
    }

    /** The brush, or null when the text is painted with a colour. */
    default Paragraph resolve() {
        return null;
    }

    /**
     * TextForegroundStyle.from(color) / from(brush, alpha): a brush wins (a solid brush becomes its
     * colour); an unspecified colour without a brush is UNSPECIFIED.
     */
    static FontFamilyHolder of(long color, Paragraph brush, float alpha) {
        if (brush instanceof Paragraph.Solid) {
            long solid = ((Paragraph.Solid) brush).value;
            return of(Float.isNaN(alpha) || alpha >= 1.0f ? solid : ColorValue.withAlpha(ColorValue.alpha(solid) * alpha, solid), null, alpha);
        }
        if (brush != null) {
            return new FontFamilyHolder() {
                @Override
                public long d() {
                    return ColorValue.UNSPECIFIED;
                }

                @Override
                public float getAlpha() {
                    return alpha;
                }

                @Override
                public Paragraph resolve() {
                    return brush;
                }
            };
        }
        if (!ColorValue.isSpecified(color)) {
            return UNSPECIFIED;
        }
        return () -> color;
    }
}
