package unnamed;

/** The node updater / ranges / result helpers under another name; see {@link Results}. */
public class RuntimeSupport extends Results {
    protected RuntimeSupport() {
    }

    /** painterResource(id): the drawable resource as a painter (loaded once per configuration). */
    public static Painter3 painterResource(int id, Object composer) {
        return PainterResources.load(id, composer);
    }
}
