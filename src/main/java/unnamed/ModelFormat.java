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

    ModelFormat(String label, String extension) {
        this.label = label;
        this.extension = extension;
    }
}
