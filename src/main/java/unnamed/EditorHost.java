package unnamed;

/** What the design editor asks of the screen it works for (the main view model). */
public interface EditorHost {
    /** The name a body is shown under in the parts list. */
    String labelOf(String name);

    /** A design file was read into the editor; its title becomes the design's. */
    void designLoaded(String title);
}
