// Stand-in for helpers R8 merged into one class: Compose UI's TextUnitKt (`.sp` under several
// names), foundation's padding and size modifiers (padding, width, height, widthIn, fillMaxWidth,
// fillMaxSize), Updater.set and materialize for layout nodes, and the app's standard spacing.
package unnamed;

public class ModifierUtils extends TextUnitKt {
    /** The app's standard gap between controls, in dp. */
    /**
     * observeReads(node, block): runs block for the node now. Here no state read is tracked, so
     * the block is not run again when what it read changes.
     */
    public static void observe(ModifierNode node, Action2 block) {
        block.invoke();
    }

    public static final float STANDARD_SPACING = 8.0f;
    public static final Modifier2 fillWidth = SizeModifiers.FILL_MAX_WIDTH;
    public static final ad0 fillSize = SizeModifiers.FILL_MAX_SIZE;

    protected ModifierUtils() {
    }

    public static long textSize(int value) {
        return sp(value);
    }

    public static long toSp(int value) {
        return sp(value);
    }

    public static long spacing(int value) {
        return sp(value);
    }

    /**
     * padding$default(start, top, end, bottom): mask bits 1, 2, 4, 8 leave start, top, end, bottom
     * at 0.
     */
    public static Modifier2 padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        PaddingElement element = new PaddingElement((mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom, true);
        return SizeModifiers.then(modifier, element);
    }

    public static Modifier2 width(Object modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier2 height(Object modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier2 widthIn(Object modifier, float min, float max, int mask) {
        return SizeModifiers.widthIn(modifier, min, max, mask);
    }

    /** Updater.set(value, setter) on the node being composed. */
    public static void update(Object setter, Object composer, Object value) {
        Results.set(setter, composer, value);
    }

    /** The composite-key-hash step after the hash is set on a new node. */
    public static void finishSetup(Object composer) {
        Results.applyKeyHash(composer);
    }

    /** Composer.materialize(modifier): composed modifiers expanded for this composition. */
    public static Modifier2 materialize(Object composer, Object modifier) {
        return Equality.materialize(UiComposer.of(composer), modifier);
    }
}
