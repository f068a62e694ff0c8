// Stand-in for Compose UI's LayoutDirection (androidx.compose.ui.unit.LayoutDirection).
package unnamed;

public enum LayoutDirection2 implements LayoutDirectionSpec, DisplayScale {
    Ltr,
    Rtl
}
