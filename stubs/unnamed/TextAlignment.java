// Stand-in for the app's text alignment: where the tapped point is on a sketch text, in the order
// the text sheet lists it (From the left, Centred, From the right); ValidationAction reads it as a
// ColorOption.
package unnamed;

public enum TextAlignment implements ColorOption {
    Left,
    Center,
    Right
}
