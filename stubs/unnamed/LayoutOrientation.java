// Stand-in for Compose UI's LayoutDirection as shapes receive it when they make their outline.
package unnamed;

public enum LayoutOrientation {
    Ltr, Rtl
}
