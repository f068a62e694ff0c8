package unnamed;

/**
 * SnapshotStateKt under the app's names: mutableStateOf and its spellings (create, of, stateOf,
 * createState, mutableState, remember, R) make a snapshot-backed {@link MutableStateImpl};
 * rememberUpdatedState keeps one state per call site whose value is the latest argument.
 * MutableStateOf, StateUtils, SnapshotStates, States and DerivedStates are the same holder.
 */
public class NodeInvalidator {
    protected NodeInvalidator() {
    }

    /*
     * One merged subclass (DelegatedStateValue) uses this class as a modifier-local map that
     * provides a single key: these two are what it overrides.
     */

    /** Whether this map provides key; a map providing nothing says no. */
    public boolean containsKey(LocalKey key) {
        return false;
    }

    /** The value this map provides for its key. */
    public Object currentValue() {
        throw new IllegalStateException("this map provides no value");
    }

    /** A snapshot state holding value, with structural equality (equal writes change nothing). */
    public static MutableStateImpl mutableStateOf(Object value) {
        return new MutableStateImpl(value);
    }

    public static MutableStateImpl mutableStateOf(Object value, Object policy) {
        return new MutableStateImpl(value, (androidx.compose.runtime.SnapshotMutationPolicy<?>) policy);
    }

    public static MutableStateImpl create(Object value) {
        return mutableStateOf(value);
    }

    public static MutableStateImpl of(Object value) {
        return mutableStateOf(value);
    }

    public static MutableStateImpl stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static MutableStateImpl createState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableStateImpl mutableState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableStateImpl remember(Object value) {
        return mutableStateOf(value);
    }

    public static MutableStateImpl R(Object value) {
        return mutableStateOf(value);
    }

    /**
     * A state remembered at this call site whose value is always the latest argument, so a
     * long-lived effect or callback reads the current value.
     */
    public static MutableStateImpl rememberUpdatedState(Object value, Object composer) {
        UiComposer c = UiComposer.of(composer);
        Object remembered = c.rememberedValue();
        MutableStateImpl state;
        if (remembered == EmptySentinel.INSTANCE) {
            state = new MutableStateImpl(value);
            c.updateRememberedValue(state);
        } else {
            state = (MutableStateImpl) remembered;
        }
        state.setValue(value);
        return state;
    }

    /**
     * ViewTreeViewModelStoreOwner.get: the view-model store owner set on view or the nearest
     * ancestor (tag R.id.view_tree_view_model_store_owner), or null.
     */
    public static Object findStoreOwner(android.view.View view) {
        return Results.viewTreeTag(view, com.rm.parrotmetric.R.id.view_tree_view_model_store_owner);
    }

    public static MutableStateImpl rememberUpdated(Object value, Object composer) {
        return rememberUpdatedState(value, composer);
    }

    /**
     * The values of the design's parameters (a list of Parameter), by name, in list order. Each
     * expression is read with UnitExpressionParser against the values found so far, so one
     * parameter may use another, listed before or after it: passes repeat while one more value
     * resolves. A parameter whose expression doesn't read fully, or names a parameter without a
     * value, is left out.
     */
    public static java.util.LinkedHashMap evaluate(java.util.List parameters) {
        java.util.HashMap found = new java.util.HashMap();
        boolean progress = true;
        while (progress) {
            progress = false;
            for (Object o : parameters) {
                Parameter parameter = (Parameter) o;
                if (found.containsKey(parameter.name)) {
                    continue;
                }
                String text = parameter.expression.trim();
                try {
                    UnitExpressionParser parser = new UnitExpressionParser(text, found);
                    double value = parser.parseExpression();
                    parser.skipSpaces();
                    if (parser.position == text.length() && !text.isEmpty()) {
                        found.put(parameter.name, Double.valueOf(value));
                        progress = true;
                    }
                } catch (RuntimeException e) {
                    // Not readable yet (or at all): tried again on the next pass.
                }
            }
        }
        java.util.LinkedHashMap values = new java.util.LinkedHashMap();
        for (Object o : parameters) {
            Parameter parameter = (Parameter) o;
            Object value = found.get(parameter.name);
            if (value != null) {
                values.put(parameter.name, value);
            }
        }
        return values;
    }

    // A modifier node whose size may have changed: its layout node measures again.
    public static void invalidateLayout(ModifierNode node) {
        node.invalidateMeasurement();
    }

    // A modifier node whose drawing changed: its layout node draws again.
    public static void invalidateDraw(ModifierNode node) {
        node.invalidateDraw();
    }
}
