// Stand-in for Compose foundation's TextLayoutResultProxy: a text field's layout result with the
// coordinates of its inner text and of its decoration box.
package unnamed;

public class LayoutProxy {
    public LayoutResult layoutResult;
    public Coordinates innerCoordinates;
    public Coordinates decorationCoordinates;

    public LayoutProxy(LayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }
}
