package unnamed;

import java.util.ArrayList;

/** Appends an (x, y) pair to a list of sampled points; readers take the pair's e and f. */
public final class PairLists {
    private PairLists() {
    }

    public static void addPair(Object x, Object y, ArrayList list) {
        list.add(new de1(x, y));
    }
}
