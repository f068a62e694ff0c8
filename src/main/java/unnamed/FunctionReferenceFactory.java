package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Turns a property reference into a state that follows it: derivedStateOf(reference), read through
 * the app's State so that composition and snapshot observers see its changes.
 */
public final class FunctionReferenceFactory {
    private FunctionReferenceFactory() {
    }

    public static State create(kotlin.jvm.functions.Function0<Object> reference) {
        androidx.compose.runtime.State<Object> derived = SnapshotStateKt.derivedStateOf(reference);
        return new DerivedState(derived);
    }

    /** The app's State over a derived state. */
    private static final class DerivedState implements State {
        private final androidx.compose.runtime.State<Object> derived;

        DerivedState(androidx.compose.runtime.State<Object> derived) {
            this.derived = derived;
        }

        @Override
        public Object getValue() {
            return derived.getValue();
        }
    }
}
