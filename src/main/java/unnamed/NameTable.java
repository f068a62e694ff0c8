package unnamed;

import java.util.LinkedHashMap;

/** Names by step id (Editor.nameTable: the history's steps). */
public final class NameTable {
    public final LinkedHashMap names = new LinkedHashMap();
}
