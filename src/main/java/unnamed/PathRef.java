// A reference to a sketch path as a selection holds it; two refs to the same path are equal.
package unnamed;

public final class PathRef {
    public final PathShape path;

    public PathRef(PathShape path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathRef && ((PathRef) o).path == path;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(path);
    }

    @Override
    public String toString() {
        return "PathRef(" + path + ")";
    }
}
