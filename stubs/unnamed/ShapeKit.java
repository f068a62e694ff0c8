// Stand-in for Compose foundation's RoundedCornerShape(dp) under the name ShapeKit (see ip1).
package unnamed;

public class ShapeKit extends ip1 {
}
