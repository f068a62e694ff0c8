// Stand-in for kotlinx.coroutines' internal NO_VALUE symbol: an initial value that isn't there.
package unnamed;

public final class FlowSymbols {
    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    private FlowSymbols() {
    }
}
