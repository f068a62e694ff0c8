// Stand-in for a Compose UI node that holds at most one delegate node (a DelegatingNode with one
// optional delegate); detach takes the delegate off again.
package unnamed;

public class RectNode extends ElementNode {
    public DelegatedNode node;

    public void detach(DelegatedNode delegate) {
        if (delegate.isAttached()) {
            delegate.detach();
        }
    }
}
