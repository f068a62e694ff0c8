package unnamed;

import java.util.List;

/**
 * A face of the model that came from a sketch: its id and name, the sketch it was made from, and
 * its outline (the boundary points in order). Export draws the sketch; extrude and emboss use the
 * outline.
 */
public final class FaceEntity extends Identifiable {
    public final int id;
    public final String name;
    public final SketchModel sketch;
    public final List outline;

    public FaceEntity(int id, String name, SketchModel sketch, List outline) {
        this.id = id;
        this.name = name;
        this.sketch = sketch;
        this.outline = outline;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
