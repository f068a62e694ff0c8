// Stand-in for Compose foundation's HandleState under its R8 name: which selection handles a text
// field shows (none, the selection's two, or the cursor's one).
package unnamed;

public enum dk0 {
    None,
    Selection,
    Cursor
}
