package unnamed;

public final class KeyActionRunner implements Action2 {

    public final char key;

    public final Action2 onFirst;

    public final Action2 onSecond;

    public final ValueFunction onOther;

    public KeyActionRunner(char key, Action2 onFirst, Action2 onSecond, ValueFunction onOther) {

        this.key = key;

        this.onFirst = onFirst;

        this.onSecond = onSecond;

        this.onOther = onOther;
    }

    @Override
    public final Object run() {
        switch (key) {
            case '\u2713':
                onFirst.run();
                break;
            case 'a':
                onSecond.run();
                break;
            default:
                // Key matching is exact, so an uppercase 'A' reaches onOther.
                onOther.invoke(Character.valueOf(key));
                break;
        }

        return UnitValue.INSTANCE;
    }
}
