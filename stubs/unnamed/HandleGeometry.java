// Stand-in for material3's SliderDefaults object as the slider's stop-indicator lambda
// (FlaggedInvoker kind 4) reads it: width is TrackStopIndicatorSize, the diameter in dp of the dot
// drawn at the track's end.
package unnamed;

public final class HandleGeometry {
    public static final HandleGeometry INSTANCE = new HandleGeometry();
    public static final float width = 4f;

    private HandleGeometry() {
    }
}
