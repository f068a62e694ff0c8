package unnamed;

/** One block of a manual chapter; text marks bold with **. */
public final class ManualBlock {
    public final BlockKind kind;
    public final String text;

    public ManualBlock(BlockKind kind, String text) {
        kind.getClass();
        text.getClass();
        this.kind = kind;
        this.text = text;
    }

    @Override
    public String toString() {
        return kind + ": " + text;
    }
}
