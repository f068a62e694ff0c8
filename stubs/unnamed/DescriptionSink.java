// Stand-in for the reading side of Compose UI's semantics contentDescription: a canvas that takes,
// while it is drawn on, the content description of a control that shows no text (an icon), at its
// centre, as a UI test finds a node by its contentDescription. The test host's recorder is one.
package unnamed;

public interface DescriptionSink {
    /** A control described by description is drawn with its centre at (x, y) in the canvas's current coordinates. */
    void describe(String description, float x, float y);
}
