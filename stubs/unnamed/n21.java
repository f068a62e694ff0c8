// Stand-in for Compose UI's MeasureResult under its short name; see MeasureResult.
package unnamed;

public interface n21 extends MeasureResult {
}
