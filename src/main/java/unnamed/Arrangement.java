package unnamed;

/** Base of the tools built on ToolBase and of ScopeBase: a tool with nothing more. */
public abstract class Arrangement extends Feature {

    /** Color(argb): an ARGB int as a packed colour. */
    public static long colorOf(int argb) {
        return ColorValue.fromArgb(argb);
    }

    /**
     * kotlinx.coroutines' toDebugString of a continuation: its text followed by '@' and its
     * identity hash in hex (the class name stands in when its toString fails).
     */
    public static String describe(Object continuation) {
        try {
            return continuation + "@" + Helpers.hexAddress(continuation);
        } catch (RuntimeException e) {
            return continuation.getClass().getName() + "@" + Helpers.hexAddress(continuation);
        }
    }
}
