// Stand-in for Compose UI's LayoutDirection as the text layout caches type it; the values are
// LayoutDirection2's Ltr and Rtl.
package unnamed;

public interface LayoutDirectionSpec {
}
