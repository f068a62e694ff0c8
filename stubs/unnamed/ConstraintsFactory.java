// Stand-in for Compose UI's ConstraintsKt helpers under another name; all of them live on Constraints.
package unnamed;

public class ConstraintsFactory extends Constraints {
    private ConstraintsFactory() {
        super(0L);
    }
}
