package unnamed;

/** rememberComposableLambda under another name; see {@link ContextOps}. */
public class pk2 extends ContextOps {
    protected pk2() {
    }
}
