package unnamed;

/** Whether a connection is being made (the connect button reads "Connecting…" meanwhile). */
public final class ConnectionState {
    public boolean connecting;
}
