// Stand-in for Compose UI's Color helpers (ColorKt) under another name; see ColorValue.
package unnamed;

public class PackedValues extends ColorValue {
    private PackedValues() {
        super(0L);
    }
}
