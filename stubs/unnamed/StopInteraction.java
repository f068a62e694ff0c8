// Stand-in for Compose foundation's FocusInteraction.Unfocus: ends the given focus interaction.
package unnamed;

public final class StopInteraction {
    public final StartInteraction focus;

    public StopInteraction(StartInteraction focus) {
        this.focus = focus;
    }
}
