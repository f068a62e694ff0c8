// Stand-in for Compose foundation's KeyboardActions: what a text field runs for each IME action.
package unnamed;

public class KeyboardActionSet {
    public static final KeyboardActionSet DEFAULT = new KeyboardActionSet(null, null, null, null, null, null);

    public final UnaryLambda onDone;
    public final UnaryLambda onGo;
    public final UnaryLambda onNext;
    public final UnaryLambda onPrevious;
    public final UnaryLambda onSearch;
    public final UnaryLambda onSend;

    public KeyboardActionSet(UnaryLambda onDone, UnaryLambda onGo, UnaryLambda onNext, UnaryLambda onPrevious,
                             UnaryLambda onSearch, UnaryLambda onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }

    /**
     * The default-argument form: (onDone, onGo, onNext, mask); a set mask bit (1 onDone, 2 onGo,
     * 4 onNext) leaves that action out, and onPrevious/onSearch/onSend are always left out.
     */
    public KeyboardActionSet(UnaryLambda onDone, UnaryLambda onGo, UnaryLambda onNext, int mask) {
        this((mask & 1) != 0 ? null : onDone, (mask & 2) != 0 ? null : onGo, (mask & 4) != 0 ? null : onNext,
                null, null, null);
    }
}
