// Stand-in for Compose UI's PopupPositionProvider: what decides where a popup goes. The popup view
// (StateSlot) keeps the one its Popup was given; the placing itself is the providers' own
// (OffsetPositionProvider, TooltipPositions), so this type carries no members here.
package unnamed;

public interface PositionProvider {
}
