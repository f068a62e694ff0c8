package unnamed;

import java.util.List;

/** One entry of a search list: its title, its tags (the first is shown as a badge) and whether it can be picked. */
public final class SearchResult {
    public final String title;
    public final List tags;
    public final boolean enabled;

    public SearchResult(String title, List tags, boolean enabled) {
        this.title = title;
        this.tags = tags;
        this.enabled = enabled;
    }
}
