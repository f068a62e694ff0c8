package unnamed;

/** The interaction that ends a Source (HoverInteraction.Exit for its Enter): enter is the one it ends. */
public final class SourceEnd {
    public final Source enter;

    public SourceEnd(Source enter) {
        this.enter = enter;
    }

    @Override
    public String toString() {
        return "SourceEnd(enter=" + enter + ")";
    }
}
