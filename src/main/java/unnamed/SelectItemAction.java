package unnamed;

/**
 * A body menu's item that hands the body on to the parts list (the menu of a body row,
 * SketchSegmentsComposable): the menu closes and the body goes into section, the state the parts
 * list reads; kind 0 is Rename… (the body being renamed), kind 1 Into a new component… (the body a
 * new component is being named for).
 */
public final class SelectItemAction implements Action2 {
    public final Item2 body;
    public final MutableState menuOpen;
    public final MutableState section;
    public final byte kind;

    public SelectItemAction(Item2 body, MutableState menuOpen, MutableState section, byte kind) {
        this.body = body;
        this.menuOpen = menuOpen;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        section.setValue(body.name);
        return Unit.INSTANCE;
    }
}
