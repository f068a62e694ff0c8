// Stand-in for Compose UI's Color helpers (ColorKt) under another name; see ColorValue.
package unnamed;

public class ColorFactory extends ColorValue {
    private ColorFactory() {
        super(0L);
    }
}
