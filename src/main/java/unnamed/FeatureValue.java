package unnamed;

/**
 * A step of the history (a sketch, a solid, a joint, ...: the app casts every step to it).
 * Same calls as {@link Identifiable}, plus the short spellings id() and value().
 */
public abstract class FeatureValue extends Identifiable {

    public int id() {
        return getId();
    }

    public Object value() {
        return asFeature();
    }
}
