// Stand-in for Compose UI's Path as draw lambdas receive it; see OutlinePath.
package unnamed;

public class Path extends PathWrapper {
    public Path(android.graphics.Path path) {
        super(path);
    }

    public Path() {
        super();
    }
}
