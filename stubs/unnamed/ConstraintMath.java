// Stand-in for Compose UI's ConstraintsKt helpers under another name; all of them live on Constraints.
package unnamed;

public class ConstraintMath extends Constraints {
    private ConstraintMath() {
        super(0L);
    }
}
