// Stand-in for Compose UI's LayoutDirection under its short name.
package unnamed;

public enum vt0 {
    Ltr,
    Rtl
}
