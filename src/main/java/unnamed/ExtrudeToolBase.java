package unnamed;

/** A link in a text (a URL or a clickable span), with the style it is drawn in. */
public abstract class ExtrudeToolBase implements Annotation2 {
    public abstract Object getStyle();
}
