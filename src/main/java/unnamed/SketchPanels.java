package unnamed;

import java.util.List;

/**
 * The model screen's pieces that SketchScreenContent calls under other holders' names
 * (DesignPanels.showDialog, ItemList.showItemMenu/showItemPanel, xv.v, SketchPanelKt): the open
 * tool's floating panel, the tool category's close row, the command search and the key list,
 * and the sketch session's toolbar, panels and tool row.
 */
public final class SketchPanels {
    private SketchPanels() {
    }

    /**
     * The floating panel of the step being edited (SketchEditor.floatingPanel), width dp wide: the
     * same feature editor the side panel shows.
     */
    public static void floatingPanel(SketchEditor sketch, float width, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        MatSupport.box(c, SizeModifiers.width(EmptyModifier2.INSTANCE, width), null, false, ToolMenus.content(k ->
                UiKit.featureEditorPanel(sketch, 0.0F, k, 0, 2)));
    }

    /** The open tool category (a DialogSpec; null: none) gets a row to close it: onDismiss gets the category. */
    public static void showDialog(DialogSpec dialog, kh0 onDismiss, UiComposer composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        c.startReplaceGroup(dialog == null ? 1183602 : 1183603);
        if (dialog != null) {
            DesignContent.row(c, r -> DesignContent.button(r, "Close " + dialog, () -> onDismiss.invoke(dialog)));
        }
        c.endGroup(false);
    }

