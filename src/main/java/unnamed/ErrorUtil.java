package unnamed;

import java.util.List;

/**
 * ListBuilder under another name (A = listOf); see ListBuilder. It also holds the Help screen
 * (showHelp): the user manual of UserManual.chapters.
 */
public final class ErrorUtil extends ListBuilder {
    private ErrorUtil() {
    }

    public static List A(Object[] elements) {
        return listOf(elements);
    }

    /**
     * The Help screen: a header with the back button and the title, then the manual. With no
     * chapter open (HelpState.TOPIC null) it lists every chapter (a grid of cards on a wide
     * screen); with one open, that chapter's blocks. A wide screen (1000 dp or more) keeps the
     * topic list ('All topics' and the chapters) at the side. Back closes the open chapter first,
     * then the screen (close).
     */
    public static void showHelp(Action2 close, hi0 composer, int changed) {
        composer.W(-1390545143);
        BoxWithConstraints.compose(SizeModifiers.FILL_MAX_SIZE, new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                helpBody(close, ((ComposeScope) scope).maxWidth() >= 1000.0f, MatSupport.composer(innerComposer));
                return kotlin.Unit.INSTANCE;
            }
        }, composer);
        composer.q(false);
    }

    static void helpBody(Action2 close, boolean wide, hi0 composer) {
        ManualChapter selected = (ManualChapter) HelpState.TOPIC.getValue();
        MatSupport.column(composer, SizeModifiers.FILL_MAX_SIZE, null, null, content(c -> {
            Modifier2 headerModifier = Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 6.0f, 6.0f, 16.0f, 0.0f, 8);
            MatSupport.row(c, headerModifier, null, UiConstants.CENTER_VERTICALLY, content(r -> {
                helpButton(r, "\u2039 Back", () -> {
                    if (HelpState.TOPIC.getValue() != null) {
                        HelpState.TOPIC.setValue(null);
                    } else {
                        close.invoke();
                    }
                });
                // A narrow screen names the open chapter here; a wide one keeps "Help".
                String title = !wide && selected != null ? selected.title : "Help";
                helpText(r, title, null, 22, true, Colors.ON_SURFACE);
            }));
            Modifier2 bodyModifier = SizeModifiers.FILL_MAX_WIDTH.then(new dv0(1.0f, true));
            MatSupport.row(c, bodyModifier, null, null, content(r -> {
                if (wide) {
                    r.W(1168477712);
                    Modifier2 sidebar = Equality.padding(Scrolling.verticalScroll(MatSupport.background(
                            SizeModifiers.width(SizeModifiers.FILL_MAX_HEIGHT, 280.0f), Colors.SURFACE_CONTAINER, null),
                            Scrolling.rememberScrollState(r), true), 12.0f);
                    MatSupport.column(r, sidebar, null, null, content(s -> {
                        topicLine(s, "All topics", selected == null, null);
                        for (Object item : UserManual.chapters) {
                            ManualChapter chapter = (ManualChapter) item;
                            topicLine(s, chapter.title, chapter == selected, chapter);
                        }
                    }));
                    r.q(false);
                } else {
                    r.W(1169068727);
                    r.q(false);
                }
                Modifier2 content = SizeModifiers.FILL_MAX_HEIGHT.then(new dv0(1.0f, true));
                if (wide && selected == null) {
                    // The overview: one card per chapter (bm kind 19), as many columns as fit.
                    r.W(-900951730);
                    p90.f(new uj0(), Equality.padding(content, 24.0f), null, null, new Spacing(12.0f, null), new Spacing(12.0f, null),
                            null, true, null, new bm((byte) 19), r, 0);
                    r.q(false);
                } else {
                    r.W(-900394567);
                    Modifier2 list = Equality.padding(Scrolling.verticalScroll(SizeModifiers.widthIn(content, 0.0f, wide ? 960.0f : 640.0f, 1),
                            Scrolling.rememberScrollState(r), true), wide ? 32.0f : 20.0f, 0.0f, wide ? 32.0f : 20.0f, 24.0f, 0);
                    MatSupport.column(r, list, new Spacing(10.0f, null), null, content(l -> {
                        if (selected == null) {
                            for (Object item : UserManual.chapters) {
                                chapterCard(l, (ManualChapter) item);
                            }
                        } else {
                            chapterText(l, selected, wide);
                        }
                    }));
                    r.q(false);
                }
            }));
        }));
    }

    /** One line of the topic list; tapping it opens the chapter (null: all topics). */
    static void topicLine(hi0 composer, String title, boolean selected, ManualChapter chapter) {
        composer.W(title.hashCode());
        Modifier2 line = MatSupport.clickable(Equality.padding(MatSupport.background(SizeModifiers.FILL_MAX_WIDTH,
                selected ? Colors.SECONDARY_CONTAINER : Colors.SURFACE_CONTAINER, null), 10.0f, 8.0f), true, new xk0(chapter, (byte) 0));
        helpText(composer, title, line, 15, selected, Colors.ON_SURFACE);
        composer.q(false);
    }

    /** A chapter's card in the list: its title and summary; tapping it opens the chapter. */
    static void chapterCard(hi0 composer, ManualChapter chapter) {
        composer.W(chapter.title.hashCode());
        Modifier2 card = MatSupport.clickable(Equality.padding(MatSupport.background(SizeModifiers.FILL_MAX_WIDTH,
                Colors.SURFACE_CONTAINER, ip1.a(16.0f)), 16.0f), true, new xk0(chapter, (byte) 0));
        MatSupport.column(composer, card, new Spacing(6.0f, null), null, content(k -> {
            helpText(k, chapter.title, null, 17, true, Colors.ON_SURFACE);
            if (chapter.summary != null) {
                helpText(k, chapter.summary, null, 14, false, Colors.ON_SURFACE_VARIANT);
            }
        }));
        composer.q(false);
    }

    /** The open chapter: its title on a wide screen (the header says "Help"), summary, then its blocks. */
    static void chapterText(hi0 composer, ManualChapter chapter, boolean wide) {
        composer.W(chapter.title.hashCode());
        if (wide) {
            helpText(composer, chapter.title, Equality.padding(EmptyModifier2.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13), 28, true, Colors.ON_SURFACE);
        }
        if (chapter.summary != null && !chapter.summary.isEmpty()) {
            helpText(composer, chapter.summary, null, 16, false, Colors.ON_SURFACE_VARIANT);
        }
        int step = 0;
        for (Object item : chapter.blocks) {
            ManualBlock block = (ManualBlock) item;
            String text = plain(block.text);
            switch (block.kind) {
                case Heading:
                    step = 0;
                    helpText(composer, text, Equality.padding(EmptyModifier2.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), 19, true, Colors.ON_SURFACE);
                    break;
                case Step:
                    // Steps are numbered from 1 after each heading.
                    step++;
                    helpText(composer, step + ".  " + text, Equality.padding(EmptyModifier2.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 15, false,
                            Colors.ON_SURFACE);
                    break;
                case Bullet:
                    helpText(composer, "\u2022  " + text, Equality.padding(EmptyModifier2.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 15, false,
                            Colors.ON_SURFACE);
                    break;
                default:
                    helpText(composer, text, null, 15, false, Colors.ON_SURFACE);
                    break;
            }
        }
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
