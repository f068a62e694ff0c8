package unnamed;

/** Throw helpers under another name; see Log2. */
public final class Failures extends Log2 {
    private Failures() {
        super((byte) -1);
    }

    /** A call typed Nothing came back normally (Kotlin's KotlinNothingValueException). */
    public static void nothingReached() {
        throw new kotlin.KotlinNothingValueException();
    }
}
