// Stand-in for Compose UI's LinkAnnotation.Url: a link in annotated text (its address) and the
// styles it takes when plain, focused, hovered and pressed.
package unnamed;

public class URLAnnotation implements uy0 {
    public final String url;
    private final ea2 style;

    public URLAnnotation(String url, ea2 style) {
        this.url = url;
        this.style = style;
    }

    public ea2 getStyle() {
        return style;
    }

    /** getStyles under the R8 name LinkAnnotation declares (uy0). */
    @Override
    public ea2 a() {
        return style;
    }
}
