package unnamed;

/** A list read by index (get) under another name; see ListItems. */
public interface MutableItemList extends ListItems {
}
