// Stand-in for Compose foundation's NearestRangeKeyIndexMap under its R8 name: the keys of the items
// in range, by index, for the content.
package unnamed;

public final class o6 {
    public final pq0 range;
    public final iv0 content;

    public o6(pq0 range, iv0 content) {
        this.range = range;
        this.content = content;
    }
}
