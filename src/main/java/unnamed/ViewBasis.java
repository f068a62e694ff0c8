package unnamed;

/**
 * The axes of a drawing view in model space: from is the direction the view looks from (its
 * normal, towards the viewer), to is the view's x axis (right on the sheet); up is from × to.
 */
public final class ViewBasis {
    public final Vector from;
    public final Vector to;

    public ViewBasis(Vector from, Vector to) {
        this.from = from;
        this.to = to;
    }

    public Vector up() {
        return from.cross(to);
    }

    /** The basis of a standard view by its direction name (Front, Back, Top, Bottom, Left, Right, Iso); Front otherwise. */
    public static ViewBasis of(String direction) {
        switch (direction == null ? "" : direction) {
            case "Top":
                return new ViewBasis(new Vector(0, 0, 1), new Vector(1, 0, 0));
            case "Bottom":
                return new ViewBasis(new Vector(0, 0, -1), new Vector(1, 0, 0));
            case "Right":
                return new ViewBasis(new Vector(1, 0, 0), new Vector(0, 1, 0));
            case "Left":
                return new ViewBasis(new Vector(-1, 0, 0), new Vector(0, -1, 0));
            case "Back":
                return new ViewBasis(new Vector(0, 1, 0), new Vector(-1, 0, 0));
            case "Iso":
                return new ViewBasis(new Vector(1, -1, 1).normalized(), new Vector(1, 1, 0).normalized());
            default:
                return new ViewBasis(new Vector(0, -1, 0), new Vector(1, 0, 0));
        }
    }
}
