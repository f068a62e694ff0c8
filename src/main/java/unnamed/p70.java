package unnamed;

/**
 * R8 name of kotlinx.coroutines.internal.Symbol (a named marker compared by identity, e.g.
 * REUSABLE_CLAIMED), also used as a small text-with-kind value.
 */
public final class p70 {
    public final String symbol;
    public final byte kind;

    public p70(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 0 ? "<" + symbol + ">" : symbol;
    }
}
