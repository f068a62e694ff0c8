// Stand-in for Compose UI's LayoutNode under another name; every layout node is a Frame.
package unnamed;

public class LayoutNode extends Frame {
}
