package unnamed;

import java.util.Locale;

/**
 * The node updater / ranges / result helpers under another name; see {@link Results}. It also
 * holds the drawing sheet screen (show).
 */
public class DrawingSheetKt extends Results {
    protected DrawingSheetKt() {
    }

    /**
     * The drawing sheet screen in its plain form: a header (back to the model, the design's title),
     * the sheet's settings (paper, orientation, scale, projection angle: each tap moves to the
     * next choice, as an undoable edit of the design's sheet), and the sheet fitted to the space
     * left, with its views, dimensions, notes and title block listed on it.
     */
    public static void show(Editor editor, String title, DesignCommands commands, hi0 composer, int changed) {
        composer.W(-1530612230);
        // Read so that an edit of the sheet (which bumps the revision) draws the screen again.
        editor.revision.g();
        Drawing sheet = editor.items.drawing != null ? editor.items.drawing : new Drawing();
        MatSupport.column(composer, SizeModifiers.FILL_MAX_SIZE, null, null, ErrorUtil.content(c -> {
            Modifier2 headerModifier = Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 6.0f, 6.0f, 16.0f, 0.0f, 8);
            MatSupport.row(c, headerModifier, null, UiConstants.CENTER_VERTICALLY, ErrorUtil.content(r -> {
                ErrorUtil.helpButton(r, "\u2039 Model", () -> commands.selectMode(EditorMode.Model));
                text(r, title == null || title.isEmpty() ? "Drawing" : "Drawing \u2014 " + title, Equality.padding(EmptyModifier2.INSTANCE, 8.0f, 0.0f), true);
            }));
            MatSupport.row(c, Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0f, 0.0f), null, UiConstants.CENTER_VERTICALLY, ErrorUtil.content(r -> {
                ErrorUtil.helpButton(r, "Paper: " + sheet.paper.label, () -> edit(editor, d -> Drawing.copy(d, nextPaper(d.paper), false, 0.0, false, null, null, null, null, null, ~1)));
                ErrorUtil.helpButton(r, sheet.portrait ? "Portrait" : "Landscape", () -> edit(editor, d -> Drawing.copy(d, null, !d.portrait, 0.0, false, null, null, null, null, null, ~2)));
                ErrorUtil.helpButton(r, "Scale " + scaleLabel(sheet.scale), () -> edit(editor, d -> Drawing.copy(d, null, false, nextScale(d.scale), false, null, null, null, null, null, ~4)));
                ErrorUtil.helpButton(r, sheet.firstAngle ? "First angle" : "Third angle", () -> edit(editor, d -> Drawing.copy(d, null, false, 0.0, !d.firstAngle, null, null, null, null, null, ~8)));
            }));
            Modifier2 area = Equality.padding(SizeModifiers.FILL_MAX_WIDTH.then(new dv0(1.0f, true)), 16.0f);
            BoxWithConstraints.compose(area, new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
                @Override
                public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                    ComposeScope box = (ComposeScope) scope;
                    paper(sheet, title, box.maxWidth(), box.maxHeight(), MatSupport.composer(innerComposer));
                    return kotlin.Unit.INSTANCE;
                }
            }, c);
        }));
        composer.q(false);
    }

    /** The sheet as large as fits (keeping its proportions), white with a frame, and what is on it. */
    static void paper(Drawing sheet, String title, float maxWidth, float maxHeight, hi0 composer) {
        double ratio = sheet.sheetWidth() / sheet.sheetHeight();
        float width = Float.isInfinite(maxWidth) ? 600.0f : maxWidth;
        float height = (float) (width / ratio);
        if (!Float.isInfinite(maxHeight) && height > maxHeight) {
            height = maxHeight;
            width = (float) (height * ratio);
        }
        Modifier2 paper = Equality.padding(MatSupport.border(MatSupport.background(SizeModifiers.size(EmptyModifier2.INSTANCE, width, height),
                MatSupport.color(0xFFFFFFFF), null), 1.0f, MatSupport.color(0xFF000000), null), 12.0f);
        MatSupport.column(composer, paper, null, null, ErrorUtil.content(k -> {
            for (Object item : sheet.views) {
                Corner view = (Corner) item;
                k.W(view.id);
                String name = view.label != null ? view.label : view.sectionLabel != null ? "Section " + view.sectionLabel : view.direction;
                text(k, (name == null ? "View " + view.id : name) + String.format(Locale.ROOT, "  at %.0f, %.0f mm", view.x, view.y)
                        + (view.hiddenLinesShown ? ", hidden lines" : ""), null, false);
                k.q(false);
            }
            if (sheet.views.isEmpty()) {
                text(k, "No views yet", null, false);
            }
            text(k, count(sheet.dimensions.size(), "dimension") + ", " + count(sheet.notes.size(), "note"), null, false);
            for (Object item : sheet.notes) {
                CircleEntry note = (CircleEntry) item;
                k.W(note.id);
                text(k, "\u201c" + note.text + "\u201d", null, false);
                k.q(false);
            }
            // The title block: title, who drew it, scale and sheet.
            String sheetTitle = sheet.title == null || sheet.title.isEmpty() ? title : sheet.title;
            text(k, sheetTitle == null ? "" : sheetTitle, Equality.padding(EmptyModifier2.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), true);
            if (sheet.drawnBy != null && !sheet.drawnBy.isEmpty()) {
                text(k, "Drawn by " + sheet.drawnBy, null, false);
            }
            text(k, "Scale " + scaleLabel(sheet.scale) + ", " + sheet.paper.label + (sheet.portrait ? " portrait" : " landscape")
                    + (sheet.firstAngle ? ", first angle" : ", third angle"), null, false);
        }));
    }

    /** An undoable edit of the design's sheet. */
    static void edit(Editor editor, java.util.function.UnaryOperator<Drawing> change) {
        editor.applyEdit(new kotlin.jvm.functions.Function1<Object, Object>() {
            @Override
            public Object invoke(Object drawing) {
                return change.apply((Drawing) drawing);
            }
        }, true);
    }

    static PaperSize nextPaper(PaperSize paper) {
        PaperSize[] all = PaperSize.values();
        return all[(paper.ordinal() + 1) % all.length];
    }

    /** The next smaller of the standard scales, back to the largest after the smallest. */
    static double nextScale(double scale) {
        java.util.List scales = Drawing.SCALES;
        for (Object s : scales) {
            if (((Number) s).doubleValue() < scale - 1e-9) {
                return ((Number) s).doubleValue();
            }
        }
        return ((Number) scales.get(0)).doubleValue();
    }

    /** 2 as 2:1, 0.5 as 1:2. */
    static String scaleLabel(double scale) {
        if (scale >= 1.0) {
            return number(scale) + ":1";
        }
        return "1:" + number(1.0 / scale);
    }

    static String number(double v) {
        return Math.abs(v - Math.rint(v)) < 1e-6 ? String.valueOf(Math.round(v)) : String.format(Locale.ROOT, "%.2f", v);
    }

    static String count(int n, String what) {
        return n + " " + what + (n == 1 ? "" : "s");
    }

    /** A line of text on the screen (bold for titles). */
    static void text(hi0 composer, String text, Object modifier, boolean bold) {
        ErrorUtil.helpText(composer, text, modifier, bold ? 16 : 14, bold, Colors.ON_SURFACE);
    }

    /**
     * The sheet view's sx: the screen x (px) of a sheet x (mm), the sheet shown moved by offsetX
     * and scaled by zoom (see SheetGeometry.screenToSheet, its inverse). Both states are float
     * states (MutableFloatState); they are read as FloatHolder.
     */
    public static float projectX(Object offsetX, Object zoom, double x) {
        return (float) (((FloatHolder) offsetX).getCurrentValue() + x * ((FloatHolder) zoom).getCurrentValue());
    }

    /** The sheet view's sy: the screen y (px, down) of a sheet y (mm, up). */
    public static float projectY(Object offsetY, Object zoom, double y) {
        return (float) (((FloatHolder) offsetY).getCurrentValue() - y * ((FloatHolder) zoom).getCurrentValue());
    }
}
