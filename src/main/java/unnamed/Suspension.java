package unnamed;

/** The continuation NetworkClientHolder.fetch is called with (a kotlin Continuation); see qt. */
public interface Suspension extends TaskContinuation {
}
