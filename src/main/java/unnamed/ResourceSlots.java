/*
 * Pairs an owner scope with two volatile slots that start null and whose writes are visible across
 * threads.
 */
package unnamed;

public final class ResourceSlots {
    public final OwnerScope owner;
    public volatile Holder primary;
    public volatile NodeSet secondary;

    public ResourceSlots(OwnerScope ownerScope) {
        this.owner = ownerScope;
    }
}
