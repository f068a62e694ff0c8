package unnamed;

/** The context, settings and callbacks a host is bound with. */
public class HostBinding {
    public final HostContext context;
    public final HostSettings settings;
    public final HostCallbacks callbacks;

    public HostBinding(HostContext context, HostSettings settings, HostCallbacks callbacks) {
        this.context = context;
        this.settings = settings;
        this.callbacks = callbacks;
    }
}
