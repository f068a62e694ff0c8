// Stand-in for Compose UI's per-kind window insets values: the current insets (firstValue), the
// largest insets (secondValue) and, while an insets animation runs (visible), its source and target
// insets with their rulers.
package unnamed;

import android.graphics.Rect;

public class InsetsEntry {
    public Rect firstValue = new Rect();
    public Rect secondValue = new Rect();
    public final RectKeys extraKeyA;
    public Rect extraValueA = new Rect();
    public final RectKeys extraKeyB;
    public Rect extraValueB = new Rect();
    /** True while an insets animation of this kind runs. */
    public final MutableValueState visible = new MutableValueState(Boolean.FALSE);

    public InsetsEntry(BarTypeImpl type) {
        this.extraKeyA = new RectKeys(type.name + ".source");
        this.extraKeyB = new RectKeys(type.name + ".target");
    }
}
