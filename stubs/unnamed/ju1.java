// Stand-in for Compose UI's SemanticsModifierNode under its R8 name: l0() whether it merges its
// descendants, m0() whether it clears them, i0(config) adds its properties.
package unnamed;

public interface ju1 {
    boolean l0();

    boolean m0();

    void i0(su1 config);
}
