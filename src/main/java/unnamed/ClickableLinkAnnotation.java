/*
 * Link annotation identified by a tag with an optional layer style. It exposes the style through
 * getStyle and compares instances by both fields.
 */
package unnamed;

public final class ClickableLinkAnnotation extends ExtrudeToolBase {
    public final String tag;
    public final LayerState style;

    public ClickableLinkAnnotation(String tag, LayerState layerState) {
        this.tag = tag;
        this.style = layerState;
    }

    @Override
    public final LayerState getStyle() {
        return this.style;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation linkAnnotation = (ClickableLinkAnnotation) other;
        return !Equality.areEqual(this.tag, linkAnnotation.tag) ? false : Equality.areEqual(this.style, linkAnnotation.style);
    }

    public final int hashCode() {
        // The tag must be non-null; a null style adds 0, and the sum is multiplied by 31 once more
        // at the end.
        int hashCode = this.tag.hashCode() * 31;
        LayerState layerState = this.style;
        return ((layerState != null ? layerState.hashCode() : 0) + hashCode) * 31;
    }

    public final String toString() {
        // Only the tag is printed; the style is left out.
        return StringFormat.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
