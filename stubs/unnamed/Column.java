// Stand-in for Compose foundation's Arrangement.Vertical under the name Column (a Column's
// arrangement as ShapeSelectorContent holds it).
package unnamed;

public interface Column extends VerticalArrangement {
}
