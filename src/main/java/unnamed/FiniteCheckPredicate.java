package unnamed;

public final class FiniteCheckPredicate implements Action2 {

    // True unless the packed value equals the unspecified marker (a pair of NaNs), sign bits ignored
    @Override
    public final Object invoke() {
        TimeSource dispatchers = this.dispatchers;
        // Both modes run the same test, and packedValue() is read on every call.
        switch (mode) {
            case 0:
                return (0x7fffffff7fffffffL & dispatchers.packedValue()) != 9205357640488583168L;
            default:
                return (0x7fffffff7fffffffL & dispatchers.packedValue()) != 9205357640488583168L;
        }
    }

    public final byte mode;
    public final TimeSource dispatchers;

    public FiniteCheckPredicate(TimeSource dispatchers, byte mode) {
        super();
        this.mode = mode;
        this.dispatchers = dispatchers;
    }
}
