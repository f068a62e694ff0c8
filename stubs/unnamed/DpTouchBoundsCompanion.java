// Stand-in for the companion object of Compose UI's DpTouchBoundsExpansion: its callers only touch
// it (the packing of the four sides is ComposerUtil.pack), so it holds nothing.
package unnamed;

public final class DpTouchBoundsCompanion {
}
