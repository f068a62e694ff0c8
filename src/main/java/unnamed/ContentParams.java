package unnamed;

/**
 * What a title-or-icon content lambda (ContentLambda kinds 0 and 1) draws: the title text and
 * whether it is selected (emphasized), or the icon image (label) and whether a tint is set.
 * A menu item (ResolverItem) is one of these and also the CancelableFlag its click task runs.
 */
public class ContentParams extends CancelableFlag {
    public final String title;
    public final boolean selected;
    public final Object label;
    public final Object tint;

    public ContentParams(String title, boolean selected, Object label, Object tint) {
        super(null);
        this.title = title;
        this.selected = selected;
        this.label = label;
        this.tint = tint;
    }
}
