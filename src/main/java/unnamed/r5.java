package unnamed;

/**
 * An R8 lambda class (r5) of clicks with four captured values, told apart by kind. 7: a picker's
 * extra chip runs its ExtraAction with the model, the choices and the selected value. The other
 * kinds' bodies are not known here: running one says which kind it is.
 */
public final class r5 implements zg0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public r5(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 7) {
            ((ExtraAction) first).run((PickerModel) second, (v32) third, (v32) fourth);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("r5 kind " + kind + " has no body here");
    }
}
