package unnamed;

/** An annotation attached to a range of an annotated string (a string tag or a link). */
public interface Annotation2 {
}
