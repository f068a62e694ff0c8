// Stand-in for Compose foundation's Orientation under its R8 name bd1 (as OverscrollEffects and
// SliderModel use it).
package unnamed;

public enum bd1 {
    Vertical, Horizontal
}
