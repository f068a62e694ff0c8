// Stand-in for the app's dimension-label alignment, in the order the picker lists it.
package unnamed;

public enum TextAlignment {
    Left,
    Center,
    Right
}
