package unnamed;

/**
 * androidx.compose.runtime.MutableState under the app's name. The cluster's other names
 * (StateHolder2, StateHolder, u71, MutableState2, MutableValue, ...) extend it, StateHolder2 extends
 * them all, and {@link MutableStateImpl} (the runtime's snapshot state) implements StateHolder2, so
 * a state can go wherever any of the names is expected.
 */
public interface MutableState extends se1, androidx.compose.runtime.MutableState<Object> {
    @Override
    default Object component1() {
        return getValue();
    }

    @Override
    default kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
