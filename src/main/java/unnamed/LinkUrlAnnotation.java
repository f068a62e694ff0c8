/*
 * Value object pairing a URL string with an optional LayerState style, with equality and hashing
 * on both fields.
 */
package unnamed;

public final class LinkUrlAnnotation extends ExtrudeToolBase {
    public final LayerState style;
    public final String url;

    public LinkUrlAnnotation(String stringAnnotation, LayerState layerState) {
        this.url = stringAnnotation;
        this.style = layerState;
    }

    public final LayerState getStyle() {
        return this.style;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkUrlAnnotation)) {
            return false;
        }
        LinkUrlAnnotation linkUrlAnnotation = (LinkUrlAnnotation) obj;
        if (!Equality.equal(this.url, linkUrlAnnotation.url) || !Equality.equal(this.style, linkUrlAnnotation.style)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The url is dereferenced directly, while a null style contributes 0 to the hash.
        int hashCode = this.url.hashCode() * 31;
        LayerState layerState = this.style;
        return (hashCode + (layerState == null ? 0 : layerState.hashCode())) * 31;
    }

    public final String toString() {
        // The text form shows only the url, not the style.
        return StringFormat.concat("LinkAnnotation.Url(url=", this.url, ")");
    }
}
