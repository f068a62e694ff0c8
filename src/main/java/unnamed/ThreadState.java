/*
 * Holds the editable state of a thread feature as observable holders, seeded from an existing
 * ThreadData or from defaults with a new id and a numbered name. The constructor also sets the
 * centered flag by looking up the saved diameter in two preset size lists. offset and throughFlag
 * always start at 0.0 and false, and neither goes into the built data. build reads the holders at
 * call time and returns null while no label is set, so callers must handle a null result.
 */
package unnamed;

import java.util.ArrayList;

public final class ThreadState extends BaseTool
{
    public final int featureId;
    public final String name;
    public final StateHolder2 label;
    public final StateHolder2 diameter;
    public final StateHolder2 hole;
    public final StateHolder2 flagged;
    public final StateHolder2 centered;
    public final StateHolder2 offset;
    public final StateHolder2 throughFlag;
    
    public ThreadState(final SketchEditor sketchEditor, final ThreadData threadData) {
        // An existing thread keeps its id; otherwise the document supplies one.
        this.featureId = (threadData != null) ? threadData.id : sketchEditor.document.nextId();
        final String featureName;
        if (threadData != null) {
            featureName = threadData.name;
        }
        else {
            final ArrayList a = sketchEditor.document.features;
            // Counts the ThreadData entries already in the document, so with one thread present n
            // is 1 and that number goes to defaultName with "Thread".
            int n = 0;
            if (!a.isEmpty()) {
                final int size = a.size();
                int index = 0;
                while (index < size) {
                    final Object next = a.get(index);
                    index++;
                    if (next instanceof ThreadData && ++n < 0) {
                        ErrorUtil.countOverflow();
                        throw null;
                    }
                }
            }
            featureName = SketchEditor.defaultName("Thread", n);
        }
        this.name = featureName;
        // A new thread starts with no label, so build returns null until a label is set.
        this.label = MutableStateOf.create((threadData != null) ? threadData.label : null);
        Number diameter;
        if (threadData == null) {
            // New threads default to diameter 1.0, hole 0.0 and flagged false.
            diameter = 1.0;
        }
        else {
            diameter = threadData.diameter;
        }
        this.diameter = MutableStateOf.create(diameter);
        Number hole;
        if (threadData == null) {
            hole = 0.0;
        }
        else {
            hole = threadData.hole;
        }
        this.hole = MutableStateOf.create(hole);
        Boolean flagged;
        if (threadData == null) {
            flagged = Boolean.FALSE;
        }
        else {
            flagged = threadData.flagged;
        }
        this.flagged = MutableStateOf.create(flagged);
        // set when the diameter is one of the extra sizes but none of the main sizes
        boolean centered = false;
        // Only saved data is checked, so a new thread always starts with centered false.
        if (threadData != null) {
            final double d = threadData.diameter;
            final ArrayList b = ThreadPresets.extraSizes;
            boolean inExtra = false;
            if (b == null || !b.isEmpty()) {
                final int size = b.size();
                for (int i = 0; i < size; i++) {
                    // Diameters match within 1e-9 rather than exactly, so a saved 6.0000000001
                    // still matches a preset of 6.0.
                    if (Math.abs(((ThreadSize)b.get(i)).diameter - d) < 1.0E-9) {
                        inExtra = true;
                        break;
                    }
                }
            }
            // The main list is searched only after a hit in the extra list. A diameter found in
            // both lists leaves centered false.
            if (inExtra) {
                final ArrayList a3 = ThreadPresets.mainSizes;
                boolean inMain = false;
                if (a3 == null || !a3.isEmpty()) {
                    final int size = a3.size();
                    for (int i = 0; i < size; i++) {
                        if (Math.abs(((ThreadSize)a3.get(i)).diameter - d) < 1.0E-9) {
                            inMain = true;
                            break;
                        }
                    }
                }
                centered = !inMain;
            }
        }
        this.centered = MutableStateOf.create(centered);
        // Neither of these is read from threadData, so each new ThreadState starts them fresh.
        this.offset = MutableStateOf.create(0.0);
        this.throughFlag = MutableStateOf.create(Boolean.FALSE);
    }
    
    @Override
    public final Identifiable build() {
        final String s = (String)this.label.getValue();
        if (s == null) {
            return null;
        }
        // offset, centered and throughFlag are not passed to ThreadData, so their values are not
        // part of the result.
        return new ThreadData(this.featureId, this.name, s, this.getDiameter(), ((Number)this.hole.getValue()).doubleValue(), (boolean)this.flagged.getValue());
    }
    
    public final double getOffset() {
        return ((Number)this.offset.getValue()).doubleValue();
    }
    
    public final boolean isCentered() {
        return (boolean)this.centered.getValue();
    }
    
    public final double getDiameter() {
        return ((Number)this.diameter.getValue()).doubleValue();
    }
    
    @Override
    public final String getInstruction() {
        return "Tap the round face of a shaft or hole";
    }
}
