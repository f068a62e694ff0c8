// Stand-in for Compose animation's TransitionData under its R8 name ed2: the fade, size change
// (el: ChangeSize) and slide of one enter or exit transition; mask marks the defaulted ones.
package unnamed;

public final class ed2 {
    public final Object fade;
    public final el changeSize;
    public final Object slide;

    public ed2(Object fade, el changeSize, Object slide, int mask) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.slide = slide;
    }

    @Override
    public String toString() {
        return "TransitionData(fade=" + fade + ", changeSize=" + changeSize + ", slide=" + slide + ")";
    }
}
