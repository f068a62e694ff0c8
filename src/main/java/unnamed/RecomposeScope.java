package unnamed;

/** The restart scope under another name; see {@link RestartScope}. */
public class RecomposeScope extends RestartScope {
    RecomposeScope() {
    }
}
