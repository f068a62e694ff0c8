package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * kotlin.Result.Failure under the app's name: the failed outcome of a computation, stored where a
 * value would be. See ResultUtils for reading either this or Kotlin's own Result.Failure.
 */
public class ResultFailure implements Serializable {
    public final Throwable cause;

    public ResultFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultFailure && Objects.equals(cause, ((ResultFailure) other).cause);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cause);
    }

    @Override
    public String toString() {
        return "Failure(" + cause + ')';
    }
}
