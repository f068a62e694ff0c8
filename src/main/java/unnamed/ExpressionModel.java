package unnamed;

/** The expression picker of a parameter field: selectedExpression is the Expression chosen from its list (null: none). */
public final class ExpressionModel {
    public final MutableStateImpl selectedExpression;

    public ExpressionModel(Expression initial) {
        this.selectedExpression = MutableStateOf.create(initial);
    }
}
