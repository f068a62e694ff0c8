/*
 * Holds the observable state of one text field's selection and editing UI: boolean flags, the
 * handle mode, the layout result, size bounds and an EditProcessor seeded with empty text. Each
 * flag lives in its own state holder, so readers recompose when it changes. The three
 * handle-visibility names are aliases of visible, focused and hovered, not separate states. The
 * hover, tap and drag callbacks are built once and bound to this object.
 */
package unnamed;

public final class ViewState {
    public final ScopeHandle scope;
    public final Exchange nodeFactory;
    public final StateHolder2 running;
    public final StateHolder2 offsetDp;
    public final StateHolder2 hoverResult;
    public final StateHolder2 mode;
    public final StateHolder2 active;
    public final HitTester hitTester;
    public final StateHolder2 focused;
    public final StateHolder2 visible;
    public final StateHolder2 locked;
    public final StateHolder2 editing;
    public final StateHolder2 hovered;
    public final EditProcessor graph;
    public final StateHolder2 selecting;
    public boolean initialized;
    public OwnerNode parent;
    public ValueCallback callback;
    public final ViewStateLambda onHover;
    public final ViewStateLambda onTap;
    public final ViewStateLambda onDrag;
    public final DrawStyle drawStyle;
    public long cachedSize;
    public final StateHolder2 minSize;
    public final StateHolder2 maxSize;
    public nb density;
    public TransitionObserver selection;
    public StreamReader layoutNode;
    /**
     * The handle-visibility states under the names the selection drag writes them (the legacy text
     * field state's showSelectionHandleStart, showSelectionHandleEnd and showCursorHandle).
     */
    public final StateHolder2 cutEnabled;
    public final StateHolder2 copyEnabled;
    public final StateHolder2 pasteEnabled;

    public ViewState(OwnerNode parent, Exchange nodeFactory, ScopeHandle scope) {
        super();
        this.parent = parent;
        this.nodeFactory = nodeFactory;
        this.scope = scope;
        // The edit processor starts with empty text and the empty range as its selection. Its
        // buffer is seeded from that same value's selection, so the two agree.
        EditProcessor params = new EditProcessor();
        nb emptyText = AnnotatedStringUtils.EMPTY;
        long emptyRange = PackedRange.empty;
        TextFieldValue editValue = new TextFieldValue(emptyText, emptyRange, null);
        params.value = editValue;
        params.buffer = new EditBuffer(emptyText, editValue.selection);
        this.graph = params;
        // One shared FALSE serves as the start value of every flag that begins off.
        Boolean off = Boolean.FALSE;
        this.running = NodeInvalidator.createState(off);
        this.offsetDp = NodeInvalidator.createState(new DpValue(0f));
        this.hoverResult = NodeInvalidator.createState(null);
        this.mode = NodeInvalidator.createState(HandleKind.None);
        this.locked = NodeInvalidator.createState(off);
        this.visible = NodeInvalidator.createState(off);
        this.focused = NodeInvalidator.createState(off);
        this.hovered = NodeInvalidator.createState(off);
        // These are the same holders, not copies: setting cutEnabled sets visible, copyEnabled
        // sets focused and pasteEnabled sets hovered.
        this.cutEnabled = this.visible;
        this.copyEnabled = this.focused;
        this.pasteEnabled = this.hovered;
        this.initialized = true;
        // Active is the only flag that starts true.
        this.active = NodeInvalidator.createState(Boolean.TRUE);
        this.hitTester = new HitTester(scope);
        this.selecting = NodeInvalidator.createState(off);
        this.editing = NodeInvalidator.createState(off);
        this.callback = new SimpleCallback((byte) 27);
        // Each lambda captures this instance, so it reads this object's current state and its
        // behaviour is picked by the kind byte.
        this.onHover = new ViewStateLambda(this, (byte) 1);
        this.onTap = new ViewStateLambda(this, (byte) 2);
        this.onDrag = new ViewStateLambda(this, (byte) 3);
        this.drawStyle = ThreadContextHelper.create();
        this.cachedSize = ColorValue.unspecified;
        // Both bounds start at the empty range until setMinSize or setMaxSize stores a new value.
        this.minSize = NodeInvalidator.createState(new PackedRange(emptyRange));
        this.maxSize = NodeInvalidator.createState(new PackedRange(emptyRange));
    }

    public final HandleKind getMode() {
        return (HandleKind)this.mode.getValue();
    }

    public final boolean isRunning() {
        // Unboxes the stored Boolean, which starts false.
        return (Boolean) this.running.getValue();
    }

    public final StreamReader getActiveNode() {
        StreamReader node = this.layoutNode;
        // A node counts as active only while it still has more to read; an absent or exhausted
        // node gives null.
        return node == null || !node.hasMore() ? null : node;
    }

    public final aa2 getHoverResult() {
        return (aa2)this.hoverResult.getValue();
    }

    /** The field's text layout (TextLayoutResultProxy), null until the field is laid out; the hover result holds it. */
    public final aa2 getLayout() {
        return getHoverResult();
    }

    public final void setMaxSize(long size) {
        // Wraps the packed value so the state keeps holding a PackedRange, the type it was created
        // with.
        this.maxSize.setValue(new PackedRange(size));
    }

    public final void setMinSize(long size) {
        this.minSize.setValue(new PackedRange(size));
    }
}
