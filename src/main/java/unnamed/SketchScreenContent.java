/*
 * Builds one screen of a design editor from fourteen values captured at construction, each time it
 * is invoked with a composer and change flags. It may first show a context menu when the design
 * has a menu anchor. It then picks one of three layouts: a sculpt view when the viewport is
 * non-null, otherwise a sketch view when the selection is non-null, otherwise either a side panel
 * (read-only) or a full editing layout whose tool panel is chosen from the selectedTool string. An
 * item menu and an item panel, each gated by its own boolean state, are added after whichever
 * layout was built. Callbacks handed to child views are read back from the composer and rebuilt
 * only when a key check reports a change or the value equals the cq.a sentinel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Two-argument callback that holds every input the screen needs; all fields are final and are read
 * only inside h.
 */
public final class SketchScreenContent implements BinaryLambda {
    /**
     * Must be non-null: h dereferences its menu field before any other check, and later reads
     * fitTarget, designs, exports and id from it.
     */
    public final DocumentState design;
    /**
     * When non-null this selects the sculpt layout, and the sketch and editing layouts are skipped
     * entirely.
     */
    public final SculptController viewport;
    public final n51 modifier;
    /**
     * Used as the sketch: when it is non-null and the viewport is null, the sketch layout is built
     * and its scale feeds the chart plot.
     */
    public final CoroutineState selection;
    /**
     * Passed to the sculpt and sketch controls, and chooses between the side-panel branch (true)
     * and the full editing layout (false) when neither viewport nor selection is set.
     */
    public final boolean readOnly;
    /**
     * Used as the editor in every layout: it is passed to the panels, the view list, the tool
     * panels and the floating-panel check.
     */
    public final SketchEditor menuState;
    public final DesignCommands actions;
    /**
     * Shared by the item menu and the item panel at the end of h, which may both be visible in the
     * same pass.
     */
    public final List items;
    public final SheetInfo sheetInfo;
    /**
     * Holds the current tool name as a String; h casts its value to String, so any other type
     * throws ClassCastException.
     */
    public final u71 selectedTool;
    /**
     * Multiplied by 0.3 to size the floating panel, so it is used as a width here rather than as a
     * scale factor.
     */
    public final float density;
    /**
     * A null value means no dialog; a non-null DialogSpec hides the floating buttons and is passed
     * to showDialog.
     */
    public final u71 dialogState;
    /**
     * Its value is unboxed as a Boolean, so a null value throws NullPointerException when h
     * reaches the item menu check.
     */
    public final u71 isMenuVisible;
    public final u71 isPanelVisible;

