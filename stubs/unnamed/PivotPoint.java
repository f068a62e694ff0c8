// Stand-in for Compose UI's TransformOrigin under the name the dropdown menu's position callback
// (RenderLambda kind 1) stores it by: the same packed pivot fractions as TransformOrigin.
package unnamed;

public class PivotPoint extends TransformOrigin {
    public PivotPoint(long packedValue) {
        super(packedValue);
    }
}
