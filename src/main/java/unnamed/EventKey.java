package unnamed;

/** An event emitted into an event flow (an interaction or key event); see Event3. */
public interface EventKey extends Event3 {
}
