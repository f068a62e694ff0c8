package unnamed;

import java.util.Map;

/**
 * The builder of a persistent map (PersistentMap.Builder): a mutable map whose build() gives the
 * persistent map holding its current contents.
 */
public interface MapEditor extends Map {
    MapEditState build();
}
