package unnamed;

public abstract class Defaults {
    /**
     * Built once at class initialization and shared by every reader.
     */
    public static final AnchorSpec defaultSpec = new AnchorSpec(new DefaultFactory((byte) 25), (byte) 0);
}
