package unnamed;

/**
 * One row of the cut list: how many equal bodies (count) of a part, the part's name, its bounding
 * box size in millimetres (width, length, height; null when unknown) and the volume of one body in
 * mm³ (null when unknown).
 */
public final class CutListRow {
    public final int count;
    public final String part;
    public final vd2 size;
    public final Number volume;

    public CutListRow(int count, String part, vd2 size, Number volume) {
        this.count = count;
        this.part = part;
        this.size = size;
        this.volume = volume;
    }
}
