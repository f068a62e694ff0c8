// Stand-in for Compose UI's Path.Direction: the winding of added contours.
package unnamed;

public enum PathDirection {
    CounterClockwise,
    Clockwise
}
