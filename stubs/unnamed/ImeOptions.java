// Stand-in for Compose UI's ImeOptions: what the keyboard is asked for (single line, capitalization,
// auto-correct, keyboard type, IME action), in Compose's numbering.
package unnamed;

public class ImeOptions {
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImeOptions)) {
            return false;
        }
        ImeOptions i = (ImeOptions) o;
        return singleLine == i.singleLine && capitalization == i.capitalization && autoCorrect == i.autoCorrect
                && keyboardType == i.keyboardType && imeAction == i.imeAction;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(singleLine, capitalization, autoCorrect, keyboardType, imeAction);
    }

    @Override
    public String toString() {
        return "ImeOptions(singleLine=" + singleLine + ", capitalization=" + capitalization + ", autoCorrect=" + autoCorrect
                + ", keyboardType=" + keyboardType + ", imeAction=" + imeAction + ")";
    }
}
