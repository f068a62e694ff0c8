// Stand-in for Compose UI's TextLinkStyles as the link annotation code passes it: the same styles as LayerState, under another name.
package unnamed;

public abstract class LinkStyleSet extends LayerState {
}
