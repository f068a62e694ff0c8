package unnamed;

/** A chip row's chosen filter (wk0 kind 2): selected holds the filter's name, null for none. */
public final class FilterState {
    public final MutableStateImpl selected = new MutableStateImpl(null);
}
