package unnamed;

/**
 * A snapshot int state holding an index (mutableIntStateOf): the highlighted row of a search list.
 * current() reads it under the snapshot system like getIntValue().
 */
public class IndexHolder extends ProgressHolder {
    public IndexHolder(int value) {
        super(value);
    }

    public final int current() {
        return getIntValue();
    }
}
