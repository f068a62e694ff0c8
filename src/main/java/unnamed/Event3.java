package unnamed;

/** An event an event flow carries (an interaction or key event); implemented by the app's event values. */
public interface Event3 {
}
