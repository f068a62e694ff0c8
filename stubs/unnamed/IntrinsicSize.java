// Stand-in for Compose UI's IntrinsicWidthHeight (which dimension an IntrinsicRequest asks for).
package unnamed;

public enum IntrinsicSize {
    Width,
    Height
}
