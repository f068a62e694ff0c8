// Stand-in for Compose UI's Path (AndroidPath) with its framework path as `path`; see OutlinePath.
package unnamed;

public class PathWrapper extends Cursor2 {
    public final android.graphics.Path path;

    public PathWrapper(android.graphics.Path path) {
        super(path);
        this.path = path;
    }

    public PathWrapper() {
        this(new android.graphics.Path());
    }
}
