// Stand-in for Compose UI's ConstraintsKt helpers under another name; all of them live on Constraints.
package unnamed;

public class ConstraintOffsets extends Constraints {
    private ConstraintOffsets() {
        super(0L);
    }
}
