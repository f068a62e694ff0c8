package unnamed;

/**
 * The search field's decoration box (kind 0): while the query is empty, "Search" in the secondary
 * text colour under the field; then the field itself.
 */
public final class QueryPlaceholder implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final MutableState query;
    public final byte kind;

    public QueryPlaceholder(MutableState query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        hi0 c = MatSupport.composer(composer);
        MatSupport.startNode(c, new BoxPolicy(BiasAlignment.TOP_START, false), EmptyModifier.INSTANCE);
        String text = (String) query.getValue();
        if (text == null || text.isEmpty()) {
            c.W(1);
            Texts.text("Search", null, Palette.TEXT_SECONDARY, TextUnits.sp(17), null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    c, 0, 0, 262122);
            c.q(false);
        } else {
            c.W(2);
            c.q(false);
        }
        MatSupport.content2(innerTextField, c, 0);
        MatSupport.endNode(c);
        return kotlin.Unit.INSTANCE;
    }
}
