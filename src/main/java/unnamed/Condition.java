package unnamed;

/** Something that is either satisfied or not right now. */
public interface Condition {
    boolean isSatisfied();
}
