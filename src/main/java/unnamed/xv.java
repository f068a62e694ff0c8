package unnamed;

/**
 * R8-merged holder with state (the superclass of AbstractNodeBase). Here: the snapshot state list's
 * helpers (v0 = the list's modification count, N0 = index check, q = the list lock), Compose's
 * Color(argb) packing (k), Arrangement.Start (b, START), clickable (k0) and hexAddress (q0). The
 * layout and UI parts are read by name so that this class does not depend on them compiling.
 */
public abstract class xv {
    /** Arrangement.Start. */
    public static final rd b = (rd) named("unnamed.Arrangements", "START");
    public static final rd START = b;
    /** Arrangement.Top. */
    public static final sd c = (sd) named("unnamed.Arrangements", "TOP");
    /** The lock the snapshot state list reads its record under (ListWrapper.LOCK). */
    public static final Object q = lockOf();

    /** The back arrow an icon button shows (the Help screen's header): ManualText.BACK_ICON, read when composed. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> f = (composer, changed) -> {
        Object icon = named("unnamed.ManualText", "BACK_ICON");
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) icon).invoke(composer, changed);
    };

    protected xv() {
    }

    /** A choice chip (label, selected, onClick): see ChoiceChip.show. */
    public static void M(String label, boolean selected, Object onClick, Object composer, int changed) {
        try {
            Class.forName("unnamed.ChoiceChip").getMethod("show", String.class, boolean.class, Object.class, Object.class)
                    .invoke(null, label, selected, onClick, composer);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw CoroutineBridge.rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object named(String type, String field) {
        try {
            return Class.forName(type).getField(field).get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private static Object lockOf() {
        Object lock = named("unnamed.ListWrapper", "LOCK");
        return lock != null ? lock : new Object();
    }

    /** The modification count of a snapshot state list (its readable record's), for sub-list checks. */
    public static int v0(Object list) {
        try {
            Object record = list.getClass().getMethod("readableRecord").invoke(list);
            return record.getClass().getField("modification").getInt(record);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw CoroutineBridge.rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a snapshot state list: " + list, e);
        }
    }

    /** Checks 0 <= index < size. */
    public static void N0(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    /** The identity hash in hex (kotlinx's hexAddress). */
    public static String q0(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** Color(argb): the colour packed as Compose packs an sRGB colour (argb in the upper 32 bits). */
    public static long k(long argb) {
        return argb << 32;
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with the given defaults mask (UiKit.clickable). */
    @SuppressWarnings("unchecked")
    public static <M> M k0(Object modifier, boolean enabled, Object onClickLabel, Object onClick, int defaults) {
        try {
            return (M) Class.forName("unnamed.UiKit").getMethod("clickable", Object.class, boolean.class, Object.class, Object.class, int.class)
                    .invoke(null, modifier, enabled, onClickLabel, onClick, defaults);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw CoroutineBridge.rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Modifier.onGloballyPositioned(onPositioned): the callback gets the layout's coordinates after
     * each placement (OnPositionedElement, read by name like the other UI parts here).
     */
    @SuppressWarnings("unchecked")
    public static <M> M D0(Object modifier, Object onPositioned) {
        try {
            Object element = Class.forName("unnamed.OnPositionedElement").getConstructor(Class.forName("unnamed.kh0")).newInstance(onPositioned);
            if (modifier == null) {
                return (M) element;
            }
            Class<?> modifierType = Class.forName("unnamed.Modifier2");
            return (M) modifierType.getMethod("then", modifierType).invoke(modifier, element);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw CoroutineBridge.rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The model screen's floating panel of the step being edited, width dp wide (read by name: see
     * SketchPanels.floatingPanel).
     */
    public static void v(Object sketch, float width, Object composer, int changed, int defaults) {
        try {
            Class<?> editor = Class.forName("unnamed.SketchEditor");
            Class.forName("unnamed.SketchPanels").getMethod("floatingPanel", editor, float.class, Object.class, int.class, int.class)
                    .invoke(null, sketch, width, composer, changed, defaults);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw CoroutineBridge.rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
