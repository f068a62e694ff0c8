/*
 * Holds shared constants for layout code, built once when the class loads: four node setters,
 * alignments, and one Box scope. Each setter is a single NodeLambda made with its kind tag, and
 * every alias field is assigned that same reference. Some alignment fields also reuse
 * BiasAlignment's shared instances, while others are new objects with the same bias values.
 * BOX_SCOPE is the object Box content gets as its receiver, and its align method turns an
 * alignment into a modifier element.
 */
package unnamed;

/**
 * ComposeUiNode.Companion under the app's names: the four node setters the layout code hands to
 * Updater.set (Results.set / yd0.U), each under every name the callers use. Keys, x2, UiConstants,
 * LayoutConstants, Constants and UiNodes are the same holder.
 */
public class CompositionKeys {
    /**
     * Every alias down to POLICY holds this reference, so SET_MEASURE_POLICY == setAlignment.
     * Despite their names, setAlignment and CONFIG_KEY set the measure policy.
     */
    public static final NodeLambda SET_MEASURE_POLICY = new NodeLambda(NodeLambda.MEASURE_POLICY);
    public static final NodeLambda setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeLambda SET_POLICY = SET_MEASURE_POLICY;
    public static final NodeLambda setPolicy = SET_MEASURE_POLICY;
    public static final NodeLambda policySetter = SET_MEASURE_POLICY;
    public static final NodeLambda measureRuleSetter = SET_MEASURE_POLICY;
    public static final NodeLambda setAlignment = SET_MEASURE_POLICY;
    public static final NodeLambda CONFIG_KEY = SET_MEASURE_POLICY;
    public static final NodeLambda POLICY = SET_MEASURE_POLICY;

    /**
     * Like the block above, every alias here is this one object. setScope and LAYOUT_KEY set the
     * node's composition-local map.
     */
    public static final NodeLambda SET_LOCALS = new NodeLambda(NodeLambda.LOCALS);
    public static final NodeLambda SET_LOCAL_MAP = SET_LOCALS;
    public static final NodeLambda SET_COMPOSITION_LOCALS = SET_LOCALS;
    public static final NodeLambda setLocals = SET_LOCALS;
    public static final NodeLambda setLocalMap = SET_LOCALS;
    public static final NodeLambda setCompositionLocals = SET_LOCALS;
    public static final NodeLambda localsSetter = SET_LOCALS;
    public static final NodeLambda setScope = SET_LOCALS;
    public static final NodeLambda LAYOUT_KEY = SET_LOCALS;
    public static final NodeLambda LOCAL_MAP = SET_LOCALS;

    /**
     * DENSITY_KEY and HASH hold this key-hash setter, not anything about density.
     */
    public static final NodeLambda SET_KEY_HASH = new NodeLambda(NodeLambda.KEY_HASH);
    public static final NodeLambda SET_COMPOSITE_HASH = SET_KEY_HASH;
    public static final NodeLambda SET_COMPOUND_KEY = SET_KEY_HASH;
    public static final NodeLambda setKeyHash = SET_KEY_HASH;
    public static final NodeLambda setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeLambda setCompoundKeyHash = SET_KEY_HASH;
    public static final NodeLambda setHash = SET_KEY_HASH;
    public static final NodeLambda hashSetter = SET_KEY_HASH;
    public static final NodeLambda keyHashSetter = SET_KEY_HASH;
    public static final NodeLambda DENSITY_KEY = SET_KEY_HASH;
    public static final NodeLambda HASH = SET_KEY_HASH;

    /**
     * setContent and MEASURE_KEY hold this modifier setter.
     */
    public static final NodeLambda SET_MODIFIER = new NodeLambda(NodeLambda.MODIFIER);
    public static final NodeLambda setModifier = SET_MODIFIER;
    public static final NodeLambda modifierSetter = SET_MODIFIER;
    public static final NodeLambda setContent = SET_MODIFIER;
    public static final NodeLambda MEASURE_KEY = SET_MODIFIER;
    public static final NodeLambda MODIFIER = SET_MODIFIER;

