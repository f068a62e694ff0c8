// Stand-in for Compose foundation's InteractionSource as material3's SwitchImpl takes it (the
// presses and focus of the switch, which the stand-in switch draws no ripple for); see
// InteractionState.
package unnamed;

public class ItemStyle extends InteractionState {
}
