// Stand-in for a text highlight: the style (paint) the selected range is drawn with.
package unnamed;

public class Highlight {
    public final Object style;

    public Highlight(Object style) {
        this.style = style;
    }
}
