/*
 * Keeps Kotlin's coroutine suspension marker, read once at class load, for subclasses to compare
 * against.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine "suspended" marker (kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED). */
public class cv {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    protected cv() {
    }
}
