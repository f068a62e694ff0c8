package unnamed;

/** Array helpers for the solver's matrices (ArraysKt.copyInto with its default arguments). */
public class LinearAlgebra {

    protected LinearAlgebra() {
    }

    /**
     * Copies source into destination at destinationOffset. The mask marks defaulted arguments:
     * bit 1 destinationOffset (0), bit 2 startIndex (0), bit 3 endIndex (source length); with
     * mask 14 the whole source is copied to the start of destination.
     */
    public static double[] decompose(double[] source, double[] destination, int destinationOffset, int mask) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        System.arraycopy(source, 0, destination, offset, source.length);
        return destination;
    }
}
