// Stand-in for Compose foundation's TextFieldSelectionManager under its R8 name, the parts its cut
// (SuspendBlock kind 11) uses: the field's value (l()), whether it is editable (h()), its visual
// transformation (f), the value-change callback (c), the clipboard (h), the undo manager (a: its
// e forces a snapshot of the next change) and the handle state (r).
package unnamed;

public class d92 {
    /** The undo manager's part the selection manager touches. */
    public static final class Undo {
        /** Forces the next change into its own undo snapshot. */
        public boolean e;
    }

    public l92 value = new l92("");
    public boolean editable = true;
    public Object f;
    public kh0 c = new kh0() {
        @Override
        public Object invoke(Object value) {
            return kotlin.Unit.INSTANCE;
        }
    };
    public Object h;
    public Undo a = new Undo();
    public dk0 handleState = dk0.None;

    public l92 l() {
        return value;
    }

    public boolean h() {
        return editable;
    }

    public void r(dk0 state) {
        handleState = state;
    }

    /** createTextFieldValue(text, selection). */
    public static l92 b(nb text, long selection) {
        return new l92(text, selection);
    }
}
