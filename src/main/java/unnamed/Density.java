/*
 * Converts between dp, px and sp using a screen density and a font scale. Sp inputs must carry the
 * Sp unit type, and font scales of 1.03 or more go through a nonlinear converter when one exists.
 */
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(long sp) {
        // 4294967296L is the Sp unit type
        if (!UnitTypes.same(ua2.type(sp), 4294967296L)) {
            ProcessLifecycleOwner2.fail("Only Sp can convert to Px");
        }
        float[] scales = FontScaleConverters.scales;
        // Below 1.03 the scale is linear, so 10sp at font scale 1.0 gives 10. At or above 1.03 a
        // converter for that scale is used, and when none is found the code falls back to the
        // linear product.
        if (getFontScale() >= 1.03f) {
            ScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            if (converter == null) {
                return getFontScale() * ua2.value(sp);
            }
            return converter.spToDp(ua2.value(sp));
        }
        return getFontScale() * ua2.value(sp);
    }

    default int roundToPx(float dp) {
        float density = dpToPx(dp);
        // Infinite results clamp to Integer.MAX_VALUE; otherwise the value is rounded, so 3dp at
        // density 2.5 gives 7.5 and then 8.
        return Float.isInfinite(density) ? Integer.MAX_VALUE : Math.round(density);
    }

    default long toPxSize(long dp) {
        // a pair of NaN halves passes through unchanged
        if (dp == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float width = dpToPx(PackedDpSize.getWidth(dp));
        float height = dpToPx(PackedDpSize.getHeight(dp));
        // Width goes in the upper 32 bits and height in the lower 32 bits, both as raw float bits.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    default float toPxFloat(long sp) {
        if (!UnitTypes.same(ua2.type(sp), 4294967296L)) {
            ProcessLifecycleOwner2.fail("Only Sp can convert to Px");
        }
        // toPx gives the font-scaled value and this method multiplies it by density, so 10sp at
        // font scale 1.0 and density 2 yields 20.
        return dpToPx(toPx(sp));
    }

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    default long toSp(float px) {
        return pxToSp(pxToDp(px));
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default long pxToSp(float px) {
        float[] scales = FontScaleConverters.scales;
        if (getFontScale() >= 1.03f) {
            ScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            return PackingKt.pack(converter != null ? converter.dpToSp(px) : px / getFontScale(), 4294967296L);
        }
        return PackingKt.pack(px / getFontScale(), 4294967296L);
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default long toDpSize(long px) {
        if (px == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return ComposeKt.dpSize(pxToDp(Float.intBitsToFloat((int) (px >> 32))), pxToDp(Float.intBitsToFloat((int) (px & 4294967295L))));
    }
}
