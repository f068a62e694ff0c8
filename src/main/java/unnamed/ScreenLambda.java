package unnamed;

import java.util.List;

/**
 * The body of the design screen's scaffold (DesignPanels.showMainContent): a BoxWithConstraints
 * over the whole screen carrying the key handling (rootModifier), whose content is the screen
 * switcher (SettingsScreen): it shows the screen ModelState.screen names (Start, Settings, Help,
 * the drawing sheet, or the model screen with its panels over the 3D view) and picks the phone or
 * large-screen layout from the constraints.
 */
public final class ScreenLambda extends DesignContent {
    public final Modifier2 rootModifier;
    public final DocumentState doc;
    public final Modifier2 pointerModifier;
    public final AbstractEditorAction cockpit;
    public final DesignCommands commands;
    public final SketchEditor sketch;
    public final EventQueue events;
    public final ComposableBlock content;
    public final StateHolder expandedState;
    public final SculptController sculpt;
    public final CoroutineState session;
    public final List bindings;
    public final ShapeInfo context;
    public final StateHolder openPanel;
    public final StateHolder openCategory;
    public final StateHolder toolSearchOpen;
    public final StateHolder keyListOpen;

    public ScreenLambda(Modifier2 rootModifier, DocumentState doc, Modifier2 pointerModifier, AbstractEditorAction cockpit, DesignCommands commands,
            SketchEditor sketch, EventQueue events, ComposableBlock content, StateHolder expandedState, SculptController sculpt, CoroutineState session,
            List bindings, ShapeInfo context, StateHolder openPanel, StateHolder openCategory, StateHolder toolSearchOpen, StateHolder keyListOpen) {
        this.rootModifier = rootModifier;
        this.doc = doc;
        this.pointerModifier = pointerModifier;
        this.cockpit = cockpit;
        this.commands = commands;
        this.sketch = sketch;
        this.events = events;
        this.content = content;
        this.expandedState = expandedState;
        this.sculpt = sculpt;
        this.session = session;
        this.bindings = bindings;
        this.context = context;
        this.openPanel = openPanel;
        this.openCategory = openCategory;
        this.toolSearchOpen = toolSearchOpen;
        this.keyListOpen = keyListOpen;
    }

    @Override
    protected void compose(hi0 composer) {
        // The states are the runtime's MutableStateImpl (a u71 under every name); the logo painter
        // is a Painter3 (an ae1).
        SettingsScreen screen = new SettingsScreen(doc.state, pointerModifier, (ae1) cockpit, commands, sketch, events, view(content),
                (u71) expandedState, sculpt, session, bindings, context, (u71) openPanel, (u71) openCategory, (u71) toolSearchOpen,
                (u71) keyListOpen);
        Modifier2 modifier = rootModifier == null ? SizeModifiers.FILL_MAX_SIZE : SizeModifiers.FILL_MAX_SIZE.then(rootModifier);
        BoxWithConstraints.compose(modifier, screen, composer);
    }

    /** The 3D view as the switcher calls it (ep: h(composer, changed)); null draws nothing. */
    static ep view(ComposableBlock content) {
        if (content == null || content instanceof ep) {
            return (ep) content;
        }
        return new ep() {
            @Override
            public Object invoke(Object composer, Object changed) {
                return content.invoke(composer, changed);
            }
        };
    }
}
