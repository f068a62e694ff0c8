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
     * The drawing sheet screen (Inspect \u25b8 Drawing). The app's sheet controller
     * (GestureController) works out the views: the first time, it lays out the standard views of
     * the solid bodies ("There's nothing solid to draw" when there are none); afterwards it projects
     * the sheet's views again, so they follow the model. The screen shows a header (back to the
     * model, the title, undo and redo), the app's tool bar (Select, Dimension, Note, Views,
     * Sheet), the save menu (PDF, DXF or SVG through the create-document picker), the sheet's
     * settings when open (with Lay out the views again), what is picked with what can be done to
     * it, the note entry where the Note tool tapped, the controller's message, and the sheet
     * itself, which the app's trackTouches works on.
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
        boolean sheetOpen = Boolean.TRUE.equals(ui.sheetOpen.getValue());
        // The note entry opens where the Note tool tapped, or for a note tapped twice.
        Object notePlace = controller.getPreview().getValue();
        boolean noteOpen = notePlace instanceof Triple;
        Drawing sheet = editor.items.drawing != null ? editor.items.drawing : new Drawing();
        String name = title == null || title.isEmpty() ? "Drawing" : title;
        MatSupport.column(composer, SizeModifiers.FILL_MAX_SIZE, null, null, ErrorUtil.content(c -> {
            SnapHelper.ToolbarPanel(sketch, controller, sheet, name, commands, sheetShapes(controller, sheet, name, commands.todayDate()), c, 0);
            // The app's tool bar (SwitchableComposeLambda kind 0): Select, Dimension and
            // Note set the controller's tool; Views drops down the views to place; Sheet opens the
            // sheet's settings.
            new SwitchableComposeLambda(controller, new Function0<Object>() {
                @Override
                public Object invoke() {
                    ui.sheetOpen.setValue(!Boolean.TRUE.equals(ui.sheetOpen.getValue()));
                    return kotlin.Unit.INSTANCE;
                }
            }, ui.viewsOpen, ui, ui, (byte) 0).invoke(c, 0);
            if (sheetOpen) {
                settings(c, sketch, sheet, ui, name);
            }
            // What is picked, with what can be done to it: the app's picked-item row
            // (ComposableLambda kind 0), shown while something is picked.
            Object picked = controller.getSelection().getValue();
            c.W(1183703);
            if (picked != null) {
                new ComposableLambda(picked, sheet, ui.commands.controller.scope, ui.touches, (byte) 0).invoke(c, 0);
                if (picked instanceof CornerTarget) {
                    viewScale(c, sheet, ((CornerTarget) picked).id, ui.touches);
                }
            }
            c.q(false);
            if (noteOpen) {
                SnapHelper.TextFieldRow("Note", ui.noteShown(notePlace), new ValueCallback() {
                    @Override
                    public Object invoke(Object value) {
                        ui.noteOf = notePlace instanceof Triple ? ((Triple) notePlace).third : null;
                        ui.noteText.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }
                }, c, 0);
                MatSupport.row(c, Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0f, 0.0f), null, UiConstants.CENTER_VERTICALLY, ErrorUtil.content(r -> {
                    ErrorUtil.helpButton(r, "Add the note", () -> ui.addNote());
                    ErrorUtil.helpButton(r, "Cancel", () -> {
                        ui.noteText.setValue("");
                        ui.noteOf = null;
                        controller.getPreview().setValue(null);
                    });
                }));
            }
            if (message != null) {
                text(c, message, Equality.padding(EmptyModifier2.INSTANCE, 12.0f, 4.0f), false);
            }
            if (busy) {
                text(c, "Working\u2026", Equality.padding(EmptyModifier2.INSTANCE, 12.0f, 4.0f), false);
            }
            // While the Views menu is open the sheet is left out: the menu opens from the tool
            // bar above it, and the stand-ins' hit testing and drawing put a later sibling (the
            // sheet) over an earlier one's popup.
            boolean viewsOpen = Boolean.TRUE.equals(ui.viewsOpen.getValue());
            Modifier2 area = Equality.padding(SizeModifiers.FILL_MAX_WIDTH.then(new dv0(1.0f, true)), 16.0f);
            if (viewsOpen) {
                c.W(1183701);
                Spacers.spacer(area, c, 0);
                c.q(false);
                return;
            }
            c.W(1183702);
            BoxWithConstraints.compose(area, new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
                @Override
                public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                    ComposeScope box = (ComposeScope) scope;
                    paper(sheet, ui, name, commands.todayDate(), box.maxWidth(), box.maxHeight(), MatSupport.composer(innerComposer));
                    return kotlin.Unit.INSTANCE;
                }
            }, c);
            c.q(false);
        }));
        composer.q(false);
    }

    /**
     * The sheet screen's top bar (SnapHelper.ToolbarPanel): back to
     * the model, the title, undo and redo (the sheet's changes are the design's undo steps, the
     * manual says; in brackets when there is none), and the save menu: the sheet's shapes as PDF,
     * DXF or SVG through the create-document picker.
     */
    static void toolbar(SketchEditor editor, GestureController controller, ShapeModel2 sheet, String name, DesignCommands commands,
            java.util.List shapes, hi0 c) {
        MutableState2 saveOpen = (MutableState2) MatSupport.remember(c, () -> NodeInvalidator.mutableStateOf(Boolean.FALSE));
        boolean open = Boolean.TRUE.equals(saveOpen.getValue());
        Modifier2 headerModifier = Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 6.0f, 6.0f, 16.0f, 0.0f, 8);
        MatSupport.row(c, headerModifier, null, UiConstants.CENTER_VERTICALLY, ErrorUtil.content(r -> {
            ErrorUtil.helpButton(r, "Back to the model", () -> commands.selectMode(EditorMode.Model));
            text(r, "Drawing \u2014 " + name, Equality.padding(EmptyModifier2.INSTANCE, 8.0f, 0.0f), true);
            boolean canUndo = editor.canUndo();
            boolean canRedo = editor.canRedo();
            ErrorUtil.helpButton(r, canUndo ? "\u21b6" : "(\u21b6)", () -> editor.undo());
            ErrorUtil.helpButton(r, canRedo ? "\u21b7" : "(\u21b7)", () -> editor.redo());
        }));
        MatSupport.row(c, Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0f, 0.0f), null, UiConstants.CENTER_VERTICALLY, ErrorUtil.content(r -> {
            ErrorUtil.helpButton(r, "Save as PDF, DXF or SVG", () -> saveOpen.setValue(!open));
            if (open) {
                // The three formats, each saving the sheet as it is drawn now.
                for (String[] format : new String[][]{{"PDF", "pdf"}, {"DXF", "dxf"}, {"SVG", "svg"}}) {
                    ErrorUtil.helpButton(r, format[0], () -> new ExportLambda(sheet, shapes, commands, name, format[1], saveOpen, (byte) 0).invoke());
                }
            }
        }));
    }

    /**
     * The sheet's settings: the app's sheet panel (SheetSettingsContent kind 0): the paper,
     * Landscape or Portrait, the scale, Third or First angle (each change an undoable edit of the
     * design's sheet), the title and who drew it (TitleSetter: one undo step for a run of typing in
     * one field; a blank title shows the design's name), and Lay out the views again, run in the
     * screen model's scope as the first layout is. Its close button closes it.
     */
    static void settings(hi0 c, SketchEditor editor, Drawing sheet, SheetScreen ui, String name) {
        c.startReplaceableGroup(-1530612231);
        Action2 close = new Action2() {
            @Override
            public Object invoke() {
                ui.sheetOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        };
        new SheetSettingsContent(sheet, editor, ui.commands.controller.scope, ui.controller, name, close).invoke(c, 0);
        c.endReplaceableGroup();
    }

    /**
     * A picked view's own scale (Drawing.viewScale), chosen from the sheet's list of scales: a chip
     * sets it for this view alone (TrackRateUpdater) as one change in the drawing's history.
     */
    static void viewScale(hi0 c, Drawing sheet, int viewId, DrawingController touches) {
        c.startReplaceableGroup(-1530612232);
        for (Object item : sheet.views) {
            Corner view = (Corner) item;
            if (view.id != viewId) {
                continue;
            }
            text(c, "Scale", Equality.padding(EmptyModifier2.INSTANCE, 12.0f, 0.0f), false);
            SpacingAlignment start = new SpacingAlignment((byte) 0);
            SharedUtils.flowRow(Equality.padding(EmptyModifier2.INSTANCE, 12.0f, 4.0f), new Modifier2Spec(6.0f, start),
                    new Modifier2Spec(6.0f, start), null, 0, 0, ErrorUtil.content(r -> {
                for (Object number : ShapeModel2.SCALES) {
                    double scale = ((Number) number).doubleValue();
                    SnapHelper.toolChip(CharUtils.format(scale), scale == sheet.viewScale(view), new Action2() {
                        @Override
                        public Object invoke() {
                            touches.history.push(new TrackRateUpdater(viewId, scale), true);
                            return kotlin.Unit.INSTANCE;
                        }
                    }, r, 0);
                }
            }), c, 0, 0);
        }
        c.endReplaceableGroup();
    }

    /**
     * What the sheet screen keeps while it is shown: the app's sheet controller over the
     * editor, whether the save menu, the settings and the note entry are open, and the note being
     * typed. Made when the screen opens, which starts the views' work.
     */
    static final class SheetScreen implements ViewSettings, ViewCommands {
        final SketchEditor editor;
        final DesignCommands commands;
        final GestureController controller;
        /** The touch side of the controller, as the app's trackTouches takes it. */
        final DrawingController touches;
        final MutableState2 sheetOpen = NodeInvalidator.mutableStateOf(Boolean.FALSE);
        final MutableState2 noteText = NodeInvalidator.mutableStateOf("");
        final MutableState2 viewsOpen = NodeInvalidator.mutableStateOf(Boolean.FALSE);
        /**
         * How the sheet is shown: screen px = offsetX + x * zoom, offsetY - y * zoom (sheet mm, y
         * up). Zoom 0 until the sheet is first drawn, which fits it to its box.
         */
        final oe1 offsetX = new oe1(0.0f);
        final oe1 offsetY = new oe1(0.0f);
        final oe1 zoom = new oe1(0.0f);
        /**
         * The sheet's pointer handler, made once: the app's PointerDragHandler (its block,
         * DragTracker, runs trackTouches over the touch controller and the view).
         */
        final PointerDragHandler pointer;
        /** The box and paper sizes the sheet was last fitted to. */
        String fitted;
        /** A fit (zoom, offsetX, offsetY) drawn but not yet handed to the states; null when none. */
        float[] fit;

        SheetScreen(SketchEditor editor, DesignCommands commands, String title) {
            this.editor = editor;
            this.commands = commands;
            this.controller = new GestureController(editor);
            this.touches = new DrawingController(controller);
            this.pointer = new PointerDragHandler(touches, offsetX, zoom, offsetY);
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
         * Adds the typed note where the Note tool tapped (the preview trackTouches sets), or
         * changes the note picked again with a second tap: the app's DispatchFunction
         * kind 22 (a blank text adds nothing, and removes a note being changed). Without a tap it
         * goes above the title block at the left, each new one above the last.
         */
        /**
         * What the note field shows: what was typed, or the text of the note being changed (a
         * second tap on it) until something is typed for it.
         */
        String noteShown(Object place) {
            Object note = place instanceof Triple ? ((Triple) place).third : null;
            if (note instanceof CircleEntry && note != noteOf) {
                return ((CircleEntry) note).text;
            }
            return String.valueOf(noteText.getValue());
        }

        /** The note the typed text is for (null: a new note). */
        Object noteOf;

        void addNote() {
            Object at = controller.getPreview().getValue();
            String text = noteShown(at);
            ShapeModel2 sheet = controller.getSheet();
            double x = 15.0;
            double y = Math.min(30.0 + sheet.notes.size() * 8.0, sheet.height() - 15.0);
            Object note = null;
            if (at instanceof Triple) {
                Triple place = (Triple) at;
                x = ((Number) place.first).doubleValue();
                y = ((Number) place.second).doubleValue();
                note = place.third;
            }
            touches.pendingCircle.setValue(new ValueTriple(x, y, note));
            new DispatchFunction(touches, (byte) 22).apply(text.trim());
            controller.getPreview().setValue(null);
            noteText.setValue("");
            noteOf = null;
        }

        /** The Views menu offers every view direction (ChartPosition) as "Add front" and so on (DispatchLambda2 kind 11). */
        @Override
        public java.util.List<String> viewNames() {
            java.util.ArrayList<String> names = new java.util.ArrayList<>();
            for (ChartPosition position : ChartPosition.values()) {
                names.add(addLabel(position));
            }
            return names;
        }

        static String addLabel(ChartPosition position) {
            return "Add ".concat(position.name.toLowerCase(Locale.ROOT));
        }

        /** Places the view picked in the Views menu (the app's GestureController.addFace). */
        @Override
        public void addView(String label) {
            for (ChartPosition position : ChartPosition.values()) {
                if (addLabel(position).equals(label)) {
                    launch((scope, continuation) -> controller.addFace(position, (kotlin.coroutines.Continuation) continuation));
                }
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private kotlinx.coroutines.Job launch(kotlin.jvm.functions.Function2 block) {
            return kotlinx.coroutines.BuildersKt.launch(commands.controller.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
    }

    /**
     * What is drawn on the sheet, in sheet mm (y up), as the PDF, DXF and SVG writers (TaskRunner
     * kind 5) take it: the frame, each view's projected lines (hidden ones dashed when the view
     * shows them) and circles with its name under it, the dimensions, the notes and the title block.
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
            for (SheetArc a : shape.arcs) {
                out.add(new Arc2(view.x + (a.centerX - cx) * scale, view.y + (a.centerY - cy) * scale, a.radius * scale, a.startAngle, a.endAngle,
                        PenStyle.Visible));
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

    /**
     * The sheet as large as fits (keeping its proportions), white with a frame, and what is on it
     * (sheetShapes: the views' lines, their names, the dimensions, the notes and the title block),
     * drawn as it will be saved. Touches go to the app's trackTouches: Select picks and
     * drags, Dimension places a dimension from two corners or on a circle, Note places a note; two
     * fingers (or the wheel) pan and zoom.
     */
    static void paper(Drawing sheet, SheetScreen ui, String title, String date, float maxWidth, float maxHeight, hi0 composer) {
        double ratio = sheet.sheetWidth() / sheet.sheetHeight();
        float width = Float.isInfinite(maxWidth) ? 600.0f : maxWidth;
        float height = (float) (width / ratio);
        if (!Float.isInfinite(maxHeight) && height > maxHeight) {
            height = maxHeight;
            width = (float) (height * ratio);
        }
        java.util.List shapes = sheetShapes(ui.controller, sheet, title, date);
        Object pending = ui.touches.pending.getValue();
        Modifier2 paper = MatSupport.border(MatSupport.background(SizeModifiers.size(EmptyModifier2.INSTANCE, width, height),
                MatSupport.color(0xFFFFFFFF), null), 1.0f, MatSupport.color(0xFF000000), null)
                .then(new MatPointerInputElement(ui, null, ui.pointer))
                .then(new MatDrawElement(new SheetPainter(ui, sheet, shapes, pending), true));
        Spacers.spacer(paper, composer, 0);
    }

    /**
     * Paints the sheet's shapes (sheet mm, y up) into the box: visible lines solid, hidden ones
     * dashed, texts at their anchor. The first paint, and any after the box or the paper changed
     * size, fits the sheet to the box.
     */
    static final class SheetPainter implements MatDrawNode.Painter {
        final SheetScreen ui;
        final ShapeModel2 sheet;
        final java.util.List shapes;
        final Object pending;

        SheetPainter(SheetScreen ui, ShapeModel2 sheet, java.util.List shapes, Object pending) {
            this.ui = ui;
            this.sheet = sheet;
            this.shapes = shapes;
            this.pending = pending;
        }

        @Override
        public void paint(ContentDrawScope scope) {
            android.graphics.Canvas canvas = MatSupport.canvasOf(scope);
            if (canvas == null) {
                return;
            }
            float w = scope.getWidth();
            float h = scope.getHeight();
            String fit = w + "x" + h + ":" + sheet.width() + "x" + sheet.height();
            float z;
            float ox;
            float oy;
            if (!fit.equals(ui.fitted)) {
                // Drawing must not write state: the fit is drawn at once and handed to the
                // states (which the touches move) after this frame.
                ui.fitted = fit;
                z = (float) Math.min(w / sheet.width(), h / sheet.height());
                ox = (float) ((w - sheet.width() * z) / 2.0);
                oy = (float) (h - (h - sheet.height() * z) / 2.0);
                float[] placed = {z, ox, oy};
                ui.fit = placed;
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    ui.zoom.setFloatValue(placed[0]);
                    ui.offsetX.setFloatValue(placed[1]);
                    ui.offsetY.setFloatValue(placed[2]);
                    ui.fit = null;
                });
            } else if (ui.fit != null) {
                z = ui.fit[0];
                ox = ui.fit[1];
                oy = ui.fit[2];
            } else {
                z = ui.zoom.getFloatValue();
                ox = ui.offsetX.getFloatValue();
                oy = ui.offsetY.getFloatValue();
            }
            // The app's sx and sy (SheetViewOffsetLambda, DrawingSheetKt.projectX and projectY)
            // over the offsets and zoom this frame draws with.
            MutableFloatState zoom = new MutableFloatState(z);
            ValueCallback sx = new SheetViewOffsetLambda(new MutableFloatState(ox), zoom, (byte) 0);
            ValueCallback sy = new SheetViewOffsetLambda(new MutableFloatState(oy), zoom, (byte) 1);
            android.graphics.Paint line = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            line.setColor(0xFF000000);
            line.setStyle(android.graphics.Paint.Style.STROKE);
            line.setStrokeWidth(Math.max(1.0f, 0.35f * z));
            android.graphics.Paint dashed = new android.graphics.Paint(line);
            dashed.setPathEffect(new android.graphics.DashPathEffect(new float[]{(float) dl.dashPattern[0] * z, (float) dl.dashPattern[1] * z}, 0.0f));
            android.graphics.Paint words = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            words.setColor(0xFF000000);
            canvas.save();
            canvas.clipRect(0.0f, 0.0f, w, h);
            for (Object item : shapes) {
                if (item instanceof LineSegment2) {
                    LineSegment2 l = (LineSegment2) item;
                    canvas.drawLine(at(sx, l.x1), at(sy, l.y1), at(sx, l.x2), at(sy, l.y2), l.pen == PenStyle.Hidden ? dashed : line);
                } else if (item instanceof Arc2) {
                    // Counter-clockwise in the sheet (y up) is clockwise on the screen (y down).
                    Arc2 a = (Arc2) item;
                    float r = (float) a.radius * z;
                    float cx = at(sx, a.centerX);
                    float cy = at(sy, a.centerY);
                    canvas.drawArc(cx - r, cy - r, cx + r, cy + r, (float) -Math.toDegrees(a.endAngle),
                            (float) Math.toDegrees(a.endAngle - a.startAngle), false, a.pen == PenStyle.Hidden ? dashed : line);
                } else if (item instanceof TextAnnotation) {
                    TextAnnotation t = (TextAnnotation) item;
                    // The height is the capital letters' height: the font is about 1.4 times it.
                    words.setTextSize(Math.max(1.0f, (float) (t.height * 1.4 * z)));
                    words.setTextAlign(t.anchor == TextAnchor.Middle ? android.graphics.Paint.Align.CENTER
                            : t.anchor == TextAnchor.End ? android.graphics.Paint.Align.RIGHT : android.graphics.Paint.Align.LEFT);
                    float x = at(sx, t.x);
                    float y = at(sy, t.y);
                    canvas.save();
                    canvas.rotate((float) -t.angle, x, y);
                    canvas.drawText(t.text, x, y, words);
                    canvas.restore();
                }
            }
            // The first corner of a dimension being placed.
            if (pending instanceof Triple) {
                Triple first = (Triple) pending;
                for (Corner view : sheet.views) {
                    Curve2 shape = view.id == ((Number) first.first).intValue() ? ui.controller.findShape(view) : null;
                    if (shape != null) {
                        double scale = sheet.getScale(view);
                        double x = view.x + (((Number) first.second).doubleValue() - shape.centerX()) * scale;
                        double y = view.y + (((Number) first.third).doubleValue() - shape.centerY()) * scale;
                        canvas.drawCircle(at(sx, x), at(sy, y), 6.0f, line);
                    }
                }
            }
            canvas.restore();
        }
    }

    /** The screen position (px) that sx or sy gives for a sheet position (mm). */
    private static float at(ValueCallback project, double position) {
        return ((Number) project.invoke(position)).floatValue();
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
