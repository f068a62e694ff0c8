// Stand-in for Compose UI's Shape as the dropdown menu's shape parameter types it (drawn from its
// outline, like every shape here).
package unnamed;

public interface ShapeStyle extends RoundedShape {
}
