// Stand-in for Compose material3's SliderComponents: the layout ids of the slider's thumb and
// track.
package unnamed;

public enum SliderPart {
    THUMB, TRACK
}
