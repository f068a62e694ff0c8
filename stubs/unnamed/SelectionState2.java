// Stand-in for Compose foundation's ScrollState as the dropdown menu keeps it (the menu's column
// scrolls with it); the same state as xr1.
package unnamed;

public class SelectionState2 extends xr1 {
    public SelectionState2(int initial) {
        super(initial);
    }
}
