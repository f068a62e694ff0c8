package unnamed;

/**
 * A constraint's label on the sketch canvas (ChartPlotKt.buildLabels): the packed screen position
 * it is drawn at, its text (null for a symbol) and the rule it stands for. ref is what a tap on the
 * label selects; target is the same object as the gesture handler reads it.
 */
public final class PlotLabel {
    public final EquationWrapper ref;
    public final PointBase target;
    public final long position;
    public final String text;
    public final Equation equation;

    public PlotLabel(EquationWrapper ref, long position, String text, Equation equation) {
        this.ref = ref;
        this.target = ref;
        this.position = position;
        this.text = text;
        this.equation = equation;
    }

    public long getPosition() {
        return position;
    }

    public PointBase getTarget() {
        return target;
    }

    @Override
    public String toString() {
        return "PlotLabel(position=(" + PackedPoint.getX(position) + ", " + PackedPoint.getY(position) + "), text=" + text
                + ", equation=" + equation + ")";
    }
}
