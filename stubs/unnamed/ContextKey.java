// Stand-in for Compose UI's node kind filter used by hit testing (accepts/acceptsAny a node, with a
// priority).
package unnamed;

public interface ContextKey {
    boolean accepts(ModifierNode node);

    int getPriority();

    boolean acceptsAny(ModifierNode node);
}
