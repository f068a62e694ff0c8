package unnamed;

/**
 * LaunchedEffect bodies of the design screen (DesignPanels.showMainContent), by kind:
 * <ul>
 * <li>4, keyed on the mode and the help topic: the screen takes the keyboard focus, so the keys
 * reach it on the new screen;</li>
 * <li>5, keyed on the sketch session's count of finished drawing steps: once a step is done the
 * design counts as changed (Editor.setDirty), so the next save or autosave keeps it.</li>
 * </ul>
 */
public final class DocEffect extends SuspendLambda implements BinaryLambda {
    public final DocumentState doc;
    public final FocusHandle focus;
    public final CoroutineState session;
    public final DesignCommands commands;
    public final byte kind;

    public DocEffect(DocumentState doc, FocusHandle focus, Continuation continuation, byte kind) {
        super(2, continuation);
        this.doc = doc;
        this.focus = focus;
        this.session = null;
        this.commands = null;
        this.kind = kind;
    }

    public DocEffect(CoroutineState session, DesignCommands commands, Continuation continuation, byte kind) {
        super(2, continuation);
        this.doc = null;
        this.focus = null;
        this.session = session;
        this.commands = commands;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DocEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return kind == 4 ? new DocEffect(doc, focus, completion, kind) : new DocEffect(session, commands, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        if (kind == 4) {
            focus.requestFocus();
        } else if (session != null && session.stepCount.get() > 0) {
            commands.controller.editor.setDirty(true);
        }
        return Unit.INSTANCE;
    }
}
