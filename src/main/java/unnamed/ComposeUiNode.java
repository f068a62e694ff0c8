package unnamed;

/**
 * What a layout node offers the composer's node setters (ComposeUiNode): the four properties the
 * layout code sets on every node it emits. The layout node (Frame) implements it; the setters in
 * {@link CompositionKeys} call these.
 */
public interface ComposeUiNode {
    void applyMeasurePolicy(Object measurePolicy);

    void applyCompositionLocalMap(Object locals);

    void applyCompositeKeyHash(int hash);

    void applyModifier(Object modifier);
}
