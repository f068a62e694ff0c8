package unnamed;

/**
 * The state mutableStateOf makes: the runtime's snapshot state (reads are recorded by the
 * composition and snapshot observers, writes invalidate them), under all the app's state names.
 */
public final class MutableStateImpl extends androidx.compose.runtime.SnapshotMutableStateImpl<Object> implements StateHolder2 {
    @SuppressWarnings("unchecked")
    public MutableStateImpl(Object value, androidx.compose.runtime.SnapshotMutationPolicy<?> policy) {
        super(value, (androidx.compose.runtime.SnapshotMutationPolicy<Object>) policy);
    }

    public MutableStateImpl(Object value) {
        this(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return super.getValue();
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }

    @Override
    public Object component1() {
        return super.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return super.component2();
    }
}
