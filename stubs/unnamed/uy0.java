// Stand-in for Compose UI's LinkAnnotation under its R8 name uy0: a link in annotated text; a()
// gives its styles (TextLinkStyles, ea2), or null.
package unnamed;

public interface uy0 {
    ea2 a();
}
