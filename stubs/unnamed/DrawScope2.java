// Stand-in for Compose UI's DrawScope as draw lambdas receive it; see DrawScope.
package unnamed;

public class DrawScope2 extends DrawScope {
    public DrawScope2(Canvas2 canvas, long size, float density, float fontScale) {
        super(canvas, size, density, fontScale);
    }

    public DrawScope2() {
        super();
    }
}
