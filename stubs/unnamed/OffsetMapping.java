// Stand-in for Compose UI's OffsetMapping under another name; see TextDensity. Its merged
// implementation spells the two directions identity (original to transformed) and passThrough
// (transformed to original).
package unnamed;

public interface OffsetMapping extends TextDensity {
    int identity(int offset);

    int passThrough(int offset);

    @Override
    default int originalToTransformed(int offset) {
        return identity(offset);
    }

    @Override
    default int transformedToOriginal(int offset) {
        return passThrough(offset);
    }
}
