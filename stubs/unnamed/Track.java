// A track offset for a placed child: the state it is read from (null: a fixed offset).
package unnamed;

public class Track {
    public final ReadonlyStateHolder item;

    public Track(ReadonlyStateHolder item) {
        this.item = item;
    }
}
