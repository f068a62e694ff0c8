package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * An R8 lambda class (xk0) of the help screen: kind 0 selects its manual section, recording it in the
 * screen's selected-section state.
 */
public final class xk0 implements Action2 {
    /** The section the help screen shows; null shows all topics. The design screen reads it as HelpState.TOPIC. */
    public static final MutableStateImpl SELECTED = new MutableStateImpl(null, SnapshotStateKt.structuralEqualityPolicy());

    public final Object section;
    public final byte kind;

    public xk0(Object section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SELECTED.setValue(section);
        return kotlin.Unit.INSTANCE;
    }
}
