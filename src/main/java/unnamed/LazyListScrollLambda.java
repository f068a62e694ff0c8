/*
 * The kind byte selects one of two actions on a ScrollOwner. Kind 0 looks up an item's index by
 * key, and any other kind scrolls to an index. Both read the current layout info from the owner's
 * state when called, so results follow the latest layout.
 */
package unnamed;

public final class LazyListScrollLambda implements ValueCallback {
    public final byte kind;
    public final ScrollOwner scrollOwner;

    public LazyListScrollLambda(ScrollOwner scrollOwner, byte b) {
        this.kind = b;
        this.scrollOwner = scrollOwner;
    }

    @Override // unnamed.ValueCallback
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ScrollOwner scrollOwner = this.scrollOwner;
        switch (b) {
            case 0:
                // Maps a key to the index of its item, or -1 when no item has it.
                LazyLayoutInfo lazyLayoutInfo = (LazyLayoutInfo) scrollOwner.layoutInfoState.getValue();
                int count = lazyLayoutInfo.getTotalItemCount();
                int index = 0;
                while (true) {
                    // A linear scan; with duplicate keys, the first matching index wins.
                    if (index >= count) {
                        index = -1;
                        break;
                    } else if (lazyLayoutInfo.getKeyAt(index).equals(obj)) {
                        break;
                    } else {
                        index++;
                    }
                }
                // Both branches return a boxed int; the check only separates the not-found case.
                if (index == -1) {
                    return -1;
                }
                return Integer.valueOf(index);
            default:
                int intValue = (Integer) obj;
                LazyLayoutInfo lazyLayoutInfo2 = (LazyLayoutInfo) scrollOwner.layoutInfoState.getValue();
                // Valid indexes are 0 through count - 1. For example, with 5 items, 5 is rejected
                // and 4 is allowed.
                if (intValue < 0 || intValue >= lazyLayoutInfo2.getTotalItemCount()) {
                    Assertions.fail("Can't scroll to index " + intValue + ", it is out of bounds [0, " + lazyLayoutInfo2.getTotalItemCount() + ')');
                }
                // Returns true right after handing the scroll action to the launch call in the
                // owner's scope.
                ComposeKt.launchWithDefaults(scrollOwner.getScope(), null, new ScrollToItemAction(scrollOwner, intValue, null), 3);
                return true;
        }
    }
}
