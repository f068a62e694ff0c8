/*
 * Evaluates one of two comparisons on a pair of measures: kind 0 tests whether first is less than
 * second, and any other kind tests whether first is greater than zero.
 */
package unnamed;

public final class ComparisonCheck implements Action2 {

    public final byte kind;

    public final Measures pair;

    public ComparisonCheck(Measures measures, byte kind) {
        this.kind = kind;

        this.pair = measures;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                return Boolean.valueOf(pair.first.value() < pair.second.value());
            default:
                return Boolean.valueOf(pair.first.value() > 0.0f);
        }
    }
}
