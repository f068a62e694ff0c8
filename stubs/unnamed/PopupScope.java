// Stand-in for Compose material3's TooltipScope: the receiver of a TooltipBox's tooltip content
// (MatScope, as the Tooltips stand-in passes it), which PlainTooltip (Popups.popup) is called on.
package unnamed;

public interface PopupScope {
}
