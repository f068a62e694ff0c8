package unnamed;

/**
 * A mutable snapshot state under the name used most; it extends every name of the cluster, so a
 * StateHolder2 can be passed as any of them. See {@link MutableState}.
 */
public interface StateHolder2 extends u71, MutableState2, MutableValue, StateHolder, ObservableState, FlagState, StateValue, StateCell, SelectionContainer {
}
