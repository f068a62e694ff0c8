package unnamed;

/**
 * The node setters (see {@link CompositionKeys}) as Keys is read in some files, plus what Keys
 * holds elsewhere: hardware key identities (Compose's Key: the Android key code in the high 32
 * bits) with matches, and the coroutine-context keys of Job and ContinuationInterceptor.
 */
public class Keys extends CompositionKeys {
    public static final long KEY_UP = key(android.view.KeyEvent.KEYCODE_DPAD_UP);
    public static final long KEY_DOWN = key(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long KEY_LEFT = key(android.view.KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long KEY_RIGHT = key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long KEY_HOME = key(android.view.KeyEvent.KEYCODE_MOVE_HOME);
    public static final long KEY_END = key(android.view.KeyEvent.KEYCODE_MOVE_END);
    public static final long KEY_PAGE_UP = key(android.view.KeyEvent.KEYCODE_PAGE_UP);
    public static final long KEY_PAGE_DOWN = key(android.view.KeyEvent.KEYCODE_PAGE_DOWN);

    public static final ElementKey JOB = ContextKeys.JOB;
    public static final ElementKey JOB_KEY = ContextKeys.JOB;
    public static final ElementKey INTERCEPTOR_KEY = ContextKeys.INTERCEPTOR;

    // The vertical alignments as this file's callers type them.
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0f);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0f);

    /** The end of an ordered map's chain of links (kotlinx EndOfChain). */
    public static final Keys END_MARKER = new Keys();

    /** A flow row's default overflow (FlowRowOverflow.Visible): every item is shown. */
    public static final Keys DEFAULT_KEYS = new Keys();
    /** A flow row's default item alignment: the top of the row. */
    public static final ItemAlignment DEFAULT_ALIGNMENT = new ItemAlignment(-1.0f);
    /** Where a label sits in the box around it (a button's or chip's text): the centre. */
    public static final BiasAlignment TEXT_BOX_ALIGNMENT = BiasAlignment.CENTER;
    /** Where a progress indicator sits in its box: the centre. */
    public static final BiasAlignment INDICATOR_ALIGNMENT = BiasAlignment.CENTER;

    // The node setters and alignments as the tool panel (ItemEditorContent) reads them: the measure
    // policy and locals setters, a column's start and a row's top.
    public static final NodeLambda ALIGN = SET_MEASURE_POLICY;
    public static final NodeLambda LOCALS = SET_LOCALS;
    public static final HorizontalAlign ALIGNMENT_TOKEN = HorizontalAlign.START;
    public static final VerticalAlignment OFFSET = VerticalAlignment.TOP;

    protected Keys() {
    }

    /** The key identity of an Android key code. */
    public static long key(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
