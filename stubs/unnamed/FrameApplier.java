// Stand-in for Compose UI's UiApplier: applies the composition's node changes to the layout-node
// tree (children are inserted bottom-up, as Compose UI does for LayoutNode).
package unnamed;

import androidx.compose.runtime.AbstractApplier;

public final class FrameApplier extends AbstractApplier<Object> {
    public FrameApplier(Frame root) {
        super(root);
    }

    private Frame current() {
        return (Frame) getCurrent();
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        // Bottom-up only: children are built before they are attached.
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        current().insertAt(index, (Frame) instance);
    }

    @Override
    public void remove(int index, int count) {
        current().removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        current().move(from, to, count);
    }

    @Override
    protected void onClear() {
        ((Frame) getRoot()).removeAll();
    }

    @Override
    public void onEndChanges() {
        super.onEndChanges();
        Frame root = (Frame) getRoot();
        if (root.owner != null) {
            root.owner.onEndApplyChanges();
        }
    }
}
