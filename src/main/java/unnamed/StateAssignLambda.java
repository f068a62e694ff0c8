/*
 * Picker callback: the int argument indexes items, the chosen entry is written into a state of the
 * step, and the editor is then collapsed.
 */
package unnamed;

import java.util.ArrayList;

public final class StateAssignLambda implements ValueCallback {
    /**
     * 0 stores an Integer into turns, and any other value stores a String into subtitle.
     */
    public final byte $$delegatePlugin;
    public final PickComponentsStep state;
    public final ArrayList items;
    public final SketchEditor callback;

    public StateAssignLambda(PickComponentsStep pickComponentsStep, ArrayList arrayList, SketchEditor sketchEditor, byte b) {
        this.$$delegatePlugin = b;
        this.state = pickComponentsStep;
        this.items = arrayList;
        this.callback = sketchEditor;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$$delegatePlugin;
        kotlin.Unit u = ve2.a;
        SketchEditor sketchEditor = this.callback;
        ArrayList arrayList = this.items;
        PickComponentsStep pickComponentsStep = this.state;
        // An index outside items makes ArrayList.get throw before any state is written or the
        // editor is collapsed.
        int intValue = (Integer) obj;
        switch (b) {
            case 0: {
                Integer num = (Integer) arrayList.get(intValue);
                pickComponentsStep.turns.setValue(num);
                sketchEditor.setExpanded(false);
                return u;
            }
            default: {
                String str = (String) arrayList.get(intValue);
                pickComponentsStep.subtitle.setValue(str);
                sketchEditor.setExpanded(false);
                return u;
            }
        }
    }
}
