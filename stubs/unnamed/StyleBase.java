// Stand-in for Compose UI's drawscope DrawStyle: how a shape is drawn, filled (Fill) or stroked
// (StrokeStyle).
package unnamed;

public interface StyleBase {
}
