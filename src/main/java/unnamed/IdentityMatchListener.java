package unnamed;

public final class IdentityMatchListener implements SemanticsPropertyReceiver {
    public final EventTarget target;
    public boolean matched;

    public IdentityMatchListener(EventTarget target) {
        this.target = target;
    }

    @Override
    public final void onEvent(EventSource eventSource, Object obj) {
        // Matching is by reference only, and matched is never reset here.
        if (obj == this.target) {
            this.matched = true;
        }
    }
}
