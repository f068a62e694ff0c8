package unnamed;

import java.util.ArrayList;

/**
 * The design document as the model screen works on it: the document (an {@link ItemStore}), the
 * versions of it the user kept, and the queue of view commands (camera moves from gestures) that
 * go to the 3D view's thread.
 */
public abstract class DesignModel extends ItemStore {
    /** The versions kept (Version: name, content, snapshot), oldest first. */
    public final ArrayList versions = new ArrayList();
    public final Commands commands = new Commands();

    /** The view-command queue: submit hands a command to the view's thread (the sink), or runs it at once without one. */
    public static final class Commands {
        /** Set by the screen model: posts a command where the view runs its events. */
        public java.util.function.Consumer<Object> sink;

        public void submit(Object command) {
            java.util.function.Consumer<Object> s = sink;
            if (s != null) {
                s.accept(command);
            } else if (command instanceof Action2) {
                ((Action2) command).invoke();
            } else if (command instanceof Runnable) {
                ((Runnable) command).run();
            }
        }
    }
}
