package unnamed;

import java.util.Set;

/**
 * Watches state changes for one signal: when a change touches one of its keys (or, once a watched
 * set is known, one of the watched objects) the signal is sent. All fields are read under lock.
 */
public class ClickHandler {
    public final Object lock = new Object();
    /** The objects read since the last run, or null before the first run. */
    public p71 watched;
    /** The keys that matter while nothing is watched yet. */
    public Set keys;
    /** What is sent when a relevant change arrives. */
    public ChangeKey signal;

    public ClickHandler(ChangeKey signal, Set keys) {
        this.signal = signal;
        this.keys = keys;
    }
}
