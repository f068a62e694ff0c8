package unnamed;

/**
 * The design screen's sync effect (DesignPanels.showMainContent), run again whenever the mode, the
 * sketch session, the edited feature, the session's drag or hover, the tool search, the key list
 * or the open panel change: the keys held are forgotten (their releases may have gone elsewhere),
 * and unless the tool search is open (its field keeps the focus) the screen takes the keyboard
 * focus back.
 */
public final class SyncEffect extends SuspendLambda implements BinaryLambda {
    public final CoroutineState session;
    public final EventQueue events;
    public final FocusHandle focus;
    public final StateHolder toolSearchOpen;

    public SyncEffect(CoroutineState session, EventQueue events, FocusHandle focus, StateHolder toolSearchOpen, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.events = events;
        this.focus = focus;
        this.toolSearchOpen = toolSearchOpen;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new SyncEffect(session, events, focus, toolSearchOpen, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        events.clear();
        if (!DesignPanels.isToolSearchOpen(toolSearchOpen)) {
            focus.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
