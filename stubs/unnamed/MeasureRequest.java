// Stand-in for the Constraints value class as a SubcomposeLayout's measure lambda gets it boxed: the
// packed constraints of this measure pass.
package unnamed;

public final class MeasureRequest {
    public final long constraints;

    public MeasureRequest(long constraints) {
        this.constraints = constraints;
    }
}