    // Alignment.Companion: 2D alignments and the 1D ones (only the bias along their axis counts).
    public static final BiasAlignment TOP_START = BiasAlignment.TOP_START;
    /**
     * These aliases reuse BiasAlignment.TOP_START, so == between any two of them is true.
     */
    public static final BiasAlignment topStart = BiasAlignment.TOP_START;
    public static final BiasAlignment topStartAlignment = BiasAlignment.TOP_START;
    public static final BiasAlignment topStartCorner = BiasAlignment.TOP_START;
    public static final BiasAlignment BOX_ALIGNMENT = BiasAlignment.TOP_START;
    public static final BiasAlignment boxAlignment = BiasAlignment.TOP_START;
    public static final BiasAlignment defaultAlignment = BiasAlignment.TOP_START;
    public static final BiasAlignment ALIGNMENT = BiasAlignment.TOP_START;
    public static final BiasAlignment CONTENT_ALIGNMENT = BiasAlignment.TOP_START;
    public static final BiasAlignment popupAlignment = BiasAlignment.TOP_START;
    public static final BiasAlignment DEFAULT_ALIGNMENT = BiasAlignment.TOP_START;
    /**
     * Biases read as (horizontal, vertical): -1 is start or top, 0 is centre, 1 is end or bottom.
     */
    public static final BiasAlignment CENTER = BiasAlignment.CENTER;
    public static final BiasAlignment alignCenter = BiasAlignment.CENTER;
    public static final BiasAlignment center = BiasAlignment.CENTER;
    public static final BiasAlignment BOTH_TOP = BiasAlignment.TOP_CENTER;
    public static final BiasAlignment BOTH_BOTTOM = BiasAlignment.BOTTOM_CENTER;
    /**
     * From here on each field is a new object. For example, CENTER_VERTICALLY == CENTER is false
     * even though both are (0f, 0f). Any equality between them depends on BiasAlignment's own
     * equals.
     */
    public static final BiasAlignment CENTER_VERTICALLY = new BiasAlignment(0f, 0f);
    /** Alignment.CenterVertically as a row's cross alignment, under the export panel's name (op1 flags 48). */
    public static final BiasAlignment VERTICAL = new BiasAlignment(0f, 0f);
    /** Alignment.Top, a row's default cross alignment, under the export panel's name for its grid rows. */
    public static final BiasAlignment ROW_KEY = new BiasAlignment(0f, -1f);
    /**
     * These three have the same value but are separate objects, and VerticalAlign is a different
     * type from VerticalAlignment.
     */
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0f);
    public static final VerticalAlign verticalCenter = new VerticalAlign(0f);
    public static final VerticalAlignment CENTER_VERTICALLY_ROW = new VerticalAlignment(0f);
    public static final BiasAlignment ROW_ALIGNMENT = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CHIP_ROW_ALIGNMENT = new BiasAlignment(0f, 0f);
    public static final BiasAlignment MENU_ROW_ALIGNMENT = new BiasAlignment(0f, 0f);
    public static final BiasAlignment rowAlignment = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CENTER_HORIZONTALLY = new BiasAlignment(0f, 0f);
    public static final BiasAlignment COLUMN_ALIGNMENT = new BiasAlignment(0f, 0f);
    public static final BiasAlignment columnAlignment = new BiasAlignment(0f, 0f);
    public static final BiasAlignment START = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment alignStart = new BiasAlignment(-1f, 0f);
    /**
     * Single-bias form of the start side (-1f). HORIZONTAL_END below is the same type with 1f.
     */
    public static final KeyToken HORIZONTAL_START = new KeyToken(-1f);
    public static final BiasAlignment ALIGN_START = new BiasAlignment(-1f, 0f);
    public static final KeyToken HORIZONTAL_END = new KeyToken(1f);
    public static final BiasAlignment END = new BiasAlignment(1f, 0f);
    /**
     * TOP, top, alignTop, ALIGN_TOP and TOP_ALIGNMENT are five separate (0f, -1f) objects.
     */
    public static final BiasAlignment TOP = new BiasAlignment(0f, -1f);
    public static final BiasAlignment top = new BiasAlignment(0f, -1f);
    public static final BiasAlignment alignTop = new BiasAlignment(0f, -1f);
    /**
     * Single bias -1f marks the top. VERTICAL_BOTTOM below uses 1f for the bottom.
     */
    public static final VerticalKey VERTICAL_TOP = new VerticalKey(-1f);
    public static final BiasAlignment ALIGN_TOP = new BiasAlignment(0f, -1f);
    public static final BiasAlignment TOP_ALIGNMENT = new BiasAlignment(0f, -1f);
    public static final VerticalKey VERTICAL_BOTTOM = new VerticalKey(1f);
    public static final BiasAlignment BOTTOM = new BiasAlignment(0f, 1f);

    /** BoxScopeInstance: the receiver of Box content; align(alignment) places one child. */
    public static final CompositionKeys BOX_SCOPE = new CompositionKeys();
    /** Where the design screen's viewport box puts the drag hint, the tools column and the selection counts. */
    public static final BiasAlignment HINT_ALIGNMENT = BiasAlignment.BOTTOM_START;
    /**
     * This is the same instance as BOTH_TOP, since both read BiasAlignment.TOP_CENTER.
     */
    public static final BiasAlignment TOOLS_ALIGNMENT = BiasAlignment.TOP_CENTER;
    /**
     * This is the same instance as BOTH_BOTTOM (BiasAlignment.BOTTOM_CENTER).
     */
    public static final BiasAlignment SELECTION_ALIGNMENT = BiasAlignment.BOTTOM_CENTER;
    /** Where a button's key badge sits: its top end corner. */
    public static final BiasAlignment badgeAlignment = BiasAlignment.TOP_END;

    /**
     * The constructor is protected, so only this package and subclasses can make instances.
     * BOX_SCOPE is the instance this class makes.
     */
    protected CompositionKeys() {
    }

    /** BoxScope.align(Modifier, alignment) on the empty modifier: the child goes where alignment says. */
    public Modifier2 align(Object alignment) {
        // Each call makes a new element, and alignment is stored unchecked. The receiver's state
        // is not read, so any instance gives the same result.
        return new BoxAlignData.Element(alignment);
    }
}
