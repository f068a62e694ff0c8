package unnamed;

/**
 * Content lambdas over a built list, by kind: 2 the selection counts ("2 faces, 1 edge") shown over
 * the view while something is picked; 3 the right-click menu's entries (MenuItem), each a menu row
 * that closes the menu and then runs its action.
 */
public final class ListLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ItemList items;
    public final DesignCommands commands;
    public final Action2 onDismiss;
    public final byte kind;

    public ListLambda(ItemList items, DesignCommands commands, byte kind) {
        this.items = items;
        this.commands = commands;
        this.onDismiss = null;
        this.kind = kind;
    }

    public ListLambda(ItemList items, Action2 onDismiss, byte kind) {
        this.items = items;
        this.commands = null;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 2) {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < items.size; i++) {
                if (i > 0) {
                    text.append(", ");
                }
                text.append(items.content[i]);
            }
            new ButtonKit.TextContent(text.toString()).invoke(composer, changed);
            return Unit.INSTANCE;
        }
        for (int i = 0; i < items.size; i++) {
            MenuItem item = (MenuItem) items.content[i];
            Action2 run = new Action2() {
                @Override
                public Object invoke() {
                    onDismiss.invoke();
                    item.supplier.invoke();
                    return Unit.INSTANCE;
                }
            };
            // Only text and onClick are given (bit 2 on: modifier, icons, enabled, colours, padding left out).
            Menus.dropdownMenuItem(new ButtonKit.TextContent(item.label), run, null, null, null, true, null, null, composer, 0, 0xFC);
        }
        return Unit.INSTANCE;
    }
}
