// Stand-in for Compose UI's KeyInputElement (Modifier.onKeyEvent / onPreviewKeyEvent): a node that
// passes key events to onEvent and, in the preview pass, to onPreEvent (kotlin Function1 handlers
// returning Boolean).
package unnamed;

import java.util.Objects;

/**
 * Element whose node forwards key and preview key events to the current handlers; a null handler
 * or a result other than TRUE leaves the event unconsumed.
 */
public final class KeyInputElement implements l51 {
    public final kotlin.jvm.functions.Function1<Object, Object> onEvent;
    public final kotlin.jvm.functions.Function1<Object, Object> onPreEvent;

    public KeyInputElement(kotlin.jvm.functions.Function1<Object, Object> onEvent, kotlin.jvm.functions.Function1<Object, Object> onPreEvent) {
        this.onEvent = onEvent;
        this.onPreEvent = onPreEvent;
    }

    @Override
    public ModifierNode createState() {
        Node node = new Node();
        node.onEvent = onEvent;
        node.onPreEvent = onPreEvent;
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        ((Node) node).onEvent = onEvent;
        ((Node) node).onPreEvent = onPreEvent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyInputElement && Objects.equals(onEvent, ((KeyInputElement) other).onEvent)
                && Objects.equals(onPreEvent, ((KeyInputElement) other).onPreEvent);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(onEvent) * 31 + Objects.hashCode(onPreEvent);
    }

    public static final class Node extends ModifierNode implements KeyInputNode {
        public kotlin.jvm.functions.Function1<Object, Object> onEvent;
        public kotlin.jvm.functions.Function1<Object, Object> onPreEvent;

        @Override
        public boolean onKeyEvent(KeyEventBox event) {
            return onEvent != null && Boolean.TRUE.equals(onEvent.invoke(event));
        }

        @Override
        public boolean onPreKeyEvent(KeyEventBox event) {
            return onPreEvent != null && Boolean.TRUE.equals(onPreEvent.invoke(event));
        }
    }
}
