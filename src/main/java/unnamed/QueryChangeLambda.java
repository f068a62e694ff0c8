package unnamed;

/** The search field's onValueChange (kind 9): keeps the typed query and highlights the first result again. */
public final class QueryChangeLambda implements ValueCallback {
    public final MutableState query;
    public final IndexHolder highlighted;
    public final byte kind;

    public QueryChangeLambda(MutableState query, IndexHolder highlighted, byte kind) {
        this.query = query;
        this.highlighted = highlighted;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        query.setValue(text);
        highlighted.set(0);
        return kotlin.Unit.INSTANCE;
    }
}
