package unnamed;

public interface FrameSink {
    boolean accepts(ModifierNode modifierNode);

    /**
     * By default every node is accepted; implementations override this to filter.
     */
    default boolean acceptsAny(ModifierNode modifierNode) {
        return true;
    }

    boolean canMerge(Buffer buffer, ComposeShapeNode node);

    int getPriority();

    boolean hasCapacity(ComposeShapeNode node);

    void writeFrame(ComposeShapeNode node, long j, Buffer buffer, int i, boolean z);
}
