// Stand-in for Compose foundation's context-menu state changes: opening and closing an
// InteractionTarget.
package unnamed;

public final class InteractionUpdates {
    private InteractionUpdates() {
    }

    public static void setActive(InteractionTarget target, boolean active) {
        target.open.setValue(active);
    }
}
