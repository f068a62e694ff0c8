// Stand-in for Compose UI's FontScaleConverter: a ScaleConverter table (sp -> dp and back) under
// the conversion names the density code calls.
package unnamed;

public class FontScaleConverter extends ScaleConverter {
    public FontScaleConverter(float[] fromSp, float[] toDp) {
        super(fromSp, toDp);
    }

    /** sp to dp. */
    public float convertToFloat(float sp) {
        return spToDp(sp);
    }

    /** dp to sp. */
    public float convertToLong(float dp) {
        return dpToSp(dp);
    }
}
