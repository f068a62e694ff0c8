/*
 * Captures the arguments of one ItemRenderer.render call, so that it can run later as a
 * two-argument callback that receives a Composer and an Integer.
 */
package unnamed;

public final class ContentInvoker implements BinaryLambda {
    public final Modifier2 content;
    public final boolean selected;
    public final boolean enabled;
    public final Config interaction;
    public final ItemStyle style;
    public final ShapeStyle typography;
    public final int flags;

    public ContentInvoker(Modifier2 content, boolean selected, boolean enabled, Config interaction, ItemStyle style, ShapeStyle typography, int flags) {
        this.content = content;
        this.selected = selected;
        this.enabled = enabled;
        this.interaction = interaction;
        this.style = style;
        this.typography = typography;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The stored flags are passed with bit 1 set, via ComposerUtil.updateFlags. The Integer
        // argument is only cast and checked, never passed on.
        ItemRenderer.render(this.content, this.selected, this.enabled, this.interaction, this.style, this.typography, composer, ComposerUtil.updateFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
