package unnamed;

/** Part of a host binding (see HostBinding): the callbacks handed to the host. */
public interface HostCallbacks {
}
