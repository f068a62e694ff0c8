package unnamed;

/**
 * An R8 lambda class (cc) of chip and list clicks, told apart by kind; first, second and third are
 * the captured values. 8: a topic chip (TopicState, topic or null for all) picks its topic. 9: a
 * filter chip (FilterState, filter or null) picks its filter. 10: a target chip (ReachFilter,
 * target) adds or takes away its target. 26: a colour swatch (onColorSelected, colour) hands its
 * colour on. The other kinds' bodies are not known here: running one says which kind it is.
 */
public final class cc implements zg0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public cc(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 8:
                ((TopicState) first).selectedTopic.setValue(second);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((FilterState) first).selected.setValue(second);
                return kotlin.Unit.INSTANCE;
            case 10:
                ((ReachFilter) first).toggle((String) second);
                return kotlin.Unit.INSTANCE;
            case 26:
                ((kh0) first).invoke(second);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("cc kind " + kind + " has no body here");
        }
    }
}
