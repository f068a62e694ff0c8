package unnamed;

/** Two boolean snapshot states that start with the same value (a scroll's two "running" flags). */
public class FlagPair {
    public final MutableStateImpl first;
    public final MutableStateImpl second;

    public FlagPair(Boolean initial) {
        this.first = NodeInvalidator.mutableStateOf(initial);
        this.second = NodeInvalidator.mutableStateOf(initial);
    }
}
