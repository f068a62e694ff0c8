// Stand-in for Compose animation's ChangeSize under its R8 name el: an expand or shrink towards
// alignment, the size it goes to (size: packed IntSize to packed IntSize), its spec and whether
// the content is clipped meanwhile.
package unnamed;

public final class el {
    public final Object alignment;
    public final kh0 size;
    public final hd0 animationSpec;
    public final boolean clip;

    public el(Object alignment, kh0 size, hd0 animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public String toString() {
        return "ChangeSize(" + alignment + ", " + animationSpec + ", clip=" + clip + ")";
    }
}
