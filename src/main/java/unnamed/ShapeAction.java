package unnamed;

/**
 * Side-panel selections of the design screen, by kind: 0-5 close the interference, parameters,
 * insert, parts list, versions and export panels (no panel open); 6 opens the export panel and
 * 7 the versions panel (the file menu's two panel entries).
 */
public final class ShapeAction implements Action2 {
    public final Callback1 onSelect;
    public final byte kind;

    public ShapeAction(Callback1 onSelect, byte kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                onSelect.invoke("export");
                break;
            case 7:
                onSelect.invoke("versions");
                break;
            default:
                onSelect.invoke(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
