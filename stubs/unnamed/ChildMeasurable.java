// Stand-in for Compose UI's Measurable under another name; every measurable the layout system
// hands out (layout nodes, coordinators) is one.
package unnamed;

public interface ChildMeasurable extends Measurable {
}
