package unnamed;

/**
 * What endRestartGroup returns (ScopeUpdateScope): the caller stores its restart lambda, a
 * (composer, changed) function, in updateBlock, and the runtime calls it when the group's scope is
 * recomposed on its own. RecomposeScope and ScopeUpdate are the same object under the names other
 * files use (ScopeUpdate spells the field block).
 */
public class RestartScope {
    public Object updateBlock;

    RestartScope() {
    }

    /** The restart lambda stored under either field name. */
    public Object restartBlock() {
        return updateBlock;
    }

    public final void updateScope(Object block) {
        this.updateBlock = block;
    }
}
