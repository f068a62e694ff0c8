package unnamed;

/** Part of a host binding (see HostBinding): the context handed to the host. */
public interface HostContext {
}
