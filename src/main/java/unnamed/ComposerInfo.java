package unnamed;

import java.util.List;

/**
 * Inspection view of a composer (the runtime's CompositionContext info): the child groups under a
 * node, whether the view is expanded, and the coroutine-context key it is filed under.
 */
public interface ComposerInfo {
    List getChildren(Integer nodeId);

    boolean isExpanded();

    ElementKey getKey();
}
