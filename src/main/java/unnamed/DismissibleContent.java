package unnamed;

/** Content drawn over a box that can dismiss itself (ComposableLambda kind 2): it gets the dismiss action. */
public interface DismissibleContent {
    void content(Action2 onDismiss, Object composer, int changed);
}
