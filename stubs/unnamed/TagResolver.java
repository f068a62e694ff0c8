// Stand-in for an R8 lambda class of Compose foundation's text context menu: kind 9 is the label
// of a text item (TextContextMenuItem), a (composer, changed) function giving the item's text.
package unnamed;

public final class TagResolver implements BinaryLambda {
    public final ChipTextData data;
    public final byte kind;

    public TagResolver(ChipTextData data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 9) {
            throw new UnsupportedOperationException("TagResolver kind " + kind + ": only the context menu item label (9) is known");
        }
        return data.text;
    }
}
