// Stand-in for a Compose composition local whose default is computed from other locals
// (compositionLocalWithComputedDefaultOf): it keeps the block that computes the default.
package unnamed;

public class DefaultValueHolder {
    public final Object computeDefault;

    public DefaultValueHolder(Object computeDefault) {
        this.computeDefault = computeDefault;
    }
}
