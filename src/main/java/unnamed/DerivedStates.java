package unnamed;

/** The state factories under another name; see {@link NodeInvalidator}. */
public class DerivedStates extends NodeInvalidator {
    protected DerivedStates() {
    }

    /**
     * derivedStateOf(calculation) held as a LazyValue: each getValue() reads the derived state, so
     * it is computed again when a snapshot state it read has changed, and readers observe it.
     */
    public static LazyValue derivedOf(Object calculation) {
        return new Derived((kotlin.jvm.functions.Function0<?>) calculation);
    }

    static final class Derived extends LazyValue {
        private final androidx.compose.runtime.State<?> state;

        Derived(kotlin.jvm.functions.Function0<?> calculation) {
            super(calculation);
            this.state = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    }
}