    /**
     * The command search: every enabled key binding by title, narrowed to the titles holding what is
     * typed (its field keeps the keyboard focus while the search is open, see SyncEffect); tapping
     * one, or Enter for the first, closes the search and runs it. Backspace takes back a typed
     * character; Esc, or Backspace with nothing typed, is left to the screen, which closes the search.
     */
    @SuppressWarnings("unchecked")
    public static void showItemMenu(List bindings, zg0 onDismiss, UiComposer composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        androidx.compose.runtime.Composer real = UiComposer.unwrap(c);
        real.startReplaceGroup(1183610);
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object rememberedQuery = real.rememberedValue();
        if (rememberedQuery == empty) {
            rememberedQuery = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("",
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            real.updateRememberedValue(rememberedQuery);
        }
        androidx.compose.runtime.MutableState<String> query = (androidx.compose.runtime.MutableState<String>) rememberedQuery;
        Object rememberedField = real.rememberedValue();
        if (rememberedField == empty) {
            FocusHandle handle = new FocusHandle();
            rememberedField = handle;
            real.updateRememberedValue(handle);
            // The field takes the focus once it is in the tree.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(handle::requestFocus);
        }
        FocusHandle field = (FocusHandle) rememberedField;
        String typed = query.getValue();
        java.util.ArrayList<KeyBinding> matches = new java.util.ArrayList<>();
        for (Object item : bindings) {
            KeyBinding binding = (KeyBinding) item;
            if (binding.enabled && binding.title.toLowerCase().contains(typed.toLowerCase())) {
                matches.add(binding);
            }
        }
        kotlin.jvm.functions.Function1<Object, Object> keys = event -> {
            android.view.KeyEvent key = event instanceof KeyEventBox ? ((KeyEventBox) event).nativeEvent : (android.view.KeyEvent) event;
            if (key.getAction() != android.view.KeyEvent.ACTION_DOWN || key.isCtrlPressed() || key.isAltPressed()) {
                return false;
            }
            String name = KeyNames.describe(key);
            // Keys can come faster than the screen is composed again: the query is read afresh.
            String now = query.getValue();
            if ("Backspace".equals(name)) {
                if (now.isEmpty()) {
                    return false;
                }
                query.setValue(now.substring(0, now.length() - 1));
                return true;
            }
            if ("Enter".equals(name)) {
                for (Object item : bindings) {
                    KeyBinding binding = (KeyBinding) item;
                    if (binding.enabled && binding.title.toLowerCase().contains(now.toLowerCase())) {
                        onDismiss.invoke();
                        binding.run();
                        return true;
                    }
                }
                return false;
            }
            if ("Esc".equals(name) || "Tab".equals(name)) {
                return false;
            }
            Character ch = KeyNames.typedChar(key);
            if (ch == null || Character.isISOControl(ch)) {
                return false;
            }
            query.setValue(now + ch);
            return true;
        };
        Modifier2 fieldModifier = ComposeKit.focusable(Modifiers.focusRequester(ComposeUtils.onKeyEvent(EmptyModifier2.INSTANCE, keys), field), true, null);
        // On a panel over the screen: what is typed, then the matches, which scroll.
        DesignScreens.dialog(onDismiss, closeButton(onDismiss), null, new ButtonKit.TextContent("Find a command"), ToolMenus.content(b ->
                MatSupport.box(b, fieldModifier, null, false, ToolMenus.content(d -> DesignContent.column(d, l -> {
            if (!typed.isEmpty()) {
                DesignContent.text(l, typed, false);
            }
            scrolling(l, k -> {
                for (KeyBinding binding : matches) {
                    String keyNames = String.join(" / ", (List<String>) binding.keys);
                    DesignContent.button(k, keyNames.isEmpty() ? binding.title : binding.title + "  " + keyNames, () -> {
                        onDismiss.invoke();
                        binding.run();
                    });
                }
            });
        })))), c);
        real.endReplaceGroup();
    }

    /** The key list, on a panel over the screen: each binding's keys and title, under its group's name; the list scrolls. */
    public static void showItemPanel(List bindings, zg0 onDismiss, UiComposer composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        DesignScreens.dialog(onDismiss, closeButton(onDismiss), null, new ButtonKit.TextContent("Keys"), ToolMenus.content(l -> scrolling(l, k -> {
            String group = null;
            for (Object item : bindings) {
                KeyBinding binding = (KeyBinding) item;
                if (!binding.group.equals(group)) {
                    group = binding.group;
                    DesignContent.text(k, group, true);
                }
                String keys = String.join(" / ", (List<String>) binding.keys);
                DesignContent.text(k, (keys.isEmpty() ? "" : keys + "   ") + binding.title, false);
            }
        })), c);
    }

    /** The panels' Close button. */
    private static Object closeButton(zg0 onDismiss) {
        return ToolMenus.content(k -> Buttons.textButton(onDismiss, null, true, null, null, null, new ButtonKit.TextContent("Close"), k, 0, 0));
    }

    /** A column as wide as its room that scrolls when it is taller. */
    private static void scrolling(hi0 composer, ToolMenus.Body body) {
        MatSupport.column(composer, Scrolling.verticalScroll(SizeModifiers.FILL_MAX_WIDTH, Scrolling.rememberScrollState(composer), true), null, null,
                ToolMenus.content(body));
    }

    /**
     * The sketch's toolbar: how much is still free to move ("Fully set" or "N free", LabelComposable),
     * Undo and Redo inside the sketch, Fit (the whole sketch in view) and Finish (finishSketch).
     */
    public static void sketchToolbar(CoroutineState session, zg0 fit, zg0 finishSketch, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        DesignContent.row(c, r -> {
            // The count changes with every solve (refresh bumps revision, which this reads).
            session.revision.get();
            Diagnostics diagnostics = session.viewport;
            int free = diagnostics == null ? 0 : Math.max(0, diagnostics.freedom);
            r.startReplaceGroup(1183620);
            new LabelComposable(free, (byte) 1).renderContent(r, 0);
            r.endGroup(false);
            if (session.canUndo()) {
                DesignContent.button(r, "Undo", session::undo);
            }
            if (session.canRedo()) {
                DesignContent.button(r, "Redo", () -> KeyBindings.redo(session));
            }
            DesignContent.button(r, "Fit", () -> fit.invoke());
            DesignContent.button(r, "Finish", () -> finishSketch.invoke());
        });
    }

    /**
     * The session's small panel over the canvas, the first that is open: the shapes under a tap
     * to pick from, what a text is tied to, the dimension being typed, the curve-action panel;
     * else the session's message, if any, for a few seconds.
     */
    public static void sketchCanvas(CoroutineState session, Object modifier, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        MatSupport.box(c, modifier, null, false, ToolMenus.content(k -> {
            List picked = (List) session.pickedList.getValue();
            Object chain = session.chainState.getValue();
            Logger2 parameter = session.getActiveParameter();
            Object settings = session.pendingCurveFilter.getValue();
            List placed = (List) session.dimensionLabels.getValue();
            if (picked != null && !picked.isEmpty()) {
                k.startReplaceGroup(1183611);
                ToolPanels.i(session, picked, k, 0);
            } else if (chain instanceof ModifierChain) {
                k.startReplaceGroup(1183612);
                ToolPanels.o(session, (ModifierChain) chain, k, 0);
            } else if (session.getTextEntry() != null) {
                k.startReplaceGroup(1183619);
                // The Text tool's sheet; why its Done refused ("Type some text", ...) shows under it.
                TextEntry entry = session.getTextEntry();
                DesignContent.column(k, col -> {
                    TextSheet.show(col, session, entry, null);
                    message(col, session);
                });
            } else if (parameter != null) {
                k.startReplaceGroup(1183613);
                // A typed value can be refused ("That isn't a number", ...): the reason shows under it.
                DesignContent.column(k, col -> {
                    ToolPanels.g(session, parameter, col, 0);
                    message(col, session);
                });
            } else if (settings instanceof RoundingSettings) {
                k.startReplaceGroup(1183614);
                // The sheet's Done can refuse ("Make at least two", ...): the reason shows under it.
                DesignContent.column(k, col -> {
                    ToolPanels.r(session, (RoundingSettings) settings, col, 0);
                    message(col, session);
                });
            } else if (placed != null && !placed.isEmpty()) {
                k.startReplaceGroup(1183620);
                // The sizes of the shape just placed; why Set refused ("That isn't a number", ...)
                // shows under them.
                DesignContent.column(k, col -> {
                    placedSizes(session, placed, col);
                    message(col, session);
                });
            } else if (session.selectedConic() != null) {
                k.startReplaceGroup(1183616);
                // One conic picked: Fullness (the manual: "how full it is, between 0 and 1") opens
                // its value as the dimension being typed; the app's CompositeAction 11
                // takes it, or refuses it with "Use a number between 0 and 1".
                Curve conic = session.selectedConic();
                DesignContent.column(k, col -> {
                    DesignContent.button(col, "Fullness", () -> session.setActiveParameter(new Logger2(null, null, conic.tension, false,
                            "Fullness", new CompositeAction(conic, session, (byte) 11), true)));
                    message(col, session);
                });
            } else if (CollectionUtils.singleOrNull(session.selection) instanceof TextToken) {
                k.startReplaceGroup(1183621);
                // One text picked: Into lines (the app's ComputeTask 1: its letters' lines
                // and curves in one undo step) and Tied to (ComputeTask 0: what it sits on, in chainState).
                TextToken text = (TextToken) CollectionUtils.singleOrNull(session.selection);
                DesignContent.column(k, col -> {
                    DesignContent.row(col, r -> {
                        DesignContent.button(r, "Into lines", () -> new ComputeTask(session, text, (byte) 1).run());
                        DesignContent.button(r, "Tied to", () -> new ComputeTask(session, text, (byte) 0).run());
                    });
                    message(col, session);
                });
            } else {
                k.startReplaceGroup(1183615);
                message(k, session);
            }
            k.endGroup(false);
        }));
    }

    /**
     * The sizes of the shape just placed (the manual: they show at the bottom as you drew them;
     * type the sizes you want and tap Set, and they become dimensions): the app's panel,
     * SheetSettingsContent kind 2, over a field per size that starts with the size as drawn. Set
     * (and the last field's keypad \u2713) is ActionTask kind 14: each typed size becomes a
     * dimension, or the session's message says why not; the close button leaves them free
     * (dropPlaced). A new shape's sizes start new fields.
     */
    static void placedSizes(CoroutineState session, List placed, hi0 c) {
        c.startReplaceableGroup(System.identityHashCode(placed));
        List fields = (List) MatSupport.remember(c, () -> {
            java.util.ArrayList states = new java.util.ArrayList();
            for (Object size : placed) {
                String text = ToolPanels.number(((DimensionLabel) size).value);
                states.add(MutableStateOf.create(new TextFieldInput(text, ja2.pack(text.length()), 0)));
            }
            return states;
        });
        // The first field's focus requester, and which field has the focus (-1: none).
        ItemHolder first = (ItemHolder) MatSupport.remember(c, ItemHolder::new);
        MutableState2 focused = (MutableState2) MatSupport.remember(c, () -> MutableStateOf.create(Integer.valueOf(-1)));
        c.endReplaceableGroup();
        Action2 set = new Action2() {
            @Override
            public Object invoke() {
                return new ActionTask(session, fields, (byte) 14).invoke();
            }
        };
        new SheetSettingsContent(placed, set, session, fields, first, focused).invoke(c, 0);
    }

    /**
     * The session's message, if any. It stays up for EffectLambda.TOAST_MILLIS (as the model
     * screen's toast), then goes, unless a newer one has taken its place.
     */
    private static void message(hi0 k, CoroutineState session) {
        Object message = session.message.getValue();
        k.startReplaceGroup(message == null ? 1183617 : 1183618);
        if (message != null) {
            DesignContent.text(k, String.valueOf(message), false);
        }
        k.endGroup(false);
        androidx.compose.runtime.Composer real = UiComposer.unwrap(k);
        boolean changedMessage = real.changed(message);
        Object posted = real.rememberedValue();
        if (changedMessage || posted == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            if (message != null) {
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                    if (message.equals(session.message.getValue())) {
                        session.message.setValue(null);
                    }
                }, EffectLambda.TOAST_MILLIS);
            }
            real.updateRememberedValue(Boolean.TRUE);
        }
    }

    /** The drawing tools on the bottom row; the rest of them are under More. */
    private static final ToolMode[] MAIN_TOOLS = {ToolMode.Select, ToolMode.Line, ToolMode.Rectangle, ToolMode.Circle, ToolMode.Arc};
    private static final ToolMode[] MORE_TOOLS = {ToolMode.Point, ToolMode.Spline, ToolMode.Polygon, ToolMode.Slot, ToolMode.Ellipse, ToolMode.Conic, ToolMode.Text};
    private static final ToolMode[] EDIT_TOOLS = {ToolMode.Dimension, ToolMode.Trim, ToolMode.Extend, ToolMode.Break};

    /**
     * The sketch tools along the bottom: the styles of the tool in hand, the row above the tools
     * (constrainRow: Dimension, Constrain, Change, Copy and move, Bring in, Construction, Delete) over the
     * drawing tools (Select, Line, Rectangle, Circle, Arc, and More for Point, Spline, Polygon, Slot,
     * Ellipse, Conic and Text). The tool in hand is marked; tapping it again goes back to Select
     * (ActionTask kind 15). Read-only shows Select only.
     */
    public static void sketchControls(CoroutineState session, boolean readOnly, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        androidx.compose.runtime.Composer real = UiComposer.unwrap(c);
        real.startReplaceGroup(1183630);
        MutableState more = (MutableState) MatSupport.remember(c, () -> MutableStateOf.mutableStateOf(Boolean.FALSE));
        Object current = session.tool.getValue();
        boolean moreOpen = (Boolean) more.getValue();
        DesignContent.column(c, k -> {
            if (!readOnly) {
                // The styles of the tool in hand (Rectangle, Circle, Arc, Spline, Slot) over the rows.
                // The sizes typed for the shape being drawn (Tab moves between them).
                EditorMenus.lengthLabel(session, k, 0);
                EditorMenus.shapeSpecificMenu(session, k, 0);
                // A group of its own, as a composable's if has: opening More inserts the row here
                // instead of moving the rows below it.
                k.startReplaceGroup(moreOpen ? 1183631 : 1183632);
                if (moreOpen) {
                    // Two rows: the seven names side by side are wider than a phone.
                    toolRow(k, session, java.util.Arrays.copyOfRange(MORE_TOOLS, 0, 4), current);
                    toolRow(k, session, java.util.Arrays.copyOfRange(MORE_TOOLS, 4, MORE_TOOLS.length), current);
                }
                k.endReplaceGroup();
                constrainRow(k, session, current);
            }
            // The tool buttons are wider than a phone's row together with More: the row scrolls sideways.
            MatSupport.row(k, Scrolling.horizontalScroll(EmptyModifier2.INSTANCE, Scrolling.rememberScrollState(k), true), null,
                    UiConstants.CENTER_VERTICALLY, ToolMenus.content(r -> {
                for (ToolMode mode : MAIN_TOOLS) {
                    if (readOnly && mode != ToolMode.Select) {
                        continue;
                    }
                    toolButton(r, session, mode, current);
                }
                if (!readOnly) {
                    DesignContent.button(r, moreOpen ? "Less" : "More", () -> more.setValue(!moreOpen));
                }
            }));
        });
        real.endReplaceGroup();
    }

    /**
     * The row above the tools (the app's ConstrainScreenContent): Dimension, Constrain with
     * the constraints that fit what is picked (CoroutineState.constraintMenu, each added by
     * applyMenuItem), the changes (Trim, Extend, Break, Offset, Round corner, Cut corner), the copies
     * (Mirror, Move, Scale, Pattern, Pattern round), Bring in (Project, Add drawing), then Construction
     * and Delete.
     */
    private static void constrainRow(hi0 composer, CoroutineState session, Object current) {
        // A solve or a new pick gives other constraints (refresh bumps revision, the pick is a snapshot list).
        session.revision.get();
        java.util.ArrayList<ScreenItem> constrain = new java.util.ArrayList<>();
        for (Object entry : session.constraintMenu()) {
            MenuItem item = (MenuItem) entry;
            constrain.add(new ScreenItem(item.label, () -> session.applyMenuItem(item)));
        }
        java.util.ArrayList<ScreenItem> change = new java.util.ArrayList<>();
        for (ToolMode mode : EDIT_TOOLS) {
            if (mode != ToolMode.Dimension) {
                change.add(toolItem(session, mode, current));
            }
        }
        // Offered only once the right things are picked (curves to copy, corners): without them they do nothing.
        if (!session.selectedCurves().isEmpty()) {
            change.add(new ScreenItem("Offset", session::startOffset));
        }
        if (!session.cornerPoints().isEmpty()) {
            change.add(new ScreenItem("Round corner", session::startFillet));
            change.add(new ScreenItem("Cut corner", session::startChamfer));
        }
        java.util.ArrayList<ScreenItem> copy = new java.util.ArrayList<>();
        copy.add(new ScreenItem("Mirror", session::mirror));
        for (ToolMode2 action : ToolMode2.values()) {
            copy.add(new ScreenItem(action.label, () -> session.requestCurveAction(action)));
        }
        java.util.ArrayList<ScreenItem> bringIn = new java.util.ArrayList<>();
        bringIn.add(new ScreenItem("Project", session::importFaceEdges));
        // The picked file's name and bytes go to EditorActionHandler's import (any variant past 3).
        bringIn.add(new ScreenItem("Add drawing", () -> session.valueFormatter.invoke(new EditorActionHandler(session, (byte) 4))));
        ScreenItem construction = new ScreenItem("Construction", session.isConstructionMode(), session::toggleConstruction);
        ScreenItem delete = new ScreenItem("Delete", session::deleteSelection);
        ConstrainScreenContent row = new ConstrainScreenContent(toolItem(session, ToolMode.Dimension, current), change, copy,
                construction, delete, constrain, bringIn);
        // The row picks its layout for the width the screen gives (BoxWithConstraints); where even
        // the narrow layout's names are wider than that, the row scrolls sideways.
        BoxWithConstraints.compose(SizeModifiers.FILL_MAX_WIDTH, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
            hi0 k = MatSupport.composer(c);
            MatSupport.box(k, Scrolling.horizontalScroll(EmptyModifier2.INSTANCE, Scrolling.rememberScrollState(k), true), null, false,
                    ToolMenus.content(b -> row.renderContent(scope, b, 0)));
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    private static ScreenItem toolItem(CoroutineState session, ToolMode mode, Object current) {
        return new ScreenItem(mode.label, mode == current, () -> new ActionTask(session, mode, (byte) 15).invoke());
    }

    private static void toolRow(hi0 composer, CoroutineState session, ToolMode[] modes, Object current) {
        DesignContent.row(composer, r -> {
            for (ToolMode mode : modes) {
                toolButton(r, session, mode, current);
            }
        });
    }

    /**
     * A tool's button: its icon over its name (bold while in hand) and, while a keyboard is attached,
     * its key on a badge (ComposableContentLambda over the app's LabelContent).
     */
    private static void toolButton(hi0 composer, CoroutineState session, ToolMode mode, Object current) {
        Painter3 icon = mode == ToolMode.Select ? AppIcons.SELECT : mode == ToolMode.Dimension ? AppIcons.DIMENSION : mode == ToolMode.Note ? AppIcons.NOTE : AppIcons.TOOL;
        Modifier2 button = UiKit.clickableWithIndication(SizeModifiers.size(EmptyModifier2.INSTANCE, 72.0F, 56.0F), null,
                new ActionTask(session, mode, (byte) 15), 255);
        MatSupport.box(composer, button, CompositionKeys.CENTER, false, new ComposableContentLambda(mode, icon, mode.label, mode == current));
    }
}
