package unnamed;

/**
 * A composable lambda as the callers hold it: invoke(composer, changed), and the forms with one
 * leading parameter (invoke/g(p1, composer, changed)). The spellings come from BinaryLambda and
 * ChainList; {@link Applier} is the implementation over the runtime's ComposableLambdaImpl.
 */
public interface ComposableBlock extends BinaryLambda, ChainList, PanelConfig {
}
