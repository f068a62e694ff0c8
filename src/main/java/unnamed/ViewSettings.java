package unnamed;

import java.util.List;

/** What the drawing sheet's Views menu offers: the names of the standard views that can be placed on the sheet. */
public interface ViewSettings {
    List<String> viewNames();
}
