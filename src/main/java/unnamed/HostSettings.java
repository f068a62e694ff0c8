package unnamed;

/** Part of a host binding (see HostBinding): the settings handed to the host. */
public interface HostSettings {
}
