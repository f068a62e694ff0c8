package unnamed;

/**
 * A step of the history that builds geometry (shell, loft, align, ...). Same calls as
 * {@link Identifiable}, plus the short spellings id() and value().
 */
public abstract class FeatureValue extends Identifiable {

    public int id() {
        return getId();
    }

    public Object value() {
        return asFeature();
    }
}
