// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical: an arrangement usable on
// either axis, with the arrange/spacing entry points the flow and grid measure code call.
package unnamed;

public interface GridSpec extends VerticalArrangement, RowArrangement, Column, HorizontalSpacing, VerticalSpacing, sd {
    /** Arrangement.Horizontal.arrange(density, totalSize, sizes, layoutDirection, outPositions). */
    default void arrange(Object density, int totalSize, int[] sizes, Object layoutDirection, int[] out) {
        arrange(MatSupport.density(density), totalSize, sizes, MatSupport.isRtl(layoutDirection), out);
    }

    /** The same call from the lazy grid, which passes its own density type. */
    default void layout(Object density, int totalSize, int[] sizes, Object layoutDirection, int[] out) {
        arrange(MatSupport.density(density), totalSize, sizes, MatSupport.isRtl(layoutDirection), out);
    }

    /** Places children one after the other from offset start with a gap between them. */
    static void placeFrom(float start, float gap, int[] sizes, int[] out) {
        float current = start;
        for (int i = 0; i < sizes.length; i++) {
            out[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }

    static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }

    /** Mirrors left offsets for right-to-left layout. */
    static void mirror(int totalSize, int[] sizes, int[] out) {
        for (int i = 0; i < sizes.length; i++) {
            out[i] = totalSize - out[i] - sizes[i];
        }
    }
}
