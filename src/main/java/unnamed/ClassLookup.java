/*
 * Two static factories wrap a Java class in a ClassRef; classFor and of do the same thing.
 */
package unnamed;

/** kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the app's name. */
public class ClassLookup {
    protected ClassLookup() {
    }

    public static ClassRef classFor(Class jClass) {
        return new ClassRef(jClass);
    }

    public static ClassRef of(Class jClass) {
        return new ClassRef(jClass);
    }
}
