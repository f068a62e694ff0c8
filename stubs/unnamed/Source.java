// Stand-in for Compose foundation's HoverInteraction.Enter: the interaction a hoverable node emits
// when a pointer enters it (SourceEnd is its Exit). Compared by identity.
package unnamed;

public class Source implements Event3 {
    public Source() {
    }
}
