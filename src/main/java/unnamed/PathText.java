package unnamed;

/** File name text: the base name of a path is its last part without the extension. */
public final class PathText {
    private PathText() {
    }

    /** "models/Bracket v2.stl" gives "Bracket v2"; a name without a dot is kept whole. */
    public static String baseName(String path) {
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        String name = path.substring(slash + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
