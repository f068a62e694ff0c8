package unnamed;

import java.util.ArrayList;

/** Conversions between the app's values and the forms the kernel and Android take. */
public final class Conversions {
    private Conversions() {
    }

    /** A plane as the kernel takes it: origin, x axis, y axis. */
    public static double[] toDoubleArray(SketchPlane plane) {
        return plane.toArray();
    }

    /**
     * A kernel list of 12-number entries, [n, 12·n numbers, ...], as a list of n double[12]
     * (anything after them is left for the caller).
     */
    public static ArrayList toMatrixList(double[] values) {
        ArrayList out = new ArrayList();
        if (values.length == 0) {
            return out;
        }
        int n = (int) values[0];
        for (int i = 0; i < n && 1 + (i + 1) * 12 <= values.length; i++) {
            double[] entry = new double[12];
            System.arraycopy(values, 1 + i * 12, entry, 0, 12);
            out.add(entry);
        }
        return out;
    }

    /** Android's Typeface style for a weight and an italic flag (style 1): bold from weight 600. */
    public static int typefaceStyle(FontWeightSpec weight, int style) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        return bold && italic ? android.graphics.Typeface.BOLD_ITALIC : bold ? android.graphics.Typeface.BOLD
                : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    /** Whether something was found. */
    public static boolean isSet(Object found) {
        return found != null;
    }
}
