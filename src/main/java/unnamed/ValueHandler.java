package unnamed;

/**
 * The navigation-state callback MainActivity keeps (navigationState): a one-argument function
 * (UnaryLambda), told about a document the user chose to save to.
 */
public interface ValueHandler extends UnaryLambda {
}
