package unnamed;

/** androidx.compose.runtime.State under the app's name: a read-only observable value. */
public interface State extends androidx.compose.runtime.State<Object>, v32 {
}
