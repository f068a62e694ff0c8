package unnamed;

/** A provided value (ProvidedValue): a local and the value it gets below a provider. */
public class ComposeNode {
    public final androidx.compose.runtime.ProvidedValue<?> real;

    public ComposeNode(androidx.compose.runtime.ProvidedValue<?> real) {
        this.real = real;
    }

    public final Object getValue() {
        return real.getValue();
    }
}
