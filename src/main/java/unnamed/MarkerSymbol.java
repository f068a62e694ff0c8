package unnamed;

/** kotlinx.coroutines.internal.Symbol: a named marker value compared by identity. */
public final class MarkerSymbol {
    public final String symbol;

    public MarkerSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
