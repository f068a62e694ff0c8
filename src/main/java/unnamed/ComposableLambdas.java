package unnamed;

/** rememberComposableLambda under another name; see {@link ContextOps}. */
public class ComposableLambdas extends ContextOps {
    protected ComposableLambdas() {
    }
}
