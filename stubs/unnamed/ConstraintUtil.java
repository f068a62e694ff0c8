// Stand-in for Compose UI's ConstraintsKt helpers under another name; all of them live on Constraints.
package unnamed;

public class ConstraintUtil extends Constraints {
    private ConstraintUtil() {
        super(0L);
    }
}
