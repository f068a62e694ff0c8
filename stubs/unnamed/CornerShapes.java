// Stand-in for Compose foundation's RoundedCornerShape(dp) under the name CornerShapes (see ip1).
package unnamed;

public class CornerShapes extends ip1 {
}
