// Stand-in for Compose foundation's KeyboardOptions(capitalization, keyboardType, imeAction) as R8
// left its constructor: (capitalization, keyboardType, defaults mask), numbered as in Compose.
package unnamed;

public final class ContextMenu2 {
    public final int capitalization;
    public final int keyboardType;
    public final int mask;

    public ContextMenu2(int capitalization, int keyboardType, int mask) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.mask = mask;
    }
}
