// Stand-in for Compose foundation's default arrangement (Arrangement.Top) as a named constant.
package unnamed;

public final class ArrangementSet {
    public static final ArrangementSpec defaultArrangement = ArrangementSpec.vertical;

    private ArrangementSet() {
    }
}
