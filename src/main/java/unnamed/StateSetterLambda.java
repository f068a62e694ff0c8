/*
 * Selection callback that writes the picked value into one CoilNodeFactory state chosen by the
 * byte, then collapses the SketchEditor. Depending on the case, the argument is an index, a
 * Double, an int flag or an IntersectMode.
 */
package unnamed;

public final class StateSetterLambda implements ValueCallback {
    /**
     * 0 is position, 1 pitch, 2 turns, 3 wireDiameter, 4 length, 5 clockwise, 6 outerRadius, 7
     * innerRadius, and any other value is bodyType.
     */
    public final byte $$delegatePlugin;
    public final CoilNodeFactory target;
    public final SketchEditor callback;

    public StateSetterLambda(CoilNodeFactory coilNodeFactory, SketchEditor sketchEditor, byte b) {
        this.$$delegatePlugin = b;
        this.target = coilNodeFactory;
        this.callback = sketchEditor;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$$delegatePlugin;
        kotlin.Unit u = ve2.a;
        SketchEditor sketchEditor = this.callback;
        CoilNodeFactory coilNodeFactory = this.target;
        switch (b) {
            case 0: {
                int intValue = (Integer) obj;
                // The argument is an index into items3, and the option stored is the second
                // element of the Pair at that index.
                PositionOption positionOption = (PositionOption) ((Pair) coilNodeFactory.items3.get(intValue)).second;
                positionOption.getClass();
                coilNodeFactory.position.setValue(positionOption);
                sketchEditor.setExpanded(false);
                return u;
            }
            case 1: {
                Double d = (Double) obj;
                // The null check throws before the state is written or the editor is collapsed.
                d.getClass();
                coilNodeFactory.pitch.setValue(d);
                sketchEditor.setExpanded(false);
                return u;
            }
            case 2: {
                Double d2 = (Double) obj;
                d2.getClass();
                coilNodeFactory.turns.setValue(d2);
                sketchEditor.setExpanded(false);
                return u;
            }
            case 3: {
                Double d3 = (Double) obj;
                d3.getClass();
                coilNodeFactory.wireDiameter.setValue(d3);
                sketchEditor.setExpanded(false);
                return u;
            }
            case 4: {
                Double d4 = (Double) obj;
                d4.getClass();
                coilNodeFactory.length.setValue(d4);
                sketchEditor.setExpanded(false);
                return u;
            }
            case 5: {
                // Only the value 1 counts as clockwise; 0, 2 or any other int stores false.
                boolean z = ((Integer) obj).intValue() == 1;
                coilNodeFactory.clockwise.setValue(Boolean.valueOf(z));
                sketchEditor.setExpanded(false);
                return u;
            }
            case 6: {
                Double d5 = (Double) obj;
                d5.getClass();
                coilNodeFactory.outerRadius.setValue(d5);
                sketchEditor.setExpanded(false);
                return u;
            }
            case 7: {
                Double d6 = (Double) obj;
                d6.getClass();
                coilNodeFactory.innerRadius.setValue(d6);
                sketchEditor.setExpanded(false);
                return u;
            }
            default: {
                // Any byte not matched above arrives here and must carry an IntersectMode.
                IntersectMode intersectMode = (IntersectMode) obj;
                intersectMode.getClass();
                coilNodeFactory.bodyType.setValue(intersectMode);
                sketchEditor.setExpanded(false);
                return u;
            }
        }
    }
}
