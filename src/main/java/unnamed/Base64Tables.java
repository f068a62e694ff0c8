package unnamed;

public abstract class Base64Tables {

    public static final byte[] STANDARD_ALPHABET;

    static {
        // Touches wj so that its static state is initialized first.
        wj row = wj.h;
        // Stores the bytes of the alphabet that ends in '+' and '/' for later lookups.
        STANDARD_ALPHABET = ll1.n("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").e;
        ll1.n("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
