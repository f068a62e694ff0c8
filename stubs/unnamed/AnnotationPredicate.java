// Stand-in for the (Annotation) -> Boolean filter that AnnotatedString's range queries take.
package unnamed;

public interface AnnotationPredicate extends kotlin.jvm.functions.Function1<Object, Object> {
}
