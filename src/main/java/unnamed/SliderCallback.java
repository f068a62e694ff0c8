/*
 * A ValueCallback whose kind byte picks which PointNode property the incoming value edits. Kind 0
 * maps an Integer index through EnumLookup.VALUES and passes the result to editor.updateType.
 * Kinds 1 and 2 set x and y, and any other kind sets z, each followed by editor.refresh(false).
 */
package unnamed;

public final class SliderCallback implements ValueCallback {
    public final byte kind;
    public final Editor viewModel;
    public final PointNode state;

    /**
     * This constructor always uses kind 0, the type selector.
     */
    public SliderCallback(Editor editor, PointNode pointNode) {
        this.kind = 0;
        this.viewModel = editor;
        this.state = pointNode;
    }

    public SliderCallback(PointNode pointNode, Editor editor, byte kind) {
        this.kind = kind;
        this.state = pointNode;
        this.viewModel = editor;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        PointNode pointNode = this.state;
        kotlin.Unit unit = ve2.a;
        Editor editor = this.viewModel;
        switch (kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                editor.updateType(pointNode, (Enum) EnumLookup.VALUES.get(intValue));
                return unit;
            case 1:
                double doubleValue = ((Double) obj).doubleValue();
                pointNode.x.setValue(Double.valueOf(doubleValue));
                editor.refresh(false);
                return unit;
            // For example, kind 2 with 4.5 sets y to 4.5 and then refreshes; an argument that is
            // not a Double fails with ClassCastException.
            case 2:
                double doubleValue2 = ((Double) obj).doubleValue();
                pointNode.y.setValue(Double.valueOf(doubleValue2));
                editor.refresh(false);
                return unit;
            default:
                double doubleValue3 = ((Double) obj).doubleValue();
                pointNode.z.setValue(Double.valueOf(doubleValue3));
                editor.refresh(false);
                return unit;
        }
    }
}
