// Stand-in for Compose UI's Placeable.PlacementScope members under their R8 names, on top of
// Painter2 (the PlacementScope stand-in), for the R8-merged scope DensityScope: b = density,
// e = parentWidth, c = parentLayoutDirection (as vt0), m = fontScale, evaluate = Ruler.current.
// (Meant for Painter2 itself; Painter2 is claimed by another helper, so they sit here.)
package unnamed;

public abstract class DensityPlacementScope extends Painter2 {
    public float b() {
        return getDensity();
    }

    public int e() {
        return getParentWidth();
    }

    public vt0 c() {
        return getParentLayoutDirection() == LayoutDirection2.Rtl ? vt0.Rtl : vt0.Ltr;
    }

    public float m() {
        return android.content.res.Resources.getSystem().getConfiguration().fontScale;
    }

    /** The value of a ruler where this placement happens; a plain scope knows no rulers: NaN. */
    public float evaluate(ResolveScope ruler) {
        return Float.NaN;
    }
}
