package unnamed;

/** The restart scope as the R8 files see it: the restart lambda goes in block. See {@link RestartScope}. */
public final class ScopeUpdate extends RecomposeScope {
    public Object block;

    ScopeUpdate() {
    }

    @Override
    public Object restartBlock() {
        return block != null ? block : updateBlock;
    }
}
