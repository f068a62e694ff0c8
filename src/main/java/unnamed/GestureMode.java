package unnamed;

/**
 * What a pointer gesture on the sculpt view is doing, chosen by its first press: nothing, a brush
 * stroke, orbiting or panning the camera, or two-or-more-finger pan and pinch-zoom.
 */
public enum GestureMode {
    None,
    Stroke,
    Orbit,
    Pan,
    Fingers
}
