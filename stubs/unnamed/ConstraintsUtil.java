// Stand-in for Compose UI's ConstraintsKt helpers under another name; all of them live on Constraints.
package unnamed;

public class ConstraintsUtil extends Constraints {
    private ConstraintsUtil() {
        super(0L);
    }
}
