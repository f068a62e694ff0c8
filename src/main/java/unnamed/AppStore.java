package unnamed;

/**
 * How designs are kept in a projects folder: one file per design, named by its title with the
 * ".pmet" suffix.
 */
public final class AppStore {
    public static final String SUFFIX = ".pmet";

    private AppStore() {
    }

    /**
     * The file name a design with this title is kept under: the title with characters a folder
     * can't hold in a name replaced by '_', then ".pmet" (a title that already ends in it keeps
     * it). A null title gives null.
     */
    public static String titleOf(String title) {
        if (title == null) {
            return null;
        }
        StringBuilder name = new StringBuilder(title.length() + SUFFIX.length());
        for (int i = 0; i < title.length(); i++) {
            char c = title.charAt(i);
            name.append(c < ' ' || "/\\:*?\"<>|".indexOf(c) >= 0 ? '_' : c);
        }
        if (!title.endsWith(SUFFIX)) {
            name.append(SUFFIX);
        }
        return name.toString();
    }
}
