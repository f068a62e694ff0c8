package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The focusable fields of a screen in one group, for the keyboard's Tab and Shift+Tab: each field
 * adds its {@link FocusEntry} to members while it is shown and takes it out when it goes. The key
 * handler orders the members by place (top, then left) to step through them.
 */
public final class FocusGroup {
    public final List members = new ArrayList();

    /** Adds entry to the group (once). */
    public final void add(FocusEntry entry) {
        if (!this.members.contains(entry)) {
            this.members.add(entry);
        }
    }

    public final void remove(FocusEntry entry) {
        this.members.remove(entry);
    }
}
