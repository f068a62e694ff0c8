// Stand-in for Compose foundation's text-field input session helpers (CoreTextField's
// startInputSession / endInputSession): a focused, writeable field opens a session on the text
// input service; losing focus or write access ends it.
package unnamed;

public final class InputSessions {
    private InputSessions() {
    }

    /**
     * Opens input for value on the platform: edit commands go through the state's edit processor to
     * its onValueChange, IME actions to onImeAction. The new session replaces any older one of the
     * service. mapping maps the field's text to what is shown; the platforms here report no focused
     * rect, so nothing else reads it.
     */
    public static InputSession startInput(TextInputHost service, TextInputState state, TextValue value, ImeOptions options,
            OffsetMapping mapping) {
        EditProcessor processor = state.editProcessor;
        if (value instanceof l92) {
            processor.reset((l92) value);
        }
        PatternHolder sessionRef = new PatternHolder();
        EditCommandForwarder forwarder = new EditCommandForwarder(processor, state.onValueChange, sessionRef, (byte) 7);
        PlatformInput platformInput = service.platformInput;
        platformInput.startInput(value, options, forwarder, state.onImeAction);
        InputSession session = new InputSession(service, platformInput);
        // The forwarder sees the session only once startInput has returned.
        service.activeSession.set(session);
        sessionRef.value = session;
        state.inputSession = session;
        return session;
    }

    /**
     * Ends the state's session, if any: the field gets its value back without composition, and the
     * service forgets the session (a newer one is left alone).
     */
    public static void stopInput(TextInputState state) {
        InputSession session = state.inputSession;
        if (session != null) {
            TextFieldValue current = state.editProcessor.toTextFieldValue();
            state.onValueChange.invoke(new TextFieldValue(current.a, current.b, null));
            session.inputService.activeSession.compareAndSet(session, null);
        }
        state.inputSession = null;
    }
}
