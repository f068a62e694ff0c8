// Stand-in for the frame a SlotOwner (TaggedSupplier kind 9) keeps: its slots (getSlots, a
// SlotHolder), a pending root, a config whose enabled flag decides between invalidating at once and
// scheduling it; the invalidation itself belongs to library internals that are not present here.
package unnamed;

public class SlotFrame {
    public static final class Config {
        public boolean enabled;
    }

    public Object pendingRoot;
    public final Config config = new Config();
    private final SlotHolder slots = new SlotHolder();
    private boolean attached;

    public Object getSlots() {
        return slots;
    }

    public boolean isAttached() {
        return attached;
    }

    public static void invalidate$default(SlotFrame frame, boolean force, int mask) {
        throw new UnsupportedOperationException("SlotFrame.invalidate: the library frame internals behind TaggedSupplier kind 9 are not available");
    }

    public static void scheduleInvalidate$default(SlotFrame frame, boolean force, int mask) {
        throw new UnsupportedOperationException("SlotFrame.scheduleInvalidate: the library frame internals behind TaggedSupplier kind 9 are not available");
    }
}
