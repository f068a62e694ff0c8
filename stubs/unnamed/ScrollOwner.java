// Stand-in for Compose foundation's LazyListState as the key lookup and scroll action use it: the
// state holding the current layout info, the coroutine scope it scrolls in, and scrollToItem.
package unnamed;

public class ScrollOwner {
    public final androidx.compose.runtime.State<Object> layoutInfoState;
    private final Object scope;
    public int firstVisibleItemIndex;

    public ScrollOwner(androidx.compose.runtime.State<Object> layoutInfoState, Object scope) {
        this.layoutInfoState = layoutInfoState;
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public <T> T getScope() {
        return (T) scope;
    }

    /** Makes the item at index the first visible one. */
    public void scrollToItem(int index) {
        firstVisibleItemIndex = Math.max(0, index);
    }
}
