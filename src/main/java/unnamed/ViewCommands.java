package unnamed;

/** What the drawing sheet's Views menu does: places the named view on the sheet. */
public interface ViewCommands {
    void addView(String name);
}
