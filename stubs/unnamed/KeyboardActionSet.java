// Stand-in for Compose foundation's KeyboardActions: what a text field runs for each IME action.
package unnamed;

public class KeyboardActionSet {
    public static final KeyboardActionSet DEFAULT = new KeyboardActionSet(null, null, null, null, null, null);

    public final kh0 onDone;
    public final kh0 onGo;
    public final kh0 onNext;
    public final kh0 onPrevious;
    public final kh0 onSearch;
    public final kh0 onSend;

    public KeyboardActionSet(kh0 onDone, kh0 onGo, kh0 onNext, kh0 onPrevious,
                             kh0 onSearch, kh0 onSend) {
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
    public KeyboardActionSet(kh0 onDone, kh0 onGo, kh0 onNext, int mask) {
        this((mask & 1) != 0 ? null : onDone, (mask & 2) != 0 ? null : onGo, (mask & 4) != 0 ? null : onNext,
                null, null, null);
    }
}
