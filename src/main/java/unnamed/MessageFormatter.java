package unnamed;

/** Builds a message around a number: prefix + value + suffix. */
public class MessageFormatter {

    protected MessageFormatter() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
