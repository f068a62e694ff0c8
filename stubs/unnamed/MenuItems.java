// Stand-in for two R8-merged things named MenuItems: Compose foundation's text context menu item
// list (the filtered items in a ListView) and the editor's overflow menu content (a dropdown's
// ColumnScope content; it offers closing the menu).
package unnamed;

public final class MenuItems implements ChainList {
    public final ListView items;
    public final Object editorState;
    public final Object commands;
    public final Object expanded;
    public final Object otherState;

    public MenuItems(ListView items) {
        this.items = items;
        this.editorState = null;
        this.commands = null;
        this.expanded = null;
        this.otherState = null;
    }

    public MenuItems(Object editorState, Object commands, Object expanded, Object otherState) {
        this.items = null;
        this.editorState = editorState;
        this.commands = commands;
        this.expanded = expanded;
        this.otherState = otherState;
    }

    /** The menu content: one item that closes the menu (sets the expanded state to false). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object text = new ButtonKit.TextContent("Close");
        kotlin.jvm.functions.Function0<Object> close = () -> {
            if (expanded instanceof androidx.compose.runtime.MutableState) {
                ((androidx.compose.runtime.MutableState) expanded).setValue(Boolean.FALSE);
            } else if (expanded instanceof MutableState) {
                ((MutableState) expanded).setValue(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        };
        MatMenuItem.item(text, close, null, null, null, true, null, null, composer, 0, 0x1FC);
        return kotlin.Unit.INSTANCE;
    }
}
