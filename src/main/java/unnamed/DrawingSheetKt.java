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
     * The drawing sheet screen (Inspect \u25b8 Drawing). The first commit's sheet controller
     * (GestureController) works out the views: the first time, it lays out the standard views of
     * the solid bodies ("There's nothing solid to draw" when there are none); afterwards it projects
     * the sheet's views again, so they follow the model. The screen shows a header (back to the
     * model, the title, the save menu: PDF, DXF or SVG through the create-document picker), the
     * tools (Sheet, Note, Lay out the views again), the sheet's settings and the note entry when
     * open, the controller's message, and the sheet: its views, dimensions, notes and title block.
     */
    public static void show(Editor editor, String title, DesignCommands commands, hi0 composer, int changed) {
        composer.W(-1530612230);
        // Read so that an edit of the sheet (which bumps the revision) draws the screen again.
        editor.revision.g();
        SketchEditor sketch = (SketchEditor) editor;
        SheetScreen ui = (SheetScreen) MatSupport.remember(composer, () -> new SheetScreen(sketch, commands, title));
        GestureController controller = ui.controller;
        String message = controller.getMessage().getValue();
        boolean busy = Boolean.TRUE.equals(controller.getBusy().getValue());
        boolean saveOpen = Boolean.TRUE.equals(ui.saveOpen.getValue());
        boolean sheetOpen = Boolean.TRUE.equals(ui.sheetOpen.getValue());
        boolean noteOpen = Boolean.TRUE.equals(ui.noteOpen.getValue());
        Drawing sheet = editor.items.drawing != null ? editor.items.drawing : new Drawing();
        String name = title == null || title.isEmpty() ? "Drawing" : title;
        MatSupport.column(composer, SizeModifiers.FILL_MAX_SIZE, null, null, ErrorUtil.content(c -> {
            Modifier2 headerModifier = Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 6.0f, 6.0f, 16.0f, 0.0f, 8);
            MatSupport.row(c, headerModifier, null, UiConstants.CENTER_VERTICALLY, ErrorUtil.content(r -> {
                ErrorUtil.helpButton(r, "Back to the model", () -> commands.selectMode(EditorMode.Model));
                text(r, "Drawing \u2014 " + name, Equality.padding(EmptyModifier2.INSTANCE, 8.0f, 0.0f), true);
            }));
            MatSupport.row(c, Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0f, 0.0f), null, UiConstants.CENTER_VERTICALLY, ErrorUtil.content(r -> {
                ErrorUtil.helpButton(r, "Sheet", () -> ui.sheetOpen.setValue(!sheetOpen));
                ErrorUtil.helpButton(r, "Note", () -> ui.noteOpen.setValue(!noteOpen));
                ErrorUtil.helpButton(r, "Save as PDF, DXF or SVG", () -> ui.saveOpen.setValue(!saveOpen));
            }));
            MatSupport.row(c, Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0f, 0.0f), null, UiConstants.CENTER_VERTICALLY, ErrorUtil.content(r -> {
                ErrorUtil.helpButton(r, "Lay out the views again", () -> ui.layOut(name));
            }));
            if (saveOpen) {
                // The save menu: the three formats, each saving the sheet as it is drawn now.
                MatSupport.row(c, Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0f, 0.0f), null, UiConstants.CENTER_VERTICALLY, ErrorUtil.content(r -> {
                    for (String[] format : new String[][]{{"PDF", "pdf"}, {"DXF", "dxf"}, {"SVG", "svg"}}) {
                        ErrorUtil.helpButton(r, format[0], () -> new ExportLambda(sheet, sheetShapes(controller, sheet, name, commands.todayDate()), commands,
                                name, format[1], ui.saveOpen, (byte) 0).invoke());
                    }
                }));
            }
            if (sheetOpen) {
                settings(c, sketch, sheet, name);
            }
            if (noteOpen) {
                SnapHelper.TextFieldRow("Note", (String) ui.noteText.getValue(), new ValueCallback() {
                    @Override
                    public Object invoke(Object value) {
                        ui.noteText.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }
                }, c, 0);
                ErrorUtil.helpButton(c, "Add the note", () -> ui.addNote());
            }
            if (message != null) {
                text(c, message, Equality.padding(EmptyModifier2.INSTANCE, 12.0f, 4.0f), false);
            }
            if (busy) {
                text(c, "Working\u2026", Equality.padding(EmptyModifier2.INSTANCE, 12.0f, 4.0f), false);
            }
            Modifier2 area = Equality.padding(SizeModifiers.FILL_MAX_WIDTH.then(new dv0(1.0f, true)), 16.0f);
            BoxWithConstraints.compose(area, new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
                @Override
                public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                    ComposeScope box = (ComposeScope) scope;
                    paper(sheet, controller, name, box.maxWidth(), box.maxHeight(), MatSupport.composer(innerComposer));
                    return kotlin.Unit.INSTANCE;
                }
            }, c);
        }));
        composer.q(false);
    }

    /**
     * The sheet's settings (the first commit's sheet panel, SheetSettingsContent kind 0): the paper,
     * Landscape or Portrait, the scale, Third or First angle, the title and who drew it. A choice
     * shows \u25cf when it is the sheet's; each change is an undoable edit of the design's sheet.
     */
    static void settings(hi0 c, SketchEditor editor, Drawing sheet, String name) {
        choices(c, PaperSize.entries, sheet.paper.ordinal(), new ParameterChangeHandler(editor, (byte) 0), 0);
        choices(c, java.util.Arrays.asList("Landscape", "Portrait"), sheet.portrait ? 1 : 0, new ParameterChangeHandler(editor, (byte) 1), 0);
        java.util.List scales = Drawing.SCALES;
        int scaleIndex = -1;
        for (int i = 0; i < scales.size(); i++) {
            if (((Number) scales.get(i)).doubleValue() == sheet.scale) {
                scaleIndex = i;
            }
        }
        // Ten scales: two rows of five, so they fit a phone's width.
        for (int from = 0; from < scales.size(); from += 5) {
            int first = from;
            int selected = scaleIndex;
            MatSupport.row(c, Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0f, 0.0f), null, UiConstants.CENTER_VERTICALLY, ErrorUtil.content(r -> {
                for (int i = first; i < Math.min(first + 5, scales.size()); i++) {
                    double scale = ((Number) scales.get(i)).doubleValue();
                    ErrorUtil.helpButton(r, (i == selected ? "\u25cf " : "") + CharUtils.format(scale), () -> new ScaleAction(editor, scale).invoke());
                }
            }));
        }
        choices(c, java.util.Arrays.asList("Third angle", "First angle"), sheet.firstAngle ? 1 : 0, new ParameterChangeHandler(editor, (byte) 2), 0);
        SnapHelper.TextFieldRow("Title", sheet.title == null || sheet.title.trim().isEmpty() ? name : sheet.title, new ValueCallback() {
            @Override
            public Object invoke(Object value) {
                editSheetText(editor, (String) value, true);
                return kotlin.Unit.INSTANCE;
            }
        }, c, 0);
        SnapHelper.TextFieldRow("Drawn by", sheet.drawnBy, new ValueCallback() {
            @Override
            public Object invoke(Object value) {
                editSheetText(editor, (String) value, false);
                return kotlin.Unit.INSTANCE;
            }
        }, c, 0);
    }

    /** A row of choices (labels, or enum values with a label), the chosen one marked; a tap hands its index on. */
    static void choices(hi0 c, java.util.List options, int selected, ValueCallback onChoose, int unused) {
        MatSupport.row(c, Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0f, 0.0f), null, UiConstants.CENTER_VERTICALLY, ErrorUtil.content(r -> {
            for (int i = 0; i < options.size(); i++) {
                Object option = options.get(i);
                String label = option instanceof PaperSize ? ((PaperSize) option).label : String.valueOf(option);
                int index = i;
                ErrorUtil.helpButton(r, (i == selected ? "\u25cf " : "") + label, () -> onChoose.invoke(Integer.valueOf(index)));
            }
        }));
    }

    /**
     * The title (title true) or who drew it, typed into the sheet: as the first commit's
     * TitleSetter does it, one undo step for a run of typing in the same field.
     */
    static void editSheetText(SketchEditor editor, String value, boolean title) {
        String field = title ? "title" : "by";
        if (!field.equals(editor.lastSheetField)) {
            editor.checkpoint();
        }
        editor.lastSheetField = field;
        Drawing drawing = editor.items.drawing == null ? new Drawing() : editor.items.drawing;
        editor.items.drawing = title ? Drawing.copy(drawing, null, false, 0.0, false, value, null, null, null, null, 495)
                : Drawing.copy(drawing, null, false, 0.0, false, null, value, null, null, null, 479);
        editor.revision.h(editor.revision.g() + 1);
        editor.onChange.invoke();
    }

    /**
     * What the sheet screen keeps while it is shown: the first commit's sheet controller over the
     * editor, whether the save menu, the settings and the note entry are open, and the note being
     * typed. Made when the screen opens, which starts the views' work.
     */
    static final class SheetScreen {
        final SketchEditor editor;
        final DesignCommands commands;
        final GestureController controller;
        final MutableState2 saveOpen = NodeInvalidator.mutableStateOf(Boolean.FALSE);
        final MutableState2 sheetOpen = NodeInvalidator.mutableStateOf(Boolean.FALSE);
        final MutableState2 noteOpen = NodeInvalidator.mutableStateOf(Boolean.FALSE);
        final MutableState2 noteText = NodeInvalidator.mutableStateOf("");

        SheetScreen(SketchEditor editor, DesignCommands commands, String title) {
            this.editor = editor;
            this.commands = commands;
            this.controller = new GestureController(editor);
            ShapeModel2 sheet = controller.getSheet();
            if (sheet.views.isEmpty()) {
                layOut(title == null || title.isEmpty() ? "Drawing" : title);
            } else {
                // The views follow the model: each is projected again when the sheet is opened.
                launch((scope, continuation) -> controller.refreshShapes(java.util.Collections.emptyList(), (kotlin.coroutines.Continuation) continuation));
            }
        }

        /** Lays out the standard views again, fitted to the sheet (the dimensions go). */
        void layOut(String name) {
            launch((scope, continuation) -> controller.showSolidDimensions(name, (kotlin.coroutines.Continuation) continuation));
        }

        /**
         * Adds the typed note (DispatchFunction kind 22's new-note branch): a blank note adds
         * nothing. It goes above the title block at the left, each new one above the last.
         */
        void addNote() {
            String text = String.valueOf(noteText.getValue());
            if (Texts.isBlank(text)) {
                return;
            }
            ShapeModel2 sheet = controller.getSheet();
            double y = 30.0 + sheet.notes.size() * 8.0;
            int id = sheet.nextId();
            editor.dispatch(new ShapeLabelUpdate(id, 15.0, Math.min(y, sheet.height() - 15.0), text.trim()), true);
            controller.select(null);
            noteText.setValue("");
            noteOpen.setValue(Boolean.FALSE);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void launch(kotlin.jvm.functions.Function2 block) {
            kotlinx.coroutines.BuildersKt.launch(commands.controller.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
    }

    /**
     * What is drawn on the sheet, in sheet mm (y up), as the PDF, DXF and SVG writers (TaskRunner
     * kind 5) take it: the frame, each view's projected lines (hidden ones dashed when the view
     * shows them) with its name under it, the dimensions, the notes and the title block.
     */
    public static java.util.List sheetShapes(GestureController controller, ShapeModel2 sheet, String name, String date) {
        java.util.ArrayList out = new java.util.ArrayList();
        double w = sheet.width();
        double h = sheet.height();
        rectangle(out, 5.0, 5.0, w - 5.0, h - 5.0);
        for (Corner view : sheet.views) {
            Curve2 shape = controller.findShape(view);
            if (shape == null) {
                continue;
            }
            double scale = sheet.getScale(view);
            double cx = shape.centerX();
            double cy = shape.centerY();
            for (Object row : shape.primarySegments) {
                double[] r = (double[]) row;
                out.add(new LineSegment2(view.x + (r[0] - cx) * scale, view.y + (r[1] - cy) * scale, view.x + (r[3] - cx) * scale,
                        view.y + (r[4] - cy) * scale, PenStyle.Visible));
            }
            if (view.hiddenLinesShown) {
                for (Object row : shape.secondarySegments) {
                    double[] r = (double[]) row;
                    out.add(new LineSegment2(view.x + (r[0] - cx) * scale, view.y + (r[1] - cy) * scale, view.x + (r[3] - cx) * scale,
                            view.y + (r[4] - cy) * scale, PenStyle.Hidden));
                }
            }
            String label = view.sectionLabel != null ? "Section " + view.sectionLabel + "-" + view.sectionLabel : view.position.label;
            out.add(new TextAnnotation(view.x, view.y - (shape.maxY - shape.minY) * scale / 2.0 - 7.0, label, 3.5, TextAnchor.Middle, 0.0));
        }
        java.util.Map<Integer, java.util.List<String>> holeLabels = controller.getLabelPositions();
        for (Edge dim : sheet.dimensions) {
            Corner view = null;
            for (Corner c : sheet.views) {
                if (c.id == dim.vertexId) {
                    view = c;
                }
            }
            Curve2 shape = view == null ? null : controller.findShape(view);
            if (shape == null) {
                continue;
            }
            java.util.ArrayList<DrawPrimitive> primitives = new java.util.ArrayList<>();
            DimensionPrimitives.buildDimensionPrimitives(sheet, view, shape, dim, primitives, holeLabels.get(dim.id));
            for (DrawPrimitive p : primitives) {
                if (p instanceof LinePrimitive) {
                    LinePrimitive l = (LinePrimitive) p;
                    out.add(new LineSegment2(l.x1, l.y1, l.x2, l.y2, PenStyle.Visible));
                } else if (p instanceof TextPrimitive) {
                    TextPrimitive t = (TextPrimitive) p;
                    out.add(new TextAnnotation(t.x, t.y, t.text, t.size, t.anchor, t.rotation));
                }
            }
        }
        for (CircleEntry note : sheet.notes) {
            String[] lines = note.text.split("\n", -1);
            for (int i = 0; i < lines.length; i++) {
                out.add(new TextAnnotation(note.x, note.y - i * note.height * 1.5, lines[i], note.height, TextAnchor.Start, 0.0));
            }
        }
        // The title block, in the lower right corner: the title, who drew it, scale, paper and date.
        String sheetTitle = sheet.title == null || sheet.title.trim().isEmpty() ? name : sheet.title;
        out.add(new TextAnnotation(w - 8.0, 14.0, sheetTitle == null ? "" : sheetTitle, 5.0, TextAnchor.End, 0.0));
        String byLine = (sheet.drawnBy == null || sheet.drawnBy.isEmpty() ? "" : "Drawn by " + sheet.drawnBy + "  ")
                + "Scale " + CharUtils.format(sheet.scale) + "  " + sheet.paper.label + "  " + (sheet.firstAngle ? "First angle" : "Third angle")
                + (date == null ? "" : "  " + date);
        out.add(new TextAnnotation(w - 8.0, 8.0, byLine, 2.5, TextAnchor.End, 0.0));
        return out;
    }

    private static void rectangle(java.util.List out, double x0, double y0, double x1, double y1) {
        out.add(new LineSegment2(x0, y0, x1, y0, PenStyle.Visible));
        out.add(new LineSegment2(x1, y0, x1, y1, PenStyle.Visible));
        out.add(new LineSegment2(x1, y1, x0, y1, PenStyle.Visible));
        out.add(new LineSegment2(x0, y1, x0, y0, PenStyle.Visible));
    }

    /** The sheet as large as fits (keeping its proportions), white with a frame, and what is on it. */
    static void paper(Drawing sheet, GestureController controller, String title, float maxWidth, float maxHeight, hi0 composer) {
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
                // Each view by its name, then where it sits and how many lines it has now.
                text(k, view.sectionLabel != null ? "Section " + view.sectionLabel : view.position.label, null, true);
                Curve2 shape = controller.findShape(view);
                text(k, String.format(Locale.ROOT, "at %.0f, %.0f mm", view.x, view.y)
                        + (shape == null ? "" : ", " + count(shape.primarySegments.size(), "line"))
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
