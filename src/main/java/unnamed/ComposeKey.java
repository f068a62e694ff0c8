package unnamed;

/** A layout-node property setter, (node, value), under another name; see {@link NodeLambda}. */
public interface ComposeKey extends BinaryLambda {
}
