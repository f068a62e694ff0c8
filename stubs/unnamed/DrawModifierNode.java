// Stand-in for Compose UI's DrawModifierNode: draws itself and, through scope.drawContent(), what
// is inside it.
package unnamed;

public interface DrawModifierNode {
    void draw(ContentDrawScope scope);

    default void onMeasureResultChanged() {
    }
}
