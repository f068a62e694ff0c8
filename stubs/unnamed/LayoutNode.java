// Stand-in for Compose UI's LayoutNode under another name; every layout node is a Frame.
package unnamed;

public class LayoutNode extends Frame {
    /** The node a failure while refreshing this one is reported to (handleError): itself unless set. */
    public Frame frame = this;

    /** Measures the node again (requestRemeasure), forced when force is true. */
    public final void refresh(boolean force) {
        invalidateMeasure(force);
    }
}
