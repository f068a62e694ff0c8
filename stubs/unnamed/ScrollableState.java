// Stand-in for Compose foundation's ScrollableNode settings as the nested-scroll dispatch reads
// them: whether the direction is reversed and the scrolling logic.
package unnamed;

public class ScrollableState {
    public boolean reversed;
    public ConfigStore store;

    public ScrollableState(ConfigStore store, boolean reversed) {
        this.store = store;
        this.reversed = reversed;
    }
}