    /**
     * Stores each argument as given without null checks; viewport and selection may be null
     * because h branches on them, but design, actions and the four state holders are dereferenced
     * unconditionally on some path.
     */
    public SketchScreenContent(DocumentState design, SculptController viewport, n51 modifier, CoroutineState selection, boolean readOnly, SketchEditor menuState, DesignCommands actions, List items, SheetInfo sheetInfo, u71 selectedTool, float density, u71 dialogState, u71 isMenuVisible, u71 isPanelVisible) {
        this.design = design;
        this.viewport = viewport;
        this.modifier = modifier;
        this.selection = selection;
        this.readOnly = readOnly;
        this.menuState = menuState;
        this.actions = actions;
        this.items = items;
        this.sheetInfo = sheetInfo;
        this.selectedTool = selectedTool;
        this.density = density;
        this.dialogState = dialogState;
        this.isMenuVisible = isMenuVisible;
        this.isPanelVisible = isPanelVisible;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // The same four setters are applied to every child node below, always in the order policy,
        // locals, key hash, modifier.
        kp setModifier = x2.D;
        kp setKeyHash = x2.G;
        kp setLocals = x2.E;
        kp setPolicy = x2.F;
        hi0 composer = (hi0) composerArg;
        // The flag is unboxed, so a null or non-Integer second argument throws before anything is
        // built; for example changed = 2 makes the second argument to O false, while 3 makes it
        // true.
        int changed = (Integer) changedArg;
        dh panelAlignment = x2.g;
        bh columnAlignment = x2.r;
        sd columnArrangement = xv.c;
        x2 boxScope = x2.z;
        dh boxAlignment = x2.f;
        // Recompose unless the composer decides this group can be skipped.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            DocumentState design = this.design;
            MenuAnchor menu = design.menu;
            DesignCommands actions = this.actions;
            // Sentinel compared against each value read back from the composer; a match means no
            // callback has been stored yet in that position.
            ll1 empty = cq.a;
            // Each alternative passes its own distinct constant to W and closes with q(false) on
            // every path, so the open and close calls stay balanced whichever branch runs.
            if (menu == null) {
                composer.W(1673993786);
                composer.q(false);
            } else {
                composer.W(1673993787);
                long position = menu.packed;
                // The close-menu callback is rebuilt only if the actions object is reported as
                // changed or nothing was stored; otherwise the earlier instance is reused so the
                // menu sees a stable reference.
                boolean actionsChanged = composer.i(actions);
                Object closeMenu = composer.L();
                if (actionsChanged || closeMenu == empty) {
                    closeMenu = new ReadOnlyAction(0, actions, DesignCommands.class, "closeMenu", "closeMenu()V", 0, (byte) 26);
                    composer.f0(closeMenu);
                }
                SheetInfo sheetInfo = this.sheetInfo;
                // The sheet info is cast to ShapeInfo here, so a SheetInfo that is not a ShapeInfo
                // throws ClassCastException whenever a menu anchor exists.
                DesignPanels.showContextMenu(position, (ShapeInfo) sheetInfo, (ReadOnlyAction) closeMenu, composer, 0);
                composer.q(false);
            }
            // The layouts are mutually exclusive and chosen in this order: sculpt when the
            // viewport is set, sketch when the selection is set, then side panel or editing layout
            // by readOnly.
            SculptController sculpt = this.viewport;
            n51 modifier = this.modifier;
            boolean readOnly = this.readOnly;
            SketchEditor editor = this.menuState;
            kt0 nodeFactory = nu0.W;
            if (sculpt != null) {
                composer.W(1674103465);
                n51 fillMax = nx1.c;
                // The fill modifier is combined with the caller's modifier, so the outer box fills
                // its space and still carries whatever the caller supplied.
                n51 boxModifier = fillMax.c(modifier);
                m21 boxPolicy = ci.c(boxAlignment, false);
                // Every child node repeats one sequence: read the key hash and locals, build the
                // materialized modifier, call Z, take l(nodeFactory) when S is true or i0
                // otherwise, then apply the four setters; each node is later closed by one
                // q(true).
                int keyHash = Long.hashCode(composer.T);
                fg1 locals = composer.m();
                n51 materialized = hr0.A(composer, boxModifier);
                composer.Z();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                yd0.U(setPolicy, composer, boxPolicy);
                yd0.U(setLocals, composer, locals);
                wc0.s(keyHash, composer, setKeyHash, composer);
                yd0.U(setModifier, composer, materialized);
                // The viewport is placed alone inside the outer box, which is closed on the next
                // line before the column is opened, so the column is a sibling drawn after the
                // viewport rather than inside it.
                SculptPanelKt.sculptViewport(sculpt, actions, composer, 0);
                composer.q(true);
                n51 columnModifier = dl.Q(fillMax);
                yn columnPolicy = wn.a(columnArrangement, columnAlignment, composer, 0);
                int columnKeyHash = Long.hashCode(composer.T);
                fg1 columnLocals = composer.m();
                n51 columnMaterialized = hr0.A(composer, columnModifier);
                composer.Z();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                yd0.U(setPolicy, composer, columnPolicy);
                yd0.U(setLocals, composer, columnLocals);
                wc0.s(columnKeyHash, composer, setKeyHash, composer);
                yd0.U(setModifier, composer, columnMaterialized);
                // Both toolbar callbacks are keyed only on actions, so a new actions object
                // rebuilds both, while an unchanged one keeps the earlier instances.
                boolean fitChanged = composer.i(actions);
                Object fit = composer.L();
                if (fitChanged || fit == empty) {
                    fit = new ReadOnlyAction(0, actions, DesignCommands.class, "fit", "fit()V", 0, (byte) 27);
                    composer.f0(fit);
                }
                boolean finishChanged = composer.i(actions);
                Object finishSculpt = composer.L();
                if (finishChanged || finishSculpt == empty) {
                    // finishSculpt takes a boolean, which is why this uses the one-argument
                    // reference type while fit uses the no-argument one.
                    finishSculpt = new CommandReference1(1, actions, DesignCommands.class, "finishSculpt", "finishSculpt(Z)V", 0, (byte) 9);
                    composer.f0(finishSculpt);
                }
                SculptPanelKt.sculptToolbar(sculpt, (zg0) fit, (kh0) finishSculpt, composer, 0);
                // The canvas box takes weight 1 with fill in the column, so it claims the space
                // left after the toolbar and before the sculpt controls.
                n51 canvasModifier = xv.D0(new dv0(1.0F, true).c(nx1.a), new LayoutChained(actions, (byte) 0));
                m21 canvasPolicy = ci.c(boxAlignment, false);
                int canvasKeyHash = Long.hashCode(composer.T);
                fg1 canvasLocals = composer.m();
                n51 canvasMaterialized = hr0.A(composer, canvasModifier);
                composer.Z();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                yd0.U(setPolicy, composer, canvasPolicy);
                yd0.U(setLocals, composer, canvasLocals);
                wc0.s(canvasKeyHash, composer, setKeyHash, composer);
                yd0.U(setModifier, composer, canvasMaterialized);
                n51 panelModifier = hr0.K(boxScope.h(panelAlignment), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                m21 panelPolicy = ci.c(boxAlignment, false);
                int panelKeyHash = Long.hashCode(composer.T);
                fg1 panelLocals = composer.m();
                n51 panelMaterialized = hr0.A(composer, panelModifier);
                composer.Z();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                yd0.U(setPolicy, composer, panelPolicy);
                yd0.U(setLocals, composer, panelLocals);
                wc0.s(panelKeyHash, composer, setKeyHash, composer);
                yd0.U(setModifier, composer, panelMaterialized);
                // The sketch panels sit in a box aligned by panelAlignment inside the canvas box;
                // the two q(true) calls close that box and then the canvas box.
                DesignPanels.showSketchPanels(editor, composer, 0);
                composer.q(true);
                composer.q(true);
                // The controls are added after the canvas closes, so they come last in the column;
                // the final q(true) closes the column and q(false) closes the sculpt branch.
                SculptPanelKt.sculptControls(sculpt, readOnly, composer, 0);
                composer.q(true);
                composer.q(false);
            } else {
                CoroutineState sketch = this.selection;
                if (sketch != null) {
                    composer.W(1674749226);
                    FitAction fitTarget = design.fitTarget;
                    // A null fit target only skips the plot box; the sketch toolbar, canvas and
                    // controls below are still built.
                    if (fitTarget == null) {
                        composer.W(1674766058);
                        composer.q(false);
                    } else {
                        composer.W(1674766059);
                        n51 boxModifier = nx1.c.c(modifier);
                        m21 boxPolicy = ci.c(boxAlignment, false);
                        int keyHash = Long.hashCode(composer.T);
                        fg1 locals = composer.m();
                        n51 materialized = hr0.A(composer, boxModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        yd0.U(setPolicy, composer, boxPolicy);
                        yd0.U(setLocals, composer, locals);
                        wc0.s(keyHash, composer, setKeyHash, composer);
                        yd0.U(setModifier, composer, materialized);
                        // The holder pairs the fit target with the sketch's current scale and is
                        // created anew on every pass, unlike the three gesture callbacks that
                        // follow.
                        ScaleHolder holder = new ScaleHolder(fitTarget, sketch.scale);
                        boolean panChanged = composer.i(actions);
                        Object pan = composer.L();
                        if (panChanged || pan == empty) {
                            // Pan, zoom and zoomAt take two, one and three floats, matching the
                            // two-, one- and three-argument reference types used for them.
                            pan = new BoundAction(2, actions, DesignCommands.class, "pan", "pan(FF)V", 0, (byte) 7);
                            composer.f0(pan);
                        }
                        boolean zoomChanged = composer.i(actions);
                        Object zoom = composer.L();
                        if (zoomChanged || zoom == empty) {
                            zoom = new CommandReference1(1, actions, DesignCommands.class, "zoom", "zoom(F)V", 0, (byte) 10);
                            composer.f0(zoom);
                        }
                        boolean zoomAtChanged = composer.i(actions);
                        Object zoomAt = composer.L();
                        if (zoomAtChanged || zoomAt == empty) {
                            zoomAt = new PointDragHandler(3, actions, DesignCommands.class, "zoomAt", "zoomAt(FFF)V", 0);
                            composer.f0(zoomAt);
                        }
                        ChartPlotKt.chartPlot(sketch, holder, (oh0) pan, (kh0) zoom, (ph0) zoomAt, composer, 0);
                        composer.q(true);
                        composer.q(false);
                    }
                    n51 columnModifier = dl.Q(nx1.c);
                    yn columnPolicy = wn.a(columnArrangement, columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    fg1 columnLocals = composer.m();
                    n51 columnMaterialized = hr0.A(composer, columnModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    yd0.U(setPolicy, composer, columnPolicy);
                    yd0.U(setLocals, composer, columnLocals);
                    wc0.s(columnKeyHash, composer, setKeyHash, composer);
                    yd0.U(setModifier, composer, columnMaterialized);
                    boolean fitChanged = composer.i(actions);
                    Object fit = composer.L();
                    if (fitChanged || fit == empty) {
                        fit = new ReadOnlyAction(0, actions, DesignCommands.class, "fit", "fit()V", 0, (byte) 28);
                        composer.f0(fit);
                    }
                    boolean finishChanged = composer.i(actions);
                    Object finishSketch = composer.L();
                    if (finishChanged || finishSketch == empty) {
                        finishSketch = new ReadOnlyAction(0, actions, DesignCommands.class, "finishSketch", "finishSketch()V", 0, (byte) 29);
                        composer.f0(finishSketch);
                    }
                    SketchPanelKt.sketchToolbar(sketch, (zg0) fit, (zg0) finishSketch, composer, 0);
                    n51 weighted = new dv0(1.0F, true).c(nx1.a);
                    // The size holder is keyed on the sketch, so switching to a different sketch
                    // object starts again from a null size instead of carrying over the old one.
                    boolean sketchChanged = composer.g(sketch);
                    Object sizeState = composer.L();
                    if (sketchChanged || sizeState == empty) {
                        sizeState = e80.R(null);
                        composer.f0(sizeState);
                    }
                    u71 canvasSize = (u71) sizeState;
                    // The non-short-circuit | makes both change checks run on every pass, even
                    // when the first already reports a change.
                    boolean sizeChanged = composer.g(canvasSize) | composer.i(actions);
                    Object onSize = composer.L();
                    if (sizeChanged || onSize == empty) {
                        // The size callback captures both actions and the size holder, so it is
                        // rebuilt when either is reported as changed.
                        onSize = new TextFieldUpdater2(actions, canvasSize, (byte) 0);
                        composer.f0(onSize);
                    }
                    n51 canvasModifier = xv.D0(weighted, (kh0) onSize);
                    m21 canvasPolicy = ci.c(boxAlignment, false);
                    int canvasKeyHash = Long.hashCode(composer.T);
                    fg1 canvasLocals = composer.m();
                    n51 canvasMaterialized = hr0.A(composer, canvasModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    yd0.U(setPolicy, composer, canvasPolicy);
                    yd0.U(setLocals, composer, canvasLocals);
                    wc0.s(canvasKeyHash, composer, setKeyHash, composer);
                    yd0.U(setModifier, composer, canvasMaterialized);
                    // The canvas is drawn inside the weighted box, positioned by panelAlignment
                    // with an offset of 6 in the second position of the padding call.
                    SketchPanelKt.sketchCanvas(sketch, hr0.K(boxScope.h(panelAlignment), 0.0F, 6.0F, 0.0F, 0.0F, 13), composer, 0);
                    composer.q(true);
                    SketchPanelKt.sketchControls(sketch, readOnly, composer, 0);
                    composer.q(true);
                    composer.q(false);
                } else {
                    u71 selectedTool = this.selectedTool;
                    // In read-only mode only the side panel is shown, with the current tool name
                    // and a callback that writes back into selectedTool; none of the editing
                    // layout below is built.
                    if (readOnly) {
                        composer.W(1675461110);
                        String tool = (String) selectedTool.getValue();
                        Object onToolSelected = composer.L();
                        if (onToolSelected == empty) {
                            // Built once when the sentinel is seen and reused after that; no key
                            // check covers selectedTool, so a different state holder would not
                            // replace it.
                            onToolSelected = new SafeMaxFinder(selectedTool, (byte) 11);
                            composer.f0(onToolSelected);
                        }
                        DesignPanels.showSidePanel(design, editor, actions, tool, (ValueCallback) onToolSelected, composer, 196608);
                        composer.q(false);
                    } else {
                        composer.W(-500134226);
                        n51 columnModifier = dl.Q(nx1.c);
                        yn columnPolicy = wn.a(columnArrangement, columnAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        fg1 columnLocals = composer.m();
                        n51 columnMaterialized = hr0.A(composer, columnModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        yd0.U(setPolicy, composer, columnPolicy);
                        yd0.U(setLocals, composer, columnLocals);
                        wc0.s(columnKeyHash, composer, setKeyHash, composer);
                        yd0.U(setModifier, composer, columnMaterialized);
                        // The three tool callbacks are read back in fixed order, so each keeps its
                        // own stored position; each is created once and never rebuilt.
                        Object firstToolCallback = composer.L();
                        if (firstToolCallback == empty) {
                            firstToolCallback = new StateResetAction(selectedTool, (byte) 5);
                            composer.f0(firstToolCallback);
                        }
                        Object secondToolCallback = composer.L();
                        if (secondToolCallback == empty) {
                            secondToolCallback = new StateResetAction(selectedTool, (byte) 8);
                            composer.f0(secondToolCallback);
                        }
                        Object thirdToolCallback = composer.L();
                        if (thirdToolCallback == empty) {
                            thirdToolCallback = new StateResetAction(selectedTool, (byte) 9);
                            composer.f0(thirdToolCallback);
                        }
                        // The action bar comes first in the column, above the weighted canvas box
                        // that takes the remaining height.
                        DesignPanels.showActionBar(design, editor, actions, (Action2) firstToolCallback, (Action2) secondToolCallback, (Action2) thirdToolCallback, composer, 1794048);
                        n51 canvasModifier = xv.D0(new dv0(1.0F, true).c(nx1.a), new LayoutChained(actions, (byte) 0));
                        m21 canvasPolicy = ci.c(boxAlignment, false);
                        int canvasKeyHash = Long.hashCode(composer.T);
                        fg1 canvasLocals = composer.m();
                        n51 canvasMaterialized = hr0.A(composer, canvasModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        yd0.U(setPolicy, composer, canvasPolicy);
                        yd0.U(setLocals, composer, canvasLocals);
                        wc0.s(canvasKeyHash, composer, setKeyHash, composer);
                        yd0.U(setModifier, composer, canvasMaterialized);
                        // The header, the toolbar row and the design action panel are all children
                        // of the canvas box, each placed by its own alignment from boxScope.
                        DesignPanels.showHeader(hr0.G(boxScope.h(x2.m), 8.0F), composer, 0);
                        n51 toolbarModifier = hr0.K(boxScope.h(x2.h), 0.0F, 6.0F, 12.0F, 0.0F, 9);
                        bh centerAlignment = x2.s;
                        // The row spaces its children 8 apart and centers them vertically; the
                        // design button, the controller button and the view list are its three
                        // children.
                        yn toolbarPolicy = wn.a(new ud(8.0F, new qd((byte) 0)), centerAlignment, composer, 54);
                        int toolbarKeyHash = Long.hashCode(composer.T);
                        fg1 toolbarLocals = composer.m();
                        n51 toolbarMaterialized = hr0.A(composer, toolbarModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        yd0.U(setPolicy, composer, toolbarPolicy);
                        yd0.U(setLocals, composer, toolbarLocals);
                        wc0.s(toolbarKeyHash, composer, setKeyHash, composer);
                        yd0.U(setModifier, composer, toolbarMaterialized);
                        long baseColor = ee1.b;
                        // Both buttons use the base color at 0.72 opacity and differ only in the
                        // value passed to ip1.a (18 versus 14) and in their content lambda.
                        long designButtonColor = kn.b(0.72F, baseColor);
                        o52.a(null, ip1.a(18.0F), designButtonColor, 0L, 0.0F, pk2.E(-461765924, new DesignLambda(design, actions, (byte) 1), composer), composer,
                                12583296, 121);
                        long controllerButtonColor = kn.b(0.72F, baseColor);
                        o52.a(null, ip1.a(14.0F), controllerButtonColor, 0L, 0.0F, pk2.E(-718411373, new ControllerLambda(actions, (byte) 1), composer), composer,
                                12583296, 121);
                        DesignPanels.showViewList(editor, actions, composer, 0);
                        composer.q(true);
                        n51 panelModifier = hr0.K(boxScope.h(panelAlignment), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // This box stacks the design actions, edit tools and sketch panels with
                        // spacing 6; the two q(true) calls after it close this box and then the
                        // canvas box.
                        yn panelPolicy = wn.a(new ud(6.0F, new qd((byte) 0)), centerAlignment, composer, 54);
                        int panelKeyHash = Long.hashCode(composer.T);
                        fg1 panelLocals = composer.m();
                        n51 panelMaterialized = hr0.A(composer, panelModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        yd0.U(setPolicy, composer, panelPolicy);
                        yd0.U(setLocals, composer, panelLocals);
                        wc0.s(panelKeyHash, composer, setKeyHash, composer);
                        yd0.U(setModifier, composer, panelMaterialized);
                        DesignPanels.showDesignActions(design, actions, composer, 0);
                        DesignPanels.showEditTools(editor, composer, 0);
                        DesignPanels.showSketchPanels(editor, composer, 0);
                        composer.q(true);
                        composer.q(true);
                        // The bottom area spaces its children 10 apart and holds exactly one of
                        // the alternatives below, chosen by the chain that follows.
                        n51 bottomModifier = hr0.K(dl.I(), 10.0F, 0.0F, 10.0F, 10.0F, 2);
                        yn bottomPolicy = wn.a(new ud(10.0F, new qd((byte) 0)), columnAlignment, composer, 6);
                        int bottomKeyHash = Long.hashCode(composer.T);
                        fg1 bottomLocals = composer.m();
                        n51 bottomMaterialized = hr0.A(composer, bottomModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        yd0.U(setPolicy, composer, bottomPolicy);
                        yd0.U(setLocals, composer, bottomLocals);
                        wc0.s(bottomKeyHash, composer, setKeyHash, composer);
                        yd0.U(setModifier, composer, bottomMaterialized);
                        // A floating panel takes precedence over every tool; only when it is null
                        // are the tool names tried, in order, with the first passing test winning.
                        if (editor.floatingPanel() != null) {
                            composer.W(-1876352158);
                            // Panel width is 30% of the given size, kept between 160 and 400.
                            float preferredWidth = this.density * 0.3F;
                            w10 width = new w10(preferredWidth);
                            w10 minWidth = new w10(160.0F);
                            w10 maxWidth = new w10(400.0F);
                            // This check sits ahead of the clamp so that an empty range throws
                            // IllegalArgumentException instead of yielding a width outside it.
                            if (minWidth.compareTo(maxWidth) > 0) {
                                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum "
                                        + maxWidth + " is less than minimum " + minWidth + ".");
                            }
                            if (width.compareTo(minWidth) < 0) {
                                width = minWidth;
                            } else if (width.compareTo(maxWidth) > 0) {
                                width = maxWidth;
                            }
                            xv.v(editor, width.e, composer, 0, 0);
                            composer.q(false);
                        } else if (hr0.l((String) selectedTool.getValue(), "parts")) {
                            composer.W(-1876100810);
                            Object closeTool = composer.L();
                            if (closeTool == empty) {
                                closeTool = new StateResetAction(selectedTool, (byte) 10);
                                composer.f0(closeTool);
                            }
                            ToolPanelsKt.partsPanel(editor, (zg0) closeTool, composer, 48);
                            composer.q(false);
                        } else if (hr0.l((String) selectedTool.getValue(), "measure")) {
                            composer.W(-1875958148);
                            boolean editorChanged = composer.i(editor);
                            Object closeTool = composer.L();
                            if (editorChanged || closeTool == empty) {
                                // The measure, section, surface-check and print-check closers
                                // capture the editor as well as selectedTool, so each is rebuilt
                                // when the editor is reported as changed; the byte picks the
                                // variant.
                                closeTool = new PanelCloser(editor, selectedTool, (byte) 1);
                                composer.f0(closeTool);
                            }
                            ToolPanelsKt.measurePanel(editor, (zg0) closeTool, composer, 0);
                            composer.q(false);
                        } else if (hr0.l((String) selectedTool.getValue(), "section")) {
                            composer.W(-1875790562);
                            boolean editorChanged = composer.i(editor);
                            Object closeTool = composer.L();
                            if (editorChanged || closeTool == empty) {
                                closeTool = new PanelCloser(editor, selectedTool, (byte) 2);
                                composer.f0(closeTool);
                            }
                            ToolPanelsKt.sectionPanel(editor, (zg0) closeTool, composer, 0);
                            composer.q(false);
                        } else if (hr0.l((String) selectedTool.getValue(), "surfacecheck")) {
                            composer.W(-1875619690);
                            boolean editorChanged = composer.i(editor);
                            Object closeTool = composer.L();
                            if (editorChanged || closeTool == empty) {
                                closeTool = new PanelCloser(editor, selectedTool, (byte) 3);
                                composer.f0(closeTool);
                            }
                            ToolPanelsKt.surfaceCheckPanel(editor, (zg0) closeTool, composer, 0);
                            composer.q(false);
                        } else if (hr0.l((String) selectedTool.getValue(), "printcheck")) {
                            composer.W(-1875443176);
                            boolean editorChanged = composer.i(editor);
                            Object closeTool = composer.L();
                            if (editorChanged || closeTool == empty) {
                                closeTool = new PanelCloser(editor, selectedTool, (byte) 0);
                                composer.f0(closeTool);
                            }
                            ToolPanelsKt.printCheckPanel(editor, (zg0) closeTool, composer, 0);
                            composer.q(false);
                        } else if (hr0.l((String) selectedTool.getValue(), "interference")) {
                            composer.W(-1875267313);
                            Object closeTool = composer.L();
                            if (closeTool == empty) {
                                // Unlike the neighboring branches, the interference closer uses a
                                // ToolReset and is built only once, on the sentinel.
                                closeTool = new ToolReset(selectedTool, (byte) 29);
                                composer.f0(closeTool);
                            }
                            ToolPanelsKt.interferencePanel(editor, (zg0) closeTool, composer, 48);
                            composer.q(false);
                        } else if (hr0.l((String) selectedTool.getValue(), "insert")) {
                            composer.W(-1875117552);
                            Iterable designs = design.designs;
                            // Every element of design.designs must be a DesignEntry, or the loop
                            // throws ClassCastException; the ids keep iteration order, and an
                            // empty designs list gives an empty list.
                            ArrayList ids = new ArrayList<>(en.R(designs));
                            // The id list is rebuilt on every pass through this branch, while the
                            // insert and update callbacks are reused unless actions changes.
                            for (DesignEntry entry : (Iterable<DesignEntry>) designs) {
                                ids.add(entry.id);
                            }
                            boolean insertChanged = composer.i(actions);
                            Object insertDesign = composer.L();
                            if (insertChanged || insertDesign == empty) {
                                insertDesign = new CommandReference1(1, actions, DesignCommands.class, "insertDesign", "insertDesign(Ljava/lang/String;)V", 0,
                                        (byte) 11);
                                composer.f0(insertDesign);
                            }
                            boolean linksChanged = composer.i(actions);
                            Object updateLinks = composer.L();
                            if (linksChanged || updateLinks == empty) {
                                updateLinks = new SupplierAction(0, actions, DesignCommands.class, "updateLinks", "updateLinks()V", 0, (byte) 2);
                                composer.f0(updateLinks);
                            }
                            Object closeTool = composer.L();
                            if (closeTool == empty) {
                                closeTool = new StateResetAction(selectedTool, (byte) 0);
                                composer.f0(closeTool);
                            }
                            ToolPanelsKt.insertPanel(ids, (kh0) insertDesign, (zg0) updateLinks, (zg0) closeTool, composer, 3072);
                            composer.q(false);
                        } else if (hr0.l((String) selectedTool.getValue(), "partslist")) {
                            composer.W(-1874906318);
                            Object closeTool = composer.L();
                            if (closeTool == empty) {
                                closeTool = new StateResetAction(selectedTool, (byte) 1);
                                composer.f0(closeTool);
                            }
                            ToolPanelsKt.partsListPanel(editor, (zg0) closeTool, composer, 48);
                            composer.q(false);
                        } else if (hr0.l((String) selectedTool.getValue(), "versions")) {
                            composer.W(-1874758634);
                            // The design id is passed straight through, and the today callback is
                            // a supplier bound to actions, so the panel asks actions for the
                            // string whenever it calls it.
                            String designId = design.id;
                            boolean todayChanged = composer.i(actions);
                            Object today = composer.L();
                            if (todayChanged || today == empty) {
                                today = new SupplierAction(0, actions, DesignCommands.class, "today", "today()Ljava/lang/String;", 0, (byte) 1);
                                composer.f0(today);
                            }
                            Object closeTool = composer.L();
                            if (closeTool == empty) {
                                closeTool = new StateResetAction(selectedTool, (byte) 2);
                                composer.f0(closeTool);
                            }
                            ToolPanelsKt.versionsPanel(editor, designId, (zg0) today, (zg0) closeTool, composer, 3072);
                            composer.q(false);
                        } else if (hr0.l((String) selectedTool.getValue(), "parameters")) {
                            composer.W(-1874582616);
                            Object closeTool = composer.L();
                            if (closeTool == empty) {
                                closeTool = new StateResetAction(selectedTool, (byte) 3);
                                composer.f0(closeTool);
                            }
                            ToolPanelsKt.parametersPanel(editor, actions, (zg0) closeTool, composer, 384);
                            composer.q(false);
                        } else if (hr0.l((String) selectedTool.getValue(), "export")) {
                            composer.W(-1874425012);
                            Object closeTool = composer.L();
                            if (closeTool == empty) {
                                closeTool = new StateResetAction(selectedTool, (byte) 4);
                                composer.f0(closeTool);
                            }
                            List exports = design.exports;
                            // The export and share callbacks capture both actions and selectedTool
                            // but are keyed only on actions.
                            boolean exportChanged = composer.i(actions);
                            Object onExport = composer.L();
                            if (exportChanged || onExport == empty) {
                                onExport = new ExportCallback(actions, selectedTool, (byte) 11);
                                composer.f0(onExport);
                            }
                            boolean shareChanged = composer.i(actions);
                            Object onShare = composer.L();
                            if (shareChanged || onShare == empty) {
                                onShare = new TextFieldUpdater2(actions, selectedTool, (byte) 2);
                                composer.f0(onShare);
                            }
                            ToolPanelsKt.exportPanel(editor, (zg0) closeTool, exports, (oh0) onExport, (kh0) onShare, composer, 48);
                            composer.q(false);
                        } else {
                            composer.W(-1874187614);
                            u71 dialogState = this.dialogState;
                            // Visibility is read once here for the animated container, and the
                            // state is read again below, so all three reads see the value as it
                            // stands during this pass.
                            boolean dialogVisible = (DialogSpec) dialogState.getValue() != null;
                            u80 enter = p80.b(e21.R(220, null, 6), 14).a(p80.c(e21.R(220, null, 6), 2));
                            hd0 sizeSpec = e21.R(180, null, 6);
                            if ((0xe & 1) != 0) {
                                Map defaults = jh2.a;
                                sizeSpec = e21.P(0.0F, 400.0F, new tq0(4294967297L), 1);
                            }
                            ch shrinkAlignment = x2.q;
                            dh clipAlignment = shrinkAlignment.equals(x2.o) ? x2.g : shrinkAlignment.equals(shrinkAlignment) ? x2.m : x2.j;
                            pa targetSize = new pa(1, (byte) 14);
                            // The dialog content lambda captures the dialog state, design, editor,
                            // actions and selected tool, and is shown or hidden by the animated
                            // container according to dialogVisible.
                            pk2.c(dialogVisible, null, enter,
                                    new l90(new ed2(null, new el(clipAlignment, targetSize, sizeSpec, true), null, 123))
                                    .a(p80.d(e21.R(180, null, 6), 2)), null,
                                    pk2.E(1970321399, new ToolPanelContent(dialogState, design, editor, actions, selectedTool), composer), composer, 1600518);
                            // The floating buttons appear only while no dialog is set; both paths
                            // open with W and share the q(false) that follows.
                            if ((DialogSpec) dialogState.getValue() == null) {
                                composer.W(1047936996);
                                DesignPanels.showFloatingButtons(editor, actions, false, dialogState, composer, 384);
                            } else {
                                composer.W(-1873652089);
                            }
                            composer.q(false);
                            DialogSpec dialog = (DialogSpec) dialogState.getValue();
                            Object onDismiss = composer.L();
                            if (onDismiss == empty) {
                                onDismiss = new SafeMaxFinder(dialogState, (byte) 12);
                                composer.f0(onDismiss);
                            }
                            // showDialog receives the current value even when it is null, together
                            // with a dismiss callback built once over the dialog state.
                            DesignPanels.showDialog(dialog, (kh0) onDismiss, composer, 48);
                            composer.q(false);
                        }
                        // These close the bottom area, then the column, and q(false) closes the
                        // editing branch opened with W(-500134226).
                        composer.q(true);
                        composer.q(true);
                        composer.q(false);
                    }
                }
            }
            // The item menu and item panel are evaluated after whichever layout was built, so they
            // are added in the sculpt, sketch and editing cases alike.
            u71 menuVisible = this.isMenuVisible;
            boolean showMenu = (Boolean) menuVisible.getValue();
            List items = this.items;
            if (showMenu) {
                composer.W(-499985485);
                Object onDismiss = composer.L();
                if (onDismiss == empty) {
                    // The dismiss callbacks are built once over their own visibility states, with
                    // bytes 6 and 7 picking the variant for the menu and the panel.
                    onDismiss = new StateResetAction(menuVisible, (byte) 6);
                    composer.f0(onDismiss);
                }
                ItemList.showItemMenu(items, (zg0) onDismiss, composer, 48);
            } else {
                composer.W(1680357591);
            }
            composer.q(false);
            u71 panelVisible = this.isPanelVisible;
            // The panel check is independent of the menu check, so both can be shown together when
            // both values are true.
            if ((Boolean) panelVisible.getValue()) {
                composer.W(-499983375);
                Object onDismiss = composer.L();
                if (onDismiss == empty) {
                    onDismiss = new StateResetAction(panelVisible, (byte) 7);
                    composer.f0(onDismiss);
                }
                ItemList.showItemPanel(items, (zg0) onDismiss, composer, 48);
            } else {
                composer.W(1680421079);
            }
            composer.q(false);
        } else {
            composer.R();
        }
        // The same ve2.a value is returned whether the group was built or skipped by R.
        return ve2.a;
    }
}
