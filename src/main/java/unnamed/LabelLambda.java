package unnamed;

/**
 * R8 lambda class of the composable contents that show one label; the kind byte picks the body.
 * Kind 27 is a sculpt mode button's brush name, kind 1 a panel chip's text (medium weight when the
 * chip is selected), kind 10 a font button's current font name. The colour comes from the
 * surrounding surface's content colour.
 */
public final class LabelLambda implements BinaryLambda {
    public final Object first;
    public final Object second;
    public final byte kind;

    public LabelLambda(Object first, byte kind) {
        this(first, null, kind);
    }

    public LabelLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = UiComposer.of(composer);
        int flags = (Integer) changed;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 27: {
                BrushType type = (BrushType) first;
                // Text(type.label, fontSize = 13.sp, maxLines = 1): defaults for all but those.
                TextRenderer2.text(type.label, null, 0L, TextUnitKt.sp(13), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, c, 0, 0,
                        0x3FFFE & ~(1 << TextRenderer2.BIT_FONT_SIZE) & ~(1 << TextRenderer2.BIT_MAX_LINES));
                break;
            }
            case 1: {
                String text = (String) first;
                boolean selected = Boolean.TRUE.equals(second);
                TextRenderer2.text(text, null, 0L, TextUnitKt.sp(13), selected ? FontWeights.medium : FontWeights.regular, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, c, 0, 0,
                        0x3FFFE & ~(1 << TextRenderer2.BIT_FONT_SIZE) & ~(1 << TextRenderer2.BIT_FONT_WEIGHT) & ~(1 << TextRenderer2.BIT_MAX_LINES));
                break;
            }
            default: {
                // Kind 10: the font list's button shows the name of the font in use.
                String current = (String) second;
                TextRenderer2.text(current != null ? current : "", null, 0L, TextUnitKt.sp(14), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, c,
                        0, 0, 0x3FFFE & ~(1 << TextRenderer2.BIT_FONT_SIZE) & ~(1 << TextRenderer2.BIT_MAX_LINES));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
