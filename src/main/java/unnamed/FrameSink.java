/*
 * A contract for objects that check Frame nodes and write them into a Buffer; acceptsAny returns
 * true for any modifier node unless an implementation overrides it.
 */
package unnamed;

public interface FrameSink {
    boolean accepts(ModifierNode modifierNode);

    default boolean acceptsAny(ModifierNode modifierNode) {
        return true;
    }

    boolean canMerge(Buffer buffer, Frame node);

    int getPriority();

    boolean hasCapacity(Frame node);

    void writeFrame(Frame node, long j, Buffer buffer, int i, boolean z);
}
