package unnamed;

import java.util.ArrayList;

/** Sketch helpers kept beside the collection helpers. */
public class CollectionUtilsHelper {

    protected CollectionUtilsHelper() {
    }

    /** The line and curve segments of a text anchor's outline, as the sketch places them. */
    public static ArrayList arcsFor(SketchModel sketch, Anchor anchor) {
        return TextShapes.outlines(sketch, anchor);
    }
}
