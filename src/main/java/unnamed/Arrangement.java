package unnamed;

/** Base of the tools built on ToolBase and of ScopeBase: a tool with nothing more. */
public abstract class Arrangement extends Feature {
}
