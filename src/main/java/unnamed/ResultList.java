package unnamed;

import java.util.List;

/** A found document's sections, whether they are complete, and the names they were looked up by. */
public final class ResultList {
    public final List sections;
    public final boolean complete;
    public final List names;
    /** The sections under the name read when they are brought into a sketch as an outline. */
    public final List points;

    public ResultList(List sections, boolean complete, List names) {
        this.sections = sections;
        this.complete = complete;
        this.names = names;
        this.points = sections;
    }
}
