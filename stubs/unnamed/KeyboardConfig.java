// Stand-in for Compose foundation's KeyboardOptions in the default-argument form R8 left:
// (capitalization, imeAction, mask). A set mask bit leaves that option at its default (bit 0
// capitalization, bit 3 imeAction; the others are never given here). Held as ImeOptions.
package unnamed;

public class KeyboardConfig extends ImeOptions {
    public KeyboardConfig(int capitalization, int imeAction, int mask) {
        super(false, (mask & 1) != 0 ? 0 : capitalization, true, 1, (mask & 8) != 0 ? 1 : imeAction);
    }
}
