/*
 * Node delegate that measures one child against packed constraints and returns the outcome.
 */
package unnamed;

interface MeasuringNode extends NodeDelegate {
    MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints);
}
