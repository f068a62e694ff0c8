// Stand-in for the CanvasDrawScope a border cache keeps to draw into its offscreen bitmap.
package unnamed;

public class OffscreenScope extends DrawScopeBase {
}
