// Stand-in for Compose UI's AnnotatedString.Annotation: what a range of an annotated text carries.
package unnamed;

public interface AnnotationItem {
}
