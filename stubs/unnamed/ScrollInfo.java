// Stand-in for a scroll position record (the first visible item and its offset as one value).
package unnamed;

public final class ScrollInfo {
    public final int position;

    public ScrollInfo(int position) {
        this.position = position;
    }
}
