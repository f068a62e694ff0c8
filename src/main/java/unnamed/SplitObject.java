/*
 * Stateless ObjectKind subclass, used through its single INSTANCE field.
 */
package unnamed;

public final class SplitObject extends ObjectKind {
    public static final SplitObject INSTANCE = new SplitObject();
}
