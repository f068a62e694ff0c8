package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Compose's TextInputService: starts input on the platform's text input service and remembers the
 * session that is active (activeSession, also read as sessionRef), so a newer session replaces an
 * older one.
 */
public class TextInputHost {
    public final PlatformInput platformInput;
    public final AtomicReference<Object> activeSession = new AtomicReference<>();
    public final AtomicReference<Object> sessionRef = activeSession;

    public TextInputHost(PlatformInput platformInput) {
        this.platformInput = platformInput;
    }
}
