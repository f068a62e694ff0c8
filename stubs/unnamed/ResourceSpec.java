// Stand-in for Compose UI's ResourceFont: a font in the app's resources by its id, with the weight
// and style it stands for.
package unnamed;

public class ResourceSpec {
    public final int id;
    public final int weight;
    public final int style;

    public ResourceSpec(int id, int weight, int style) {
        this.id = id;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceSpec && ((ResourceSpec) other).id == id && ((ResourceSpec) other).weight == weight
                && ((ResourceSpec) other).style == style;
    }

    @Override
    public int hashCode() {
        return (id * 31 + weight) * 31 + style;
    }
}
