// Stand-in for Compose UI's Measurable under another name; see Measurable.
package unnamed;

public interface MeasurableChild extends Measurable {
}
