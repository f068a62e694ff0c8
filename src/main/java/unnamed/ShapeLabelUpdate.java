/*
 * Given a ShapeModel2, returns a copy whose notes come from dn.o0 applied to the old notes and a
 * new CircleEntry built from the stored count, range and label with a fixed 3.5, while the other
 * copy arguments are fixed values ending with 255.
 */
package unnamed;

public final class ShapeLabelUpdate implements ValueCallback {
    public final int count;
    public final double minX;
    public final double maxX;
    public final String label;

    public ShapeLabelUpdate(int count, double minX, double maxX, String label) {
        this.count = count;
        this.minX = minX;
        this.maxX = maxX;
        this.label = label;
    }

    @Override
    public final Object j(Object obj) {
        ShapeModel2 model = (ShapeModel2) obj;
        return ShapeModel2.copy(model, null, false, 0.0D, false, null, null, null, null, dn.o0(model.notes, new CircleEntry(this.count, this.minX, this.maxX, this.label, 3.5D)), 255);
    }
}
