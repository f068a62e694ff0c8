// Stand-in for Compose UI's ResolvedTextDirection: the direction text at an offset runs in.
package unnamed;

public enum BidiDirection {
    Ltr,
    Rtl
}
