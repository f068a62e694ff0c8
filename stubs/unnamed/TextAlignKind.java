// Stand-in for Compose UI's TextAlign values (an inline int: 1 Left, 2 Right, 3 Center, 4 Justify,
// 5 Start, 6 End), as the text stand-in (TextRenderer2) reads them.
package unnamed;

public final class TextAlignKind {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int CENTER = 3;
    public static final int JUSTIFY = 4;
    public static final int START = 5;
    public static final int END = 6;

    private TextAlignKind() {
    }
}
