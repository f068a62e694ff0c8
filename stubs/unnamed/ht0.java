// Stand-in for Compose foundation's KeyboardActions under its R8 name: what a text field runs on
// the IME's Done, Go and Search actions (null: the default). mask marks the parameters left out.
package unnamed;

public final class ht0 {
    public final kh0 onDone;
    public final kh0 onGo;
    public final kh0 onSearch;

    public ht0(kh0 onDone, kh0 onGo, kh0 onSearch, int mask) {
        this.onDone = onDone;
        this.onGo = (mask & 2) != 0 ? null : onGo;
        this.onSearch = (mask & 4) != 0 ? null : onSearch;
    }
}
