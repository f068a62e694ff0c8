// Stand-in for Compose UI's AndroidViewHolder.layoutAccordingTo: lays an embedded view's holder out at its layout node's size and place.
package unnamed;

public final class LayoutUtil {

    private LayoutUtil() {
    }

    /** The holder is measured exactly to node's size and placed at node's position in the owner. */
    public static void attach(ViewHost holder, Frame node) {
        holder.layoutAtNode();
    }
}
