package unnamed;

/** A file format the kernel reads and writes; the ordinal is the kernel's format number (Core.FORMAT_*). */
public enum ModelFormat {
    Stl("STL", "stl"),
    ThreeMf("3MF", "3mf"),
    Obj("OBJ", "obj"),
    Step("STEP", "step"),
    Iges("IGES", "iges");

    public final String label;
    public final String extension;
    /** The file name endings of the format, the usual one first (what the save dialog offers). */
    public final java.util.List<String> extensions;

    ModelFormat(String label, String extension) {
        this.label = label;
        this.extension = extension;
        this.extensions = java.util.List.of(extension);
    }

    /** The format whose label is name (as the export dialog names it, e.g. "3MF"), ignoring case. */
    public static ModelFormat forName(String name) {
        for (ModelFormat format : values()) {
            if (format.label.equalsIgnoreCase(name)) {
                return format;
            }
        }
        throw new IllegalArgumentException("No file format named " + name);
    }
}
