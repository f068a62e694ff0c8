// Stand-in for Compose foundation's Direction as the fill element (MaterialDrawableAdapter) keeps
// it; the values are FillDirection's constants.
package unnamed;

public final class MaterialSpec extends FillDirection {
    MaterialSpec(String name, int ordinal) {
        super(name, ordinal);
    }
}
