package unnamed;

/** Colours of the sculpt panel beyond Palette's: the container of a mode button that is not selected. */
public final class PaletteExtras {
    public static final long idleContainer = Palette.fieldBackground;

    private PaletteExtras() {
    }
}
