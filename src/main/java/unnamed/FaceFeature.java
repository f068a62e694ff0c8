package unnamed;

/** A pattern's path target: a sketch's line, by the sketch's step id (as a sweep's path sketch). */
public final class FaceFeature implements PatternTarget {
    public final int faceIndex;

    public FaceFeature(int faceIndex) {
        this.faceIndex = faceIndex;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FaceFeature && faceIndex == ((FaceFeature) other).faceIndex;
    }

    @Override
    public int hashCode() {
        return faceIndex;
    }

    @Override
    public String toString() {
        return "FaceFeature(faceIndex=" + faceIndex + ")";
    }
}
