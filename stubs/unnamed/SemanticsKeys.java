// Stand-in for the semantics property keys of Compose foundation's text selection: the key under
// which a selection or cursor handle reports its HandleInfo (kind, position, anchor, visibility).
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey handleInfo = new SemanticsKey("SelectionHandleInfo");

    private SemanticsKeys() {
    }
}
