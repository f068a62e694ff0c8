// Stand-in for Compose UI's MeasureResult under its own name; every result is a MeasureOutcome.
package unnamed;

public interface MeasureResult extends MeasureOutcome {
}
