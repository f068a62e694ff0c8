package unnamed;

/**
 * The solids the kernel makes from a few sizes (Core.primitive's kind is the ordinal): the label
 * and what each size means for it (an empty label means the size is not used).
 */
public enum PrimitiveShape {
    Box("Box", "Width", "Depth", "Height"),
    Cylinder("Cylinder", "Diameter", "Height", ""),
    Sphere("Sphere", "Diameter", "", ""),
    Cone("Cone", "Bottom diameter", "Top diameter", "Height"),
    Torus("Torus", "Ring diameter", "Tube diameter", "");

    public final String label;
    public final String size1;
    public final String size2;
    public final String size3;

    PrimitiveShape(String label, String size1, String size2, String size3) {
        this.label = label;
        this.size1 = size1;
        this.size2 = size2;
        this.size3 = size3;
    }
}
