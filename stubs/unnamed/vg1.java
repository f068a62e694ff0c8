// Stand-in for Compose UI's LocalPinnableContainer under its R8 holder (vg1): a, the container of
// the item a node sits in, null where nothing provides one.
package unnamed;

public final class vg1 {
    public static final ProvidableLocal a = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> null, (byte) 1);

    private vg1() {
    }
}
