// Stand-in for the when-mapping class Kotlin makes for the switch over the text field's handle
// state in Compose foundation's TextFieldSelectionManager (where the magnifier is centred):
// the ordinal of a HandleMode gives the branch, 1 the cursor, 2 the start of a selection, and
// -1 no handle (no magnifier position).
package unnamed;

public final class CanvasStyleWhenMappings {
    public static final int[] $SwitchMap$unnamed$HandleMode;

    static {
        int[] map = new int[HandleMode.values().length];
        map[HandleMode.None.ordinal()] = -1;
        map[HandleMode.Selection.ordinal()] = 2;
        map[HandleMode.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$HandleMode = map;
    }

    private CanvasStyleWhenMappings() {
    }
}
