// Stand-in for an R8 lambda class of Compose foundation (qd): kind 0 is the alignment function
// handed to Arrangement.spacedBy, (freeSpace, layoutDirection) -> offset of the packed group,
// which keeps the group at the start; e() is Kotlin's "this code is unreachable" throw.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class qd implements Function2<Object, Object, Object> {
    public final byte kind;

    public qd(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        return 0;
    }

    public static void e() {
        throw new kotlin.KotlinNothingValueException();
    }
}
