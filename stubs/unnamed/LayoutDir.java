// Stand-in for Compose UI's LayoutDirection as the draw cache passes it (left to right or right to
// left), with the LayoutOrientation the shapes take.
package unnamed;

public enum LayoutDir {
    Ltr, Rtl;

    public LayoutOrientation orientation() {
        return this == Ltr ? LayoutOrientation.Ltr : LayoutOrientation.Rtl;
    }
}
