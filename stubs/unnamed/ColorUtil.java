// Stand-in for Compose UI's Color helpers (ColorKt) under another name; see ColorValue.
package unnamed;

public class ColorUtil extends ColorValue {
    private ColorUtil() {
        super(0L);
    }
}
