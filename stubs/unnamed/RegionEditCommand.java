// Stand-in for Compose UI's SetComposingRegionCommand: commits any composition, then marks start..end
// (clamped, either order) as the composition; an empty region leaves none.
package unnamed;

public class RegionEditCommand implements EditCommand {
    public final int start;
    public final int end;

    public RegionEditCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        if (buffer.hasComposition()) {
            buffer.commitComposition();
        }
        int a = Math.max(0, Math.min(start, buffer.length()));
        int b = Math.max(0, Math.min(end, buffer.length()));
        if (a != b) {
            buffer.setComposition(Math.min(a, b), Math.max(a, b));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegionEditCommand && ((RegionEditCommand) o).start == start && ((RegionEditCommand) o).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
