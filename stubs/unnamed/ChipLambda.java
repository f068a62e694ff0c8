// Stand-in for a text context menu lambda (an R8 lambda class): kind 0 is a text item's leading
// icon, the item's image drawn as an Icon.
package unnamed;

public final class ChipLambda implements BinaryLambda {
    public final ChipTextData data;
    public final byte kind;

    public ChipLambda(ChipTextData data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Painting.icon(data, null, null, MatSupport.UNSPECIFIED, composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
