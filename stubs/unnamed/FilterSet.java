// Stand-in for Compose foundation's text context menu builder scope: the menu entries gathered so far and the filters they must pass.
package unnamed;

public class FilterSet {
    /** The menu entries (items and dividers) in the order they were added. */
    public final ItemList items = new ItemList();
    /** Predicates (ValueCallback entry -> Boolean) every non-divider entry must pass. */
    public final ItemList filters = new ItemList();

    public FilterSet() {
    }

    /** Adds a filter; the name matches the function reference the callers build. */
    public void addFilter(ValueCallback filter) {
        filters.add(filter);
    }
}
