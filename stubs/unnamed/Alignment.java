// Stand-in for a Compose foundation measure policy seen under the name Alignment (the Box/Row/Column
// policies are MAT's classes implementing it); it is a MeasurePolicy.
package unnamed;

public interface Alignment extends MeasurePolicy {
}
