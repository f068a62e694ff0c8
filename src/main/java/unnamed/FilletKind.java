package unnamed;

/** How a fillet rounds: Radius the same all along, Start to end from one radius to another, Across by the round's width. */
public enum FilletKind {
    Radius("Radius"),
    StartToEnd("Start to end"),
    Across("Across");

    public final String label;

    FilletKind(String label) {
        this.label = label;
    }
}
