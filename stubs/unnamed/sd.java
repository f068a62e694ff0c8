// Stand-in for Compose foundation's Arrangement.Vertical (R8 name sd): places the children of a
// Column along its main axis. The arrangements usable on either axis (GridSpec) are ones.
package unnamed;

public interface sd extends VerticalArrangement {
}
