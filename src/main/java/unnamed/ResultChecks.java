package unnamed;

/** kotlin.ResultKt under the name the coroutine bodies use: throwOnFailure and the rest of Results. */
public class ResultChecks extends Results {
    protected ResultChecks() {
    }
}
