// Stand-in for Compose UI's LayoutDirection under another name: holder of the LayoutDirection2 values.
package unnamed;

public final class LayoutDirection {
    public static final LayoutDirection2 Ltr = LayoutDirection2.Ltr;
    public static final LayoutDirection2 Rtl = LayoutDirection2.Rtl;

    private LayoutDirection() {
    }
}
