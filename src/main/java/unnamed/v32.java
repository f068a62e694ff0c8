package unnamed;

/** androidx.compose.runtime.State under its R8 name: a value read through getValue(). */
public interface v32 extends androidx.compose.runtime.State<Object> {
    @Override
    Object getValue();
}
