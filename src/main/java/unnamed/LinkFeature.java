/*
 * Immutable feature record that links to a file. It holds the feature id and name, the file, a
 * text value, a component name and an x, y, z offset. copy rebuilds an instance from an existing
 * one and uses a mask to choose which of the text and offsets are replaced. equals, hashCode and
 * toString cover all eight fields.
 */
package unnamed;

public final class LinkFeature extends FeatureValue {
    public final int featureId;
    public final String featureName;
    public final String file;
    public final String text;
    public final String component;
    public final double dx;
    public final double dy;
    public final double dz;

    public LinkFeature(int featureId, String featureName, String file, String text, String component, double dx, double dy, double dz) {
        super();
        // getClass on a null file throws NullPointerException, so no instance is ever built
        // without a file.
        file.getClass();
        this.featureId = featureId;
        this.featureName = featureName;
        this.file = file;
        this.text = text;
        this.component = component;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /**
     * A set mask bit keeps the old value and a clear bit takes the argument: bit 8 guards text, 32
     * dx, 64 dy and 128 dz. Mask 40 keeps text and dx and takes newDy and newDz. Id, name, file
     * and component always come from the source.
     */
    public static LinkFeature copy(LinkFeature linkFeature, String newText, double newDx, double newDy, double newDz, int mask) {
        int featureId = linkFeature.featureId;
        String featureName = linkFeature.featureName;
        String file = linkFeature.file;
        String text = (mask & 8) != 0 ? linkFeature.text : newText;
        String component = linkFeature.component;
        double dx = (mask & 32) != 0 ? linkFeature.dx : newDx;
        double dy = (mask & 64) != 0 ? linkFeature.dy : newDy;
        double dz = (mask & 128) != 0 ? linkFeature.dz : newDz;

        file.getClass();
        return new LinkFeature(featureId, featureName, file, text, component, dx, dy, dz);
    }

    @Override
    public int getId() {
        return this.featureId;
    }

    @Override
    public String getName() {
        return this.featureName;
    }

    @Override
    public Object getSelf() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkFeature)) {
            return false;
        }
        LinkFeature that = (LinkFeature) o;
        // The offsets compare with Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
        return this.featureId == that.featureId && this.featureName.equals(that.featureName) && Equality.equal(this.file, that.file) && this.text.equals(that.text) && this.component.equals(that.component) && Double.compare(this.dx, that.dx) == 0 && Double.compare(this.dy, that.dy) == 0 && Double.compare(this.dz, that.dz) == 0;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual 31 multiplier, and the hash of dz is added last
        // without a further multiply.
        int i = Integer.hashCode(this.featureId);
        int i2 = HashUtils.hashString(i * 31, 31, this.featureName);
        int i3 = HashUtils.hashString(i2, 31, this.file);
        int i4 = HashUtils.hashString(i3, 31, this.text);
        int i5 = HashUtils.hashString(i4, 31, this.component);

        int i6 = HashUtils.hashDouble(this.dx, i5, 31);
        int i7 = HashUtils.hashDouble(this.dy, i6, 31);

        return Double.hashCode(this.dz) + i7;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringFormat.format("LinkFeature(id=", this.featureId, ", name=", this.featureName, ", file=");
        StringFormat.join(sb, this.file, ", text=", this.text, ", component=");
        sb.append(this.component);
        sb.append(", dx=");
        sb.append(this.dx);
        HashUtils.appendDouble(sb, ", dy=", this.dy, ", dz=");
        sb.append(this.dz);
        sb.append(")");
        return sb.toString();
    }
}
