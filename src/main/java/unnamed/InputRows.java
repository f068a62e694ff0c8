package unnamed;

/**
 * The text and number rows ComposableLambda kinds 6 and 7 restart. No file in the build calls those
 * kinds, and their bodies are in no file, so running one says so.
 */
public final class InputRows {
    private InputRows() {
    }

    public static void textRow(String text, String label, Action2 action, ValueListener listener, Object composer, int changed) {
        throw new UnsupportedOperationException("InputRows.textRow has no body here");
    }

    public static void numberRow(Integer value, NumberBounds bounds, ValueListener listener, ValueListener otherListener, Object composer,
            int changed) {
        throw new UnsupportedOperationException("InputRows.numberRow has no body here");
    }
}
