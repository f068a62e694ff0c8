/*
 * Links a wrapped Android view into a host layout tree for three events chosen by kind. On a
 * position update, it re-attaches, marks the owner dirty and re-applies pending window insets only
 * when the screen location or layout offset has changed. On attaching to an owner, it registers
 * the holder in the host's two holder-node maps, adds it as a child view and marks it important
 * for accessibility. The default kind only re-attaches the node.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewUpdater implements ValueCallback {

    public final byte kind;

    public final ViewHost holder;

    public final Frame node;

    public ViewUpdater(ViewHost host, Frame frame, byte kind) {
        this.kind = kind;

        this.holder = host;

        this.node = frame;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                StreamReader coordinates = (StreamReader) obj;

                LayoutUtil.attach(holder, node);

                ((ComposeHostView) holder.owner).dirty = true;

                int[] location = holder.location;

                // The old screen coordinates are read out first, because getLocationOnScreen
                // writes into the same array.
                int x = location[0];

                int y = location[1];

                View view = holder.view;

                view.getLocationOnScreen(location);

                // The previous offset is kept before it is overwritten, so the check below can
                // compare the old and new values.
                long lastOffset = holder.lastOffset;

                long position = holder.lastOffset = coordinates.position();

                InsetsHolder insetsHolder = holder.pendingInsets;

                // Insets are dispatched again only when there are pending insets and the view
                // moved on screen or its layout offset changed. An unchanged position skips the
                // work.
                if (insetsHolder != null && ((x != location[0]) || (y != location[1]) || (!LongValue.equal(lastOffset, position)))) {
                    WindowInsets insets = holder.getInsets(insetsHolder).toWindowInsets();

                    if (insets != null) {
                        view.dispatchApplyWindowInsets(insets);
                    }
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                View view = holder.view;

                Modifier3 owner = (Modifier3) obj;

                ComposeHostView hostView;

                // Owners that are not a ComposeHostView skip registration entirely. The wrapped
                // view is still added below.
                if (owner instanceof ComposeHostView) {
                    hostView = (ComposeHostView) owner;
                } else {
                    hostView = null;
                }

                if (hostView != null) {
                    // Both maps are filled, holder to node and node to holder, so either can be
                    // looked up from the other.
                    hostView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, node);

                    hostView.getAndroidViewsHandler$ui().addView(holder);

                    hostView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(node, holder);

                    holder.setImportantForAccessibility(1);

                    ViewListeners.addListener(holder, new ViewListener(hostView, node, hostView));
                }

                // Adds the view only if it is not already this holder's child. Adding a view that
                // already has a parent throws in Android.
                if (view.getParent() != holder) {
                    holder.addView(view);
                }

                return UnitValue.INSTANCE;
            }
            default:
                LayoutUtil.attach(holder, node);

                return UnitValue.INSTANCE;
        }
    }
}
