/*
 * Draws an action button's label as a row: the icon, then, only when expanded, the text, 8 units
 * apart and centred on the cross axis. When the composer reports that nothing changed, it draws
 * nothing new.
 */
package unnamed;

/**
 * A Compose lambda class of the app (ActionButtonLabel): the label inside an action button, its icon
 * and, when expanded, its text, both in the selected or normal content colour.
 */
public final class ActionButtonLabel implements BinaryLambda {
    public final boolean expanded;
    public final Painter3 icon;
    public final String label;
    public final boolean selected;

    public ActionButtonLabel(boolean expanded, Painter3 icon, String label, boolean selected) {
        this.expanded = expanded;
        this.icon = icon;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        hi0 composer = MatSupport.composer(composerArg);
        int changed = (Integer) changedArg;
        // The body runs when bit 0 of changed is set, or when its low two bits are not 2; with the
        // value 2 (inputs unchanged, no forced run) the else branch runs instead.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Modifier2 row = (Modifier2) hr0.K(k51.a, 12f, 0f, 12f, 0f, 0);
            MatSupport.startNode(composer, LinearPolicy.row(new Spacing(8f, null), BiasAlignment.CENTER), row);
            // The icon is drawn in both states, with the label as its second argument, so a
            // collapsed button still carries its text.
            Painting.icon(icon, label, null, MatSupport.UNSPECIFIED, composer, 0, 8);
            if (expanded) {
                // The two branches pass different keys (1 and 2) to the same pair of calls, so
                // they stay apart even though the collapsed one draws nothing.
                composer.W(1);
                // A selected label is drawn at weight W600; otherwise the weight argument is null.
                TextRenderer2.text(label, null, MatSupport.UNSPECIFIED, 0L, selected ? FontWeights.W600 : null, null, 0L, null, null,
                        0L, 2, false, 1, 1, null, composer, 0, 0,
                        0x3FFFE & ~((1 << 6) | (1 << 12) | (1 << 13) | (1 << 14)));
                composer.q(false);
            } else {
                composer.W(2);
                composer.q(false);
            }
            MatSupport.endNode(composer);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
