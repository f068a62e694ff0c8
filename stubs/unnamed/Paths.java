// Stand-in for Compose UI's Path() factory and path helpers (AndroidPath_androidKt).
package unnamed;

public final class Paths {
    private Paths() {
    }

    public static Path create() {
        return new Path();
    }

    public static android.graphics.Path.Direction direction(PathDirection direction) {
        return direction == PathDirection.Clockwise ? android.graphics.Path.Direction.CW : android.graphics.Path.Direction.CCW;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
