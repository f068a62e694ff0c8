/*
 * A two-argument callback that renders one entry in one of two ways, chosen by the mode byte. A
 * nonzero mode draws an icon whose label is "Delete " followed by the entry name. Mode zero draws
 * the name alone as text. In both modes the drawing runs only when the composer's O check passes;
 * otherwise R is called, and the shared unit is returned either way.
 */
package unnamed;

public final class DeleteAction implements BinaryLambda {

    public final byte mode;
    public final ViewEntry item;


    public DeleteAction(ViewEntry item, byte mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = ve2.a;
        ViewEntry item = this.item;
        if (mode != 0) {
            hi0 composer = (hi0) obj;
            int intValue = (Integer) obj2;
            // The first argument is the low bit of the flags, and the second is true unless the
            // two low bits equal 2. For example, flags 2 give false and flags 3 give true.
            if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : false)) {
                Painting.icon(sn0.O0, "Delete ".concat(item.name), null, ee1.f, composer, 3078, 4);
            } else {
                composer.R();
            }
            return unit;
        } else {
            hi0 composer = (hi0) obj;
            int intValue = (Integer) obj2;
            if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : false)) {
                TextRenderer2.draw(item.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }
    }
}
