/*
 * A Density whose conversions between text units and pixels go through a FontScaleConverter
 * instead of a linear multiply by fontScale. The stored density and fontScale are still reported
 * as given. Equality and hashing cover all three fields, so two instances with equal numbers but
 * different converters are not equal.
 */
package unnamed;

public final class DensityWithConverter implements Density {
    public final FontScaleConverter converter;
    public final float density;
    public final float fontScale;

    public DensityWithConverter(float f, float f2, FontScaleConverter fontScaleConverter) {
        this.density = f;
        this.fontScale = f2;
        this.converter = fontScaleConverter;
    }

    @Override // unnamed.Density
    public final float getDensity() {
        return this.density;
    }

    @Override // unnamed.Density
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override // unnamed.Density
    public final float toPx(long j) {
        // Only values carrying the same unit type tag that pxToSp packs are converted; a value
        // from pxToSp therefore round-trips through here.
        if (PackedLongs.isEqual(TextUnitKt.getType(j), 4294967296L)) {
            return this.converter.convertToFloat(TextUnitKt.getValue(j));
        }
        // Any other unit is rejected; 0 is returned only if the fail call returns normally.
        Log2.fail("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override // unnamed.Density
    public final long pxToSp(float f) {
        // Packs the converted number with the tag that toPx checks for.
        return PackingKt.pack(this.converter.convertToLong(f), 4294967296L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && this.converter.equals(densityWithConverter.converter);
    }

    @Override
    public final int hashCode() {
        return this.converter.hashCode() + StringFormat.combineFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringFormat.describe("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=").append(this.converter).append(")").toString();
    }
}
