package unnamed;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The pieces the Help screen (wk0) composes for the manual: a line of the topic list (rh.d), a
 * chapter's card in the overview (rh.b), one block of a chapter (rh.e) and the back arrow of the
 * header (xv.f). Text marks of the manual (**bold**, `typed`) are shown as plain text.
 */
public final class ManualText {
    private ManualText() {
    }

    /** The back arrow the header's icon button shows. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> BACK_ICON = new Buttons.IconContent(AppIcons.back, "Back");

    /** The step numbers of the manual: steps count from 1 after each heading of their chapter. */
    private static Map<ManualBlock, Integer> stepNumbers;

    /** One line of the topic list: its title, marked when selected; tapping it runs onClick. */
    public static void topicLine(String title, boolean selected, Object onClick, hi0 composer) {
        composer.W(title.hashCode());
        Modifier2 line = MatSupport.clickable(Equality.padding(MatSupport.background(SizeModifiers.FILL_MAX_WIDTH,
                selected ? Colors.SECONDARY_CONTAINER : Colors.SURFACE_CONTAINER, null), 10.0f, 8.0f), true, onClick);
        text(composer, title, line, 15, selected, Colors.ON_SURFACE);
        composer.q(false);
    }

    /** A chapter's card in the list of all topics: title and what it covers; tapping it opens the chapter. */
    public static void sectionCard(ManualSection section, hi0 composer) {
        composer.W(section.title.hashCode());
        Object open = composer.L();
        if (open == cq.a || !(open instanceof xk0) || ((xk0) open).section != section) {
            open = new xk0(section, (byte) 0);
            composer.f0(open);
        }
        Modifier2 card = MatSupport.clickable(Equality.padding(MatSupport.background(SizeModifiers.FILL_MAX_WIDTH,
                Colors.SURFACE_CONTAINER, ip1.a(16.0f)), 16.0f), true, open);
        MatSupport.column(composer, card, new Spacing(6.0f, null), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            hi0 k = MatSupport.composer(c);
            text(k, section.title, null, 17, true, Colors.ON_SURFACE);
            if (!section.description.isEmpty()) {
                text(k, section.description, null, 14, false, Colors.ON_SURFACE_VARIANT);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.q(false);
    }

    /**
     * One block of a chapter: a heading, a paragraph, a bullet ("•") or a numbered step; each takes
     * the column's width, so that it starts at the left however short it is.
     */
    public static void entry(ManualBlock block, hi0 composer) {
        String text = plain(block.text);
        composer.W(block.kind.ordinal());
        switch (block.kind) {
            case Heading:
                text(composer, text, Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0f, 8.0f, 0.0f, 0.0f, 13), 19, true, Colors.ON_SURFACE);
                break;
            case Step:
                text(composer, stepNumber(block) + ".  " + text, Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0f, 0.0f, 0.0f, 0.0f, 14), 15,
                        false, Colors.ON_SURFACE);
                break;
            case Bullet:
                text(composer, "\u2022  " + text, Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0f, 0.0f, 0.0f, 0.0f, 14), 15, false,
                        Colors.ON_SURFACE);
                break;
            default:
                text(composer, text, SizeModifiers.FILL_MAX_WIDTH, 15, false, Colors.ON_SURFACE);
                break;
        }
        composer.q(false);
    }

    /** The step's number in its chapter: 1 for the first step after a heading (or the chapter's start). */
    static synchronized int stepNumber(ManualBlock block) {
        if (stepNumbers == null) {
            Map<ManualBlock, Integer> numbers = new IdentityHashMap<>();
            for (Object chapter : UserManual.chapters) {
                int step = 0;
                for (Object item : (List) ((ManualSection) chapter).entries) {
                    ManualBlock b = (ManualBlock) item;
                    if (b.kind == BlockKind.Heading) {
                        step = 0;
                    } else if (b.kind == BlockKind.Step) {
                        numbers.put(b, ++step);
                    }
                }
            }
            stepNumbers = numbers;
        }
        Integer number = stepNumbers.get(block);
        return number == null ? 1 : number;
    }

    /** The manual's text without its marks: **bold** and `typed` are shown as plain text. */
    public static String plain(String text) {
        return text.replace("**", "").replace("`", "");
    }

    /** A text of the Help screen: size in sp, bold or not, in color. */
    public static void text(hi0 composer, String text, Object modifier, int sizeSp, boolean bold, long color) {
        TextRenderer2.text(text, modifier, color, TextUnits.sp(sizeSp), bold ? FontWeights.W600 : null, null, 0L, null, null, 0L, 0, true, 0, 0,
                null, composer, 0, 0, modifier == null ? 1 << TextRenderer2.BIT_MODIFIER : 0);
    }
}
