// Stand-in for Compose material3's slider alignment line: the track's centre line.
package unnamed;

public final class SliderLines {
    public static final Object trackLine = new Object() {
        @Override
        public String toString() {
            return "TrackCenterLine";
        }
    };

    private SliderLines() {
    }
}
