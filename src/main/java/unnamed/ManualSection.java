package unnamed;

import java.util.List;

/**
 * A section of the user manual as the Help screen (wk0) reads it: its title, the line under it
 * (description) and its entries, the blocks of text in reading order. The manual's chapters
 * (ManualChapter) are its sections.
 */
public abstract class ManualSection {
    public final String title;
    public final String description;
    public final List entries;

    protected ManualSection(String title, String description, List entries) {
        this.title = title;
        this.description = description == null ? "" : description;
        this.entries = entries;
    }
}
