package unnamed;

/**
 * Compose's Arrangement.Vertical as FlowRow reads it (SharedUtils): the fixed space between
 * neighbours, in dp. The arrangements (Arrangement.spacedBy and the fixed ones) implement it.
 */
public interface VerticalSpacing {
    float getSpacing();
}
