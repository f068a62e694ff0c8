// Stand-in for Compose UI's ConstraintsKt under the R8 name ComposeLambda calls it by.
package unnamed;

public final class SizeConstraints {
    private SizeConstraints() {
    }

    /** Constraints.offset(horizontal, vertical): the bounds moved by the amounts given (none below 0). */
    public static long i(int horizontal, int vertical, long constraints) {
        return Constraints.offset(horizontal, vertical, constraints);
    }
}
