/*
 * Receives Android drag events for a View and routes them through a drag-and-drop tree rooted at
 * rootNode. On drag start, a visitor walks the tree to collect acceptance, and every node in
 * interestedNodes is then told the drag started. On drag end, another visitor walks the tree and
 * the set is cleared. Location, drop, enter and exit events go to the root alone.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

/// Dispatches Android [DragEvent]s to the drag-and-drop node tree.
public final class DragEventDispatcher implements View.OnDragListener, DragAndDropManager {

    public final DragAndDropNode rootNode;
    /**
     * Nodes told about the start of a drag; emptied when the drag ends.
     */
    public final NodeSet interestedNodes;
    public final DragAndDropElement recurseMoveTwo;

    public DragEventDispatcher() {
        DragAndDropNode root = new DragAndDropNode();
        root.size = 0;
        this.rootNode = root;
        NodeSet nodes = new NodeSet();
        this.interestedNodes = nodes;
        DragAndDropElement element = new DragAndDropElement(this);
        this.recurseMoveTwo = element;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        boolean result = false;
        EmojiHost wrappedEvent = new EmojiHost(event, (byte) 12);
        // The cases follow the DragEvent action constants: 1 started, 2 location, 3 drop, 4 ended,
        // 5 entered, 6 exited.
        int action = event.getAction();
        TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
        NodeSet nodes = this.interestedNodes;
        DragAndDropNode root = this.rootNode;
        switch (action) {
            case 1: {
                ChangeRecord accepted = new ChangeRecord();
                DragStartVisitor visitor = new DragStartVisitor(wrappedEvent, root, accepted);
                // The root is visited first; its descendants are walked only when that visit
                // returns ContinueTraversal.
                if (visitor.visit(root) == continueTraversal) {
                    PackingKt.traverseDescendants(root, visitor);
                }
                // True only if the visitor marked the record as changed; for a started event,
                // Android takes false to mean no further events for this drag.
                result = accepted.changed;
                NodeSetIterator iterator = new NodeSetIterator(nodes);
                while (iterator.hasNext()) {
                    ((DragAndDropNode) iterator.next()).onStarted();
                }
                return result;
            } case 2: {
                root.onMoved(wrappedEvent);
                return result;
            } case 3: {
                // The drop result comes entirely from the root.
                return root.onDrop();
            } case 4: {
                byte kind = 18;
                DispatchFunction endVisitor = new DispatchFunction(wrappedEvent, kind);
                if (endVisitor.visit(root) == continueTraversal) {
                    PackingKt.traverseDescendants(root, endVisitor);
                }
                nodes.clear();
                return result;
            } case 5: {
                root.onEntered();
                return result;
            } case 6: {
                root.onExited();
                return result;
            } default:
                break;
        }
        // Any other action returns false.
        return result;
    }
}
