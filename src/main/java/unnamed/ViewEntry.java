package unnamed;

import java.util.List;
import java.util.Objects;

/** A view kept under a name (Keep this view…): the camera's numbers as Core.currentView gave them. */
public final class ViewEntry {
    public final String name;
    public final List values;

    public ViewEntry(String name, List values) {
        name.getClass();
        values.getClass();
        this.name = name;
        this.values = values;
    }

    /** The numbers back as the kernel takes them (Core.setView). */
    public float[] toView() {
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((Number) values.get(i)).floatValue();
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewEntry && name.equals(((ViewEntry) other).name) && values.equals(((ViewEntry) other).values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, values);
    }
}
