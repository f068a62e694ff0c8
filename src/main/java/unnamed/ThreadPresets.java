package unnamed;

import java.util.ArrayList;

/**
 * The thread sizes the thread tool offers: mainSizes are the common ISO metric coarse sizes shown
 * first; extraSizes is the full list (main sizes, the less common metric coarse sizes and the
 * common metric fine pitches). A diameter found only in extraSizes makes the tool show the full list.
 */
public final class ThreadPresets {
    public static final ArrayList mainSizes = new ArrayList();
    public static final ArrayList extraSizes = new ArrayList();

    static {
        double[][] main = {
            {1.6, 0.35}, {2, 0.4}, {2.5, 0.45}, {3, 0.5}, {4, 0.7}, {5, 0.8}, {6, 1},
            {8, 1.25}, {10, 1.5}, {12, 1.75}, {14, 2}, {16, 2}, {20, 2.5}, {24, 3},
        };
        double[][] extra = {
            {1, 0.25}, {1.2, 0.25}, {1.4, 0.3}, {1.6, 0.35}, {1.8, 0.35}, {2, 0.4}, {2.2, 0.45},
            {2.5, 0.45}, {3, 0.5}, {3.5, 0.6}, {4, 0.7}, {5, 0.8}, {6, 1}, {7, 1}, {8, 1.25},
            {8, 1}, {10, 1.5}, {10, 1.25}, {12, 1.75}, {12, 1.5}, {14, 2}, {14, 1.5}, {16, 2},
            {16, 1.5}, {18, 2.5}, {20, 2.5}, {20, 1.5}, {22, 2.5}, {24, 3}, {24, 2}, {27, 3},
            {30, 3.5}, {33, 3.5}, {36, 4}, {42, 4.5}, {48, 5},
        };
        for (double[] s : main) {
            mainSizes.add(size(s[0], s[1]));
        }
        for (double[] s : extra) {
            extraSizes.add(size(s[0], s[1]));
        }
    }

    private ThreadPresets() {
    }

    private static ThreadSize size(double diameter, double pitch) {
        return new ThreadSize("M" + trim(diameter) + "x" + trim(pitch), diameter, pitch);
    }

    private static String trim(double v) {
        return v == Math.rint(v) ? Long.toString((long) v) : Double.toString(v);
    }
}
