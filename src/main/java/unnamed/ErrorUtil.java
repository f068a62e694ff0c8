package unnamed;

import java.util.List;

/**
 * ListBuilder under another name (A = listOf); see ListBuilder. It also holds the Help screen
 * (showHelp: the app's Help body, wk0, over the manual) and small text and button helpers
 * the plain screens share.
 */
public final class ErrorUtil extends ListBuilder {
    private ErrorUtil() {
    }

    public static List A(Object[] elements) {
        return listOf(elements);
    }

    /**
     * The Help screen: the app's Help body (wk0 kind 0) in a BoxWithConstraints, over the
     * open chapter (HelpState.TOPIC, null: all topics) and a scroll state kept per chapter (a new
     * chapter starts at its top). The header's back arrow closes the open chapter first, then the
     * screen (close).
     */
    public static void showHelp(Action2 close, hi0 composer, int changed) {
        composer.W(-1390545143);
        zg0 onBack = new zg0() {
            @Override
            public Object a() {
                if (HelpState.TOPIC.getValue() != null) {
                    HelpState.TOPIC.setValue(null);
                } else {
                    close.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        BoxWithConstraints.compose(SizeModifiers.FILL_MAX_SIZE, new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                hi0 c = MatSupport.composer(innerComposer);
                ManualSection selected = (ManualSection) HelpState.TOPIC.getValue();
                c.W(selected == null ? 0 : 1 + UserManual.sections.indexOf(selected));
                xr1 scroll = (xr1) MatSupport.remember(c, () -> new xr1(0));
                new wk0(onBack, selected, scroll, (byte) 0).g(scope, c, 0);
                c.q(false);
                return kotlin.Unit.INSTANCE;
            }
        }, composer);
        composer.q(false);
    }

    /** The manual's text without its marks: **bold** and `typed` are shown as plain text. */
    static String plain(String text) {
        return text.replace("**", "").replace("`", "");
    }

    static void helpText(hi0 composer, String text, Object modifier, int sizeSp, boolean bold, long color) {
        TextRenderer2.text(text, modifier, color, TextUnits.sp(sizeSp), bold ? FontWeights.W600 : null, null, 0L, null, null, 0L, 0, true, 0, 0,
                null, composer, 0, 0, modifier == null ? 1 << TextRenderer2.BIT_MODIFIER : 0);
    }

    /** A part of the Help screen, composed with the composer it is given. */
    interface HelpPart {
        void compose(hi0 composer);
    }

    /** A composable lambda (composer, changed) over part. */
    static kotlin.jvm.functions.Function2<Object, Object, Object> content(HelpPart part) {
        return (composer, changed) -> {
            part.compose(MatSupport.composer(composer));
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A tappable label. */
    static void helpButton(hi0 composer, String label, Runnable onClick) {
        Modifier2 modifier = MatSupport.clickable(MatSupport.background(Equality.padding(EmptyModifier2.INSTANCE, 2.0f),
                Colors.SURFACE_CONTAINER, null), true, onClick);
        helpText(composer, label, Equality.padding(modifier, 10.0f, 4.0f), 14, false, Colors.ON_SURFACE);
    }
}
