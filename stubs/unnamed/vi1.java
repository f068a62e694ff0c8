// Stand-in for Compose UI's PointerEventPass under its R8 name: each pointer frame goes Initial
// (outer to inner), Main (inner to outer), Final (outer to inner).
package unnamed;

public enum vi1 {
    Initial,
    Main,
    Final
}
