// Stand-in for Compose foundation's RoundedCornerShapeKt under another name (see ip1):
// rounded(dp) is RoundedCornerShape(dp).
package unnamed;

public class RoundedShapes extends ip1 {
}
