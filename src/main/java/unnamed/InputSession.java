package unnamed;

/**
 * Compose's TextInputSession: one text input run started through a TextInputHost on the
 * platform's input service. It stays open while the host's active session is this one; a newer
 * session replaces it, after which it passes nothing on.
 */
public class InputSession {
    public final TextInputHost inputService;
    public final PlatformInput platformService;

    public InputSession(TextInputHost inputService, PlatformInput platformService) {
        this.inputService = inputService;
        this.platformService = platformService;
    }

    public final boolean isOpen() {
        return inputService.activeSession.get() == this;
    }

    /** Tells the platform the field's value changed; false when the session is no longer open. */
    public final boolean updateState(TextValue oldValue, TextValue newValue) {
        if (!isOpen()) {
            return false;
        }
        platformService.updateState(oldValue, newValue);
        return true;
    }

    /** Tells the platform where the focused cursor is; false when the session is no longer open. */
    public final boolean notifyFocusedRect(Bounds rect) {
        if (!isOpen()) {
            return false;
        }
        platformService.notifyFocusedRect(rect);
        return true;
    }
}
