package unnamed;

/**
 * Base type for tools that adds nothing to Arrangement.
 */
public abstract class ToolBase extends Arrangement {
}
