// Stand-in for Compose foundation's LazyListItemProviderImpl under its R8 name: the state, the
// interval content and the key-to-index map of a lazy list.
package unnamed;

public final class lv0 {
    public final zv0 state;
    public final iv0 content;
    public final o6 keyIndexMap;

    public lv0(zv0 state, iv0 content, o6 keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
