package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * kotlin.Pair under the app's name: an immutable two-value record. The values are public fields
 * (first, second) as the callers read them, with kotlin.Pair's getters and componentN as well.
 * Generic so Kotlin code in this package can write Pair<A, B>.
 */
public class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;
    /** The same values under the names a map entry uses (key = first, value = second). */
    public final A key;
    public final B value;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    /** The same values as a kotlin.Pair, for library code. */
    public final kotlin.Pair<A, B> toKotlin() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair<?, ?> pair = (Pair<?, ?>) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }
}
