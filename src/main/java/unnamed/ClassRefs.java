package unnamed;

/** kotlin.jvm.internal.Reflection under another name; see ClassLookup. */
public final class ClassRefs extends ClassLookup {
    private ClassRefs() {
    }
}
