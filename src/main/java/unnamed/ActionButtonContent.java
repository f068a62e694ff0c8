/*
 * Composable content lambda that draws one action button. When the composer check on the changed
 * bits passes, it pads the shared editor modifier and rounds the corners. It picks a tinted
 * container colour from the enabled and checked state and a content colour from the selection. It
 * then hands a remembered state setter as the click action, plus a label lambda built from
 * expanded, shape, label and selected, to ActionButtons.actionButton. Otherwise it calls R.
 */
package unnamed;

public final class ActionButtonContent implements BinaryLambda {
    public final boolean enabled;
    public final boolean expanded;
    public final String label;
    public final boolean selected;
    public final Painter3 shape;
    public final u71 checkedState;

    public ActionButtonContent(boolean enabled, boolean selected, u71 checkedState, boolean expanded, Painter3 shape, String label) {
        this.enabled = enabled;
        this.selected = selected;
        this.checkedState = checkedState;
        this.expanded = expanded;
        this.shape = shape;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        hi0 composer = (hi0) composerArg;
        int changed = (Integer) changedArg;
        // Only bit 0 of changed and whether its low two bits differ from 2 are passed to the
        // check.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Modifier2 paddingVertical = LayoutModifiersKt.paddingVertical(EditorMenus.contentModifier, 44.0f);
            RoundedShape rounded = ip1.a(14.0f);
            u71 checkedState = this.checkedState;
            boolean enabled = this.enabled;
            // The container gets ee1.j at 0.18 alpha when enabled, or when disabled while
            // checkedState holds true; otherwise it stays ColorValue.UNSET.
            long containerColor = (enabled || ((Boolean) checkedState.getValue()).booleanValue()) ? ColorValue.withAlpha(0.18f, ee1.j) : ColorValue.UNSET;
            boolean selected = this.selected;
            long contentColor = selected ? ee1.e : ee1.g;
            // A new StateSetter is built only when the value read back is EmptySlot.EMPTY, and
            // that new value is passed to f0; any other value read is used as the click action as
            // is.
            Object remembered = composer.L();
            if (remembered == EmptySlot.EMPTY) {
                remembered = new StateSetter(checkedState, (byte) 13);
                composer.f0(remembered);
            }
            ActionButtons.actionButton((Action2) remembered, paddingVertical, selected, rounded, containerColor, contentColor, 0.0f, null, EmojiLoadCallback.composableLambda(39126175, new ActionButtonLabel(this.expanded, this.shape, this.label, selected), composer), composer, 54, 960);
        } else {
            composer.R();
        }
        return ve2.a;
    }
}
