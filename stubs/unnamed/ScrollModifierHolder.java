// Stand-in for Compose foundation's ScrollableNode as its gesture code reaches it: the scrolling
// logic (store), the drag handler and update(source, delta) that scrolls by a packed Offset.
package unnamed;

public class ScrollModifierHolder extends ModifierNode {
    public ConfigStore store;
    public Object handler;

    public ScrollModifierHolder(ConfigStore store, Object handler) {
        this.store = store;
        this.handler = handler;
    }

    public Object getHandler() {
        return handler;
    }

    public void update(int source, long delta) {
        store.update(store.state, delta, source);
    }
}
