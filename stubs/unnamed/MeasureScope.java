// Stand-in for Compose UI's MeasureScope: what a measure policy measures in; layout(...) makes the
// result from a size and a placement block (a ValueCallback invoked with the Painter2 scope).
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface MeasureScope extends IntrinsicMeasureScope {
    default MeasureResult layout(int width, int height, Map alignmentLines, ValueCallback placementBlock) {
        return new Result(width, height, alignmentLines, placementBlock);
    }

    /** layout(width, height, alignmentLines, placementBlock) under its R8 name. */
    default MeasureResult g0(int width, int height, Map alignmentLines, ValueCallback placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    /** Density.roundToPx(dp) under its R8 name. */
    default int Q(float dp) {
        return roundToPx(dp);
    }

    default MeasureResult layout(int width, int height, ValueCallback placementBlock) {
        return layout(width, height, Collections.emptyMap(), placementBlock);
    }

    /** The Kotlin $default form: bit 2 of mask means alignmentLines was left out. */
    static MeasureResult layout(MeasureScope scope, int width, int height, Map alignmentLines, ValueCallback placementBlock, int mask) {
        return scope.layout(width, height, (mask & 4) != 0 || alignmentLines == null ? Collections.emptyMap() : alignmentLines, placementBlock);
    }

    /** The result of layout(...): the size, lines and the block that places the children. */
    final class Result implements MeasureResult, n21 {
        private final int width;
        private final int height;
        private final Map alignmentLines;
        private final ValueCallback placementBlock;
        /** Set by the coordinator just before placeChildren runs. */
        public Painter2 placementScope;

        public Result(int width, int height, Map alignmentLines, ValueCallback placementBlock) {
            if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
                throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
            }
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines == null ? Collections.emptyMap() : alignmentLines;
            this.placementBlock = placementBlock;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Map getAlignmentLines() {
            return alignmentLines;
        }

        @Override
        public void placeChildren() {
            if (placementBlock != null && placementScope != null) {
                placementBlock.invoke(placementScope);
            }
        }

        @Override
        public void placeChildren(Painter2 scope) {
            if (placementBlock != null) {
                placementBlock.invoke(scope);
            }
        }
    }
}
