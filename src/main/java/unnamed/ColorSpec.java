package unnamed;

/** A body's own colour in the body list, as an ARGB int (the parts list keeps it so). */
public final class ColorSpec {
    public final int argb;

    public ColorSpec(int argb) {
        this.argb = argb;
    }

    /** The colour packed as Compose packs colours (for backgrounds). */
    public long toColor() {
        return ColorFactory.fromArgb(argb & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSpec && ((ColorSpec) other).argb == argb;
    }

    @Override
    public int hashCode() {
        return argb;
    }
}
