package unnamed;

/** Listens to the requests a hook sees (RequestHook.getListener). */
public interface Listener {
}
