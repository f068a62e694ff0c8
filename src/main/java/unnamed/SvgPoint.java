package unnamed;

/**
 * Writes an (x, y) vertex (a de1 pair, millimetres, y up) as an SVG point "x,y" on a page of the
 * given height, whose y axis points down.
 */
public final class SvgPoint implements ValueCallback {
    public final double pageHeight;

    public SvgPoint(double pageHeight) {
        this.pageHeight = pageHeight;
    }

    @Override
    public Object invoke(Object vertex) {
        de1 pair = (de1) vertex;
        return dl.formatNumber(((Number) pair.e).doubleValue()) + "," + dl.formatNumber(pageHeight - ((Number) pair.f).doubleValue());
    }
}
