package unnamed;

import java.util.List;

/**
 * What a sketch text (anchor) is tied to where it sits: the anchor, the shapes through its point
 * and the other anchors on that point. The sketch session publishes it in chainState so the text's
 * panel can show it.
 */
public final class ModifierChain {
    public final Anchor anchor;
    public final List shapes;
    public final List anchors;

    public ModifierChain(Anchor anchor, List shapes, List anchors) {
        this.anchor = anchor;
        this.shapes = shapes;
        this.anchors = anchors;
    }
}
