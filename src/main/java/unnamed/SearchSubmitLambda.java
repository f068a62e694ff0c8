package unnamed;

/** The search field's IME action (kind 4, the keyboard's Go key): hands the highlighted result to onSelect. */
public final class SearchSubmitLambda implements ValueCallback {
    public final Iterable results;
    public final IndexHolder highlighted;
    public final Object onSelect;
    public final byte kind;

    public SearchSubmitLambda(Iterable results, IndexHolder highlighted, Object onSelect, byte kind) {
        this.results = results;
        this.highlighted = highlighted;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Object result = SearchSelect.at(results, highlighted.current());
        if (result != null) {
            SearchSelect.select(onSelect, result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
