package unnamed;

/** The hexadecimal digits, upper case (percent-encoding writes %C3). */
public class HexChars {
    public static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    protected HexChars() {
    }
}
