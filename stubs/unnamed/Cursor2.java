// Stand-in for Compose UI's Path (AndroidPath) as built for charts and text selections; see OutlinePath.
package unnamed;

public class Cursor2 extends OutlinePath {
    public Cursor2(android.graphics.Path path) {
        super(path);
    }

    public Cursor2() {
        super();
    }
}
