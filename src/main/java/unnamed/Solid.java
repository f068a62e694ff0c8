package unnamed;

/**
 * A solid body of the model as a replace-face step names it: id is the step id the kernel gives the
 * body it builds (Core.replaceFaces' first argument), name its label.
 */
public final class Solid {
    public final int id;
    public final String name;

    public Solid(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Solid && ((Solid) other).id == id && java.util.Objects.equals(((Solid) other).name, name);
    }

    @Override
    public int hashCode() {
        return id * 31 + java.util.Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "Solid(id=" + id + ", name=" + name + ")";
    }
}
