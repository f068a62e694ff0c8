package unnamed;

public abstract class ModifierDefaults {
    public static final DefaultValueHolder defaultSaver;

    static {
        // Built once at class load and shared by every use of defaultSaver.
        ActionSwitch actionSwitch = new ActionSwitch((byte) 13);
        defaultSaver = new DefaultValueHolder(actionSwitch);
    }

    /** Chains a new {@link ElementNodeFactory} onto the given content. */
    public static final Content applyDefaults(Content contentNode) {
        return contentNode.chain(new ElementNodeFactory());
    }
}
