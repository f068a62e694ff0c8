package unnamed;

import com.rm.parrotmetric.Core;

import java.util.List;

/**
 * The design document as the editor holds it (an {@link ItemStore}) together with what was built
 * from it: the bodies and where they are.
 */
public final class Model extends DesignModel {
    private final Editor editor;

    public Model(Editor editor) {
        this.editor = editor;
    }

    /** The built bodies. */
    public List getEntities() {
        return editor.bodies;
    }

    /** A body's box (min xyz, max xyz), by its id or handle; zeros when there is no such body. */
    public double[] getTransform(long id) {
        for (Object o : editor.bodies) {
            Item2 b = (Item2) o;
            if (b.id == id || b.handle == id) {
                return Core.bounds(b.handle);
            }
        }
        return new double[6];
    }
}
