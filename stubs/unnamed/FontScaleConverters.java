// Stand-in for Compose UI's FontScaleConverterFactory: the non-linear font scaling tables Android
// uses from a font scale of 1.03 up (large text grows less than small text), interpolated between
// the known scales and linear past the largest.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FontScaleConverters {
    /** The font scales that have a table, ascending. */
    public static final float[] scales = {1.15f, 1.3f, 1.5f, 1.8f, 2f};

    private static final float[] SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};
    private static final float[][] DP = {
        {9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f},
        {10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f},
        {12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f},
        {14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f},
        {16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f},
    };
    /** Below this scale fonts scale linearly and no converter is used. */
    public static final float MIN_SCALE = 1.03f;
    private static final Map<Integer, ScaleConverter> CACHE = new HashMap<>();

    private FontScaleConverters() {
    }

    public static boolean isNonLinearFontScalingActive(float fontScale) {
        return fontScale >= MIN_SCALE;
    }

    /** The converter for fontScale, or null when fonts scale linearly at it. */
    public static ScaleConverter forScale(float fontScale) {
        if (!isNonLinearFontScalingActive(fontScale)) {
            return null;
        }
        int key = Math.round(fontScale * 100f);
        synchronized (CACHE) {
            ScaleConverter cached = CACHE.get(key);
            if (cached != null) {
                return cached;
            }
            ScaleConverter converter = make(key / 100f);
            CACHE.put(key, converter);
            return converter;
        }
    }

    private static ScaleConverter make(float fontScale) {
        int higher = 0;
        while (higher < scales.length && scales[higher] < fontScale - 0.001f) {
            higher++;
        }
        if (higher < scales.length && Math.abs(scales[higher] - fontScale) < 0.001f) {
            return new FontScaleConverter(SP.clone(), DP[higher].clone());
        }
        if (higher >= scales.length) {
            // Past the largest table: plain linear scaling.
            return new FontScaleConverter(new float[] {1f}, new float[] {fontScale});
        }
        float startScale = higher == 0 ? 1f : scales[higher - 1];
        float[] start = higher == 0 ? SP : DP[higher - 1];
        float[] end = DP[higher];
        float t = (fontScale - startScale) / (scales[higher] - startScale);
        float[] dp = new float[SP.length];
        for (int i = 0; i < SP.length; i++) {
            dp[i] = start[i] + (end[i] - start[i]) * t;
        }
        return new FontScaleConverter(SP.clone(), dp);
    }
}
