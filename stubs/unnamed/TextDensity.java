// Stand-in for Compose UI's OffsetMapping: maps offsets between the original text and the text a
// visual transformation shows. The merged callers also spell originalToTransformed as mapOffset and
// getLineForOffset. IDENTITY maps every offset to itself.
package unnamed;

public interface TextDensity {
    TextDensity IDENTITY = new TextDensity() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);

    default int mapOffset(int offset) {
        return originalToTransformed(offset);
    }

    default int getLineForOffset(int offset) {
        return originalToTransformed(offset);
    }

    default int toTransformed(int offset) {
        return originalToTransformed(offset);
    }

    default int toOriginal(int offset) {
        return transformedToOriginal(offset);
    }
}
