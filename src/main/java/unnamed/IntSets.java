package unnamed;

/** The shared empty int array of the int hash sets. */
public class IntSets {
    public static final int[] emptyIntArray = new int[0];

    protected IntSets() {
    }
}
