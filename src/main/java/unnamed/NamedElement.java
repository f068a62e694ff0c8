/*
 * Extends u71 with one accessor, getContent, which returns a c22.
 */
package unnamed;

public interface NamedElement extends u71 {
    c22 getContent();
}
