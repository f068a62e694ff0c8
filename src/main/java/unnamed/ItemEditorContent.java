/*
 * Builds, through the composer passed as the first argument, the editing panel for one selected
 * feature. The panel is an outer padded column that holds a height-limited inner column with the
 * feature's own panel, followed by the editing tool's name, the editor's problem line and a
 * Cancel/Done row. The feature's panel is chosen by testing item against a fixed chain of types,
 * and only the first match runs, so the order of the tests decides the panel for an object that
 * matches several. Emboss, patch and thicken options are built inline, each with a callback object
 * stored through composer.f0 and reused from composer.L unless the change checks on item or
 * viewModel fire.
 */
package unnamed;

import java.util.List;

/**
 * spacing caps the inner column's height, viewModel is the Editor that every panel and button
 * receives, and item is the feature whose panel is shown; all three are fixed at construction.
 */
public final class ItemEditorContent implements BinaryLambda {
    public final float spacing;
    public final Editor viewModel;
    public final Feature item;

    public ItemEditorContent(float f, Editor editor, Feature selectionTool) {
        this.spacing = f;
        this.viewModel = editor;
        this.item = selectionTool;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an hi0 and obj2 an Integer of flags, or the casts throw ClassCastException.
        hi0 composer = (hi0) obj;
        int intValue = ((Integer) obj2).intValue();
        // The guard receives flags & 1 and whether the low two bits differ from 2. Flags 2 give
        // (0, false), flags 3 give (1, true) and flags 0 give (0, true). When the guard is false,
        // nothing below is built.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // Outer column: padding of 16 applied to LayoutModifiersKt.horizontalSizer, with
            // children spaced 12 apart and aligned by Keys.ALIGNMENT_TOKEN.
            Modifier2 modifier = Equality.padding(LayoutModifiersKt.horizontalSizer, 16.0f);
            ud spacedBy = new ud(12.0f, new Log2((byte) 0));
            HorizontalAlign alignment = Keys.ALIGNMENT_TOKEN;
            ColumnLayout columnLayout = ColumnLayouts.policy(spacedBy, alignment, composer, 6);
            // The key hash, the locals and the composed modifier are read before the node is
            // emitted, because they are written into it through NodeUpdater right after.
            int compoundKeyHash = Long.hashCode(composer.T);
            StateHolder locals = composer.m();
            Modifier2 modifier2 = Equality.withModifier(composer, modifier);
            ThemeHolder.INSTANCE.getClass();
            composer.Z();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeFactory.CONSTRUCTOR;
            // The same choice between composer.l with the shared NodeFactory.CONSTRUCTOR and
            // composer.i0 is repeated for the inner column and the button row.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            // The four NodeProperty keys are kept in locals because the inner column and the
            // button row reuse them. The outer column writes its hash with NodeUpdater.set
            // followed by applyPending, while the later nodes use NodeKeys.setKeyHash.
            NodeProperty alignKey = Keys.ALIGN;
            NodeUpdater.set(alignKey, composer, columnLayout);
            NodeProperty localsKey = Keys.LOCALS;
            NodeUpdater.set(localsKey, composer, locals);
            Integer hash = compoundKeyHash;
            NodeProperty hashKey = Keys.HASH;
            NodeUpdater.set(hashKey, composer, hash);
            NodeUpdater.applyPending(composer);
            NodeProperty modifierKey = Keys.MODIFIER;
            NodeUpdater.set(modifierKey, composer, modifier2);
            // EmptyModifier2.INSTANCE is the starting modifier for the inner column, the button
            // row and both button widths.
            EmptyModifier2 companion = EmptyModifier2.INSTANCE;
            // The inner column is at most this.spacing high (NaN: no limit) and scrolls.
            Modifier2 modifier3 = CharUtils.rememberSpringSpec(LayoutModifiersKt.horizontalAlignEnd(companion, 0.0f, this.spacing, 1), CharUtils.currentScope(composer), true);
            // Inner column: the same spacing of 12 and the same alignment as the outer column, but
            // with a new policy object.
            ColumnLayout columnLayout2 = ColumnLayouts.policy(new ud(12.0f, new Log2((byte) 0)), alignment, composer, 6);
            int compoundKeyHash2 = Long.hashCode(composer.T);
            StateHolder locals2 = composer.m();
            Modifier2 modifier4 = Equality.withModifier(composer, modifier3);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            NodeUpdater.set(alignKey, composer, columnLayout2);
            NodeUpdater.set(localsKey, composer, locals2);
            NodeKeys.setKeyHash(compoundKeyHash2, composer, hashKey, composer);
            NodeUpdater.set(modifierKey, composer, modifier4);
            // emptySlot is compared with what composer.L returns to decide whether a callback must
            // be built. name stays null unless the name-table lookup further down finds an entry.
            Feature selectionTool = this.item;
            boolean isExtrude = selectionTool instanceof ExtrudeTool;
            Editor editor = this.viewModel;
            EmptySentinel emptySlot = EmptySlot.INSTANCE;
            String name = null;
            // The chain tests item from ExtrudeTool down to CanvasElement and runs only the first
            // branch that matches. Each branch calls composer.W with its own constant and ends
            // with composer.q(false).
            if (isExtrude) {
                composer.W(-1008017969);
                ToolPanels.extrude(editor, (ExtrudeTool) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof RevolveFeature) {
                composer.W(-1008015569);
                ToolPanels.revolve(editor, (RevolveFeature) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof ChamferFilletFeature) {
                composer.W(-1008013268);
                ToolPanels.chamfer(editor, (ChamferFilletFeature) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof FaceSelectionStep) {
                composer.W(-1008011060);
                ToolPanels.faceSelection(editor, (FaceSelectionStep) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof HoleFeature) {
                composer.W(-1008008852);
                ToolPanels.hole(editor, (HoleFeature) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof SnapFitTool) {
                composer.W(-1008006545);
                ToolPanels.snapFit(editor, (SnapFitTool) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof MirrorTool) {
                composer.W(-1008004178);
                ToolPanels.mirror(editor, (MirrorTool) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof PatternTool) {
                composer.W(-1008001809);
                ToolPanels.pattern(editor, (PatternTool) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof CombineNode) {
                composer.W(-1007999409);
                ToolPanels.combine(editor, (CombineNode) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof SplitFeatureModel) {
                composer.W(-1007997075);
                ToolPanels.split(editor, (SplitFeatureModel) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof MoveScaleToolState) {
                composer.W(-1007994836);
                ToolPanels.moveScale(editor, (MoveScaleToolState) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof SolidStep) {
                composer.W(-1007992482);
                // To solid shows the first entry from getItems exactly as stored, with no subtitle
                // when firstOrNull gives null. Unlike Separate and Thicken, it does not pass the
                // name through editor.fonts.resolveName.
                ToolPanels.header("To solid", ToolIcons.SOLID, Palette.LABEL, (String) CollectionUtils.firstOrNull(((SolidStep) selectionTool).getItems()), composer, 438);
                composer.q(false);
            } else if (selectionTool instanceof SketchFeature) {
                composer.W(-1007988592);
                ToolPanels.sketch(editor, (SketchFeature) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof EraseTool) {
                composer.W(-1007986227);
                ToolPanels.erase(editor, (EraseTool) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof SeparateTool) {
                composer.W(-1007983775);
                Painter3 painter = ToolIcons.SEPARATE;
                long labelColor = Palette.LABEL;
                // resolveName is called only when there is a first item; otherwise the subtitle is
                // null.
                String first = (String) CollectionUtils.firstOrNull(((SeparateTool) selectionTool).getItems());
                ToolPanels.header("Separate", painter, labelColor, first != null ? editor.fonts.resolveName(first) : null, composer, 438);
                composer.q(false);
            } else if (selectionTool instanceof DrawLineTool) {
                composer.W(-1007978965);
                ToolPanels.drawLine(editor, (DrawLineTool) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof PickComponentsStep) {
                composer.W(-1007976755);
                ToolPanels.pick(editor, (PickComponentsStep) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof EmbossTool) {
                composer.W(-1182421221);
                Painter3 painter = ToolIcons.EMBOSS;
                long labelColor = Palette.LABEL;
                EmbossTool embossTool = (EmbossTool) selectionTool;
                // The subtitle is null when there are no areas; otherwise it is a countLabel with
                // singular and plural words, so two areas give countLabel(2, "area", "areas").
                ToolPanels.header("Emboss", painter, labelColor, embossTool.getAreas().isEmpty() ? null : ToolPanels.countLabel(embossTool.getAreas().size(), "area", "areas"), composer, 438);
                List options = ListBuilder.listOf(new String[]{"Raised", "Sunk"});
                // sunk true selects index 1, "Sunk"; false selects index 0, "Raised".
                int sunkIndex = ((Boolean) embossTool.sunk.getValue()).booleanValue() ? 1 : 0;
                // A new ToolOptionCallback with selector 0 is built and passed to composer.f0 only
                // when a change check is true or composer.L returned the EmptySlot sentinel;
                // otherwise the object from composer.L is reused. The single | means both checks
                // run every time.
                boolean changed = composer.g(selectionTool) | composer.i(editor);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == emptySlot) {
                    rememberedValue = new ToolOptionCallback(selectionTool, editor, (byte) 0);
                    composer.f0(rememberedValue);
                }
                ToolPanels.dropdown(options, sunkIndex, (ValueCallback) rememberedValue, composer, 6);
                // Depth is read as a Number and shown in mm through sizeField, with its own
                // callback built the same way using selector 1.
                double depth = ((Number) embossTool.depth.getValue()).doubleValue();
                boolean changed2 = composer.g(selectionTool) | composer.i(editor);
                Object rememberedValue2 = composer.L();
                if (changed2 || rememberedValue2 == emptySlot) {
                    rememberedValue2 = new ToolOptionCallback(selectionTool, editor, (byte) 1);
                    composer.f0(rememberedValue2);
                }
                ToolPanels.sizeField(editor, selectionTool, "size", "Depth", depth, "mm", false, (ValueCallback) rememberedValue2, composer, 1772928);
                // Until a face is chosen, the panel adds an accent-coloured hint at text size 14.
                // The else branch calls composer.W with a different constant and draws nothing.
                if ((String) embossTool.face.getValue() == null) {
                    composer.W(-1182000861);
                    long textSize = ModifierUtils.textSize(14);
                    TextRenderer2.draw("Tap the face to put it on", null, Palette.ACCENT, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24966, 0, 262122);
                } else {
                    composer.W(-1181929747);
                }
                composer.q(false);
                composer.q(false);
            } else if (selectionTool instanceof PatchTool) {
                composer.W(-1181855378);
                Painter3 painter = ToolIcons.DEFAULT_ICON;
                long errorColor = Palette.ERROR;
                PatchTool patchTool = (PatchTool) selectionTool;
                String countLabel;
                // The count is computed only in area mode, then set back to null when getPoints is
                // empty. Three points give countLabel(3, "edge", "edges"), and no subtitle is
                // shown otherwise.
                if (patchTool.getAreaMode()) {
                    countLabel = ToolPanels.countLabel(patchTool.getPoints().size(), "edge", "edges");
                    if (patchTool.getPoints().isEmpty()) {
                        countLabel = null;
                    }
                } else {
                    countLabel = null;
                }
                ToolPanels.header("Patch", painter, errorColor, countLabel, composer, 438);
                List options = ListBuilder.listOf(new String[]{"Sketch areas", "Fill edges"});
                // areaMode true selects index 1, "Fill edges". The dropdown's callback uses
                // selector 2.
                int areaMode = patchTool.getAreaMode() ? 1 : 0;
                boolean changed = composer.g(selectionTool) | composer.i(editor);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == emptySlot) {
                    rememberedValue = new ToolOptionCallback(selectionTool, editor, (byte) 2);
                    composer.f0(rememberedValue);
                }
                ToolPanels.dropdown(options, areaMode, (ValueCallback) rememberedValue, composer, 6);
                composer.q(false);
            } else if (selectionTool instanceof StitchTool) {
                composer.W(-1007944179);
                // Stitch shows ToolPanels.hint, built from the prompt and the item list, as its
                // subtitle.
                ToolPanels.header("Stitch", ToolIcons.DEFAULT_ICON, Palette.LABEL, ToolPanels.hint("Tap the surfaces", ((StitchTool) selectionTool).getItems()), composer, 438);
                composer.q(false);
            } else if (selectionTool instanceof ThickenTool) {
                composer.W(-1181353643);
                Painter3 painter = ToolIcons.DEFAULT_ICON;
                long labelColor = Palette.LABEL;
                ThickenTool thickenTool = (ThickenTool) selectionTool;
                // The name is resolved as in Separate. The thickness field uses callback selector
                // 3 and the both-sides checkbox uses selector 4.
                String first = (String) CollectionUtils.firstOrNull(thickenTool.getItems());
                ToolPanels.header("Thicken", painter, labelColor, first != null ? editor.fonts.resolveName(first) : null, composer, 438);
                double thickness = ((Number) thickenTool.thickness.getValue()).doubleValue();
                boolean changed = composer.g(selectionTool) | composer.i(editor);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == emptySlot) {
                    rememberedValue = new ToolOptionCallback(selectionTool, editor, (byte) 3);
                    composer.f0(rememberedValue);
                }
                ToolPanels.sizeField(editor, selectionTool, "size", "Thickness", thickness, "mm", false, (ValueCallback) rememberedValue, composer, 1772928);
                // The Boolean from getValue is unboxed here, so a null value would throw
                // NullPointerException.
                boolean bothSides = (Boolean) thickenTool.bothSides.getValue();
                boolean changed2 = composer.g(selectionTool) | composer.i(editor);
                Object rememberedValue2 = composer.L();
                if (changed2 || rememberedValue2 == emptySlot) {
                    rememberedValue2 = new ToolOptionCallback(selectionTool, editor, (byte) 4);
                    composer.f0(rememberedValue2);
                }
                ToolPanels.checkbox("Both sides", bothSides, (ValueCallback) rememberedValue2, composer, 6);
                composer.q(false);
            } else if (selectionTool instanceof PlaneNodeFactory) {
                composer.W(-1007926323);
                ToolPanels.plane(editor, (PlaneNodeFactory) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof AxisTool) {
                composer.W(-1007924084);
                ToolPanels.axis(editor, (AxisTool) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof PointNode) {
                composer.W(-1007921843);
                ToolPanels.point(editor, (PointNode) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof FilletTool) {
                composer.W(-1007919439);
                ToolPanels.fillet(editor, (FilletTool) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof AlignToolState) {
                composer.W(-1007917043);
                ToolPanels.align(editor, (AlignToolState) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof SweepPath) {
                composer.W(-1007914771);
                ToolPanels.sweep(editor, (SweepPath) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof ExtendTool) {
                composer.W(-1007912532);
                ToolPanels.extend(editor, (ExtendTool) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof CoilNodeFactory) {
                composer.W(-1007910324);
                ToolPanels.coil(editor, (CoilNodeFactory) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof GearState) {
                composer.W(-1007908116);
                ToolPanels.gear(editor, (GearState) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof FastenerModel) {
                composer.W(-1007905776);
                ToolPanels.fastener(editor, (FastenerModel) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof ScaleTransform) {
                composer.W(-1007903444);
                ToolPanels.scale(editor, (ScaleTransform) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof ThreadState) {
                composer.W(-1007901170);
                ToolPanels.thread(editor, (ThreadState) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof CircleTool) {
                composer.W(-1007898933);
                ToolPanels.circle(editor, (CircleTool) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof GuideCreator) {
                composer.W(-1007896756);
                ToolPanels.guide(editor, (GuideCreator) selectionTool, composer, 0);
                composer.q(false);
            } else if (selectionTool instanceof CanvasElement) {
                composer.W(-1007894482);
                ToolPanels.canvas(editor, (CanvasElement) selectionTool, composer, 0);
                composer.q(false);
            } else {
                composer.W(-1179908981);
                // The build's tools of no kind above (the ready-made shapes, Lip, the mesh tools) show the common body.
                ToolPanels.body(editor, selectionTool, composer);
                composer.q(false);
            }
            // The shape editor is added after whichever panel the chain chose. It appears only
            // when item is a ShapeFeature and is the very object that editor.activeTool returns,
            // compared by reference.
            if ((selectionTool instanceof ShapeFeature) && editor.activeTool() == selectionTool) {
                composer.W(-1007889943);
                ToolPanels.shapeEdit(editor, (ShapeFeature) selectionTool, composer, 0);
            } else {
                composer.W(-1179797939);
            }
            composer.q(false);
            composer.q(true);
            // The name comes from editor.editingTool, then its target's index, then
            // editor.nameTable's names. If the tool, the target or the table is null, name stays
            // null. Index 2, for example, takes the third entry of names.
            SelectionTool editingTool = editor.editingTool();
            if (editingTool != null) {
                ToolTarget target = editingTool.getTarget();
                if (target != null) {
                    int index = target.getIndex();
                    NameTable nameTable = editor.nameTable();
                    if (nameTable != null) {
                        name = (String) nameTable.names.get(index);
                    }
                }
            }
            // Each path calls composer.W with its own constant; only the second one draws name, in
            // Palette.HINT at text size 14.
            if (name == null) {
                composer.W(1990767420);
                composer.q(false);
            } else {
                composer.W(1990767421);
                long textSize = ModifierUtils.textSize(14);
                TextRenderer2.draw(name, null, Palette.HINT, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.q(false);
            }
            // ToolPanels.problem receives only the editor, so what it shows does not depend on
            // item.
            ToolPanels.problem(editor, composer);
            // Button row: children spaced 8 apart and arranged with Keys.OFFSET, emitted with the
            // same node sequence as the two columns.
            PaddingResult rowLayout = PaddingCalc.of(new ud(8.0f, new Log2((byte) 0)), Keys.OFFSET, composer, 6);
            int compoundKeyHash3 = Long.hashCode(composer.T);
            StateHolder locals3 = composer.m();
            Modifier2 modifier5 = Equality.withModifier(composer, companion);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            NodeUpdater.set(alignKey, composer, rowLayout);
            NodeUpdater.set(localsKey, composer, locals3);
            NodeKeys.setKeyHash(compoundKeyHash3, composer, hashKey, composer);
            NodeUpdater.set(modifierKey, composer, modifier5);
            long cancelFill = Palette.FILL;
            long cancelStroke = Palette.STROKE;
            Modifier2 fillWidth = ModifierBuilder.fillWidth(companion);
            // Cancel and Done each use a ValueSetter over the editor, selector 0 for Cancel and 1
            // for Done. Each is rebuilt only when the editor check fires or the slot is empty, and
            // both buttons get a fillWidth modifier.
            boolean changed6 = composer.i(editor);
            Object rememberedValue6 = composer.L();
            if (changed6 || rememberedValue6 == emptySlot) {
                rememberedValue6 = new ValueSetter(editor, (byte) 0);
                composer.f0(rememberedValue6);
            }
            ToolPanels.actionButton("Cancel", cancelFill, cancelStroke, fillWidth, (Action2) rememberedValue6, composer, 438);
            long doneFill = Palette.HIGHLIGHT;
            long doneStroke = Palette.MUTED;
            Modifier2 fillWidth2 = ModifierBuilder.fillWidth(companion);
            boolean changed7 = composer.i(editor);
            Object rememberedValue7 = composer.L();
            if (changed7 || rememberedValue7 == emptySlot) {
                rememberedValue7 = new ValueSetter(editor, (byte) 1);
                composer.f0(rememberedValue7);
            }
            ToolPanels.actionButton("Done", doneFill, doneStroke, fillWidth2, (Action2) rememberedValue7, composer, 438);
            composer.q(true);
            composer.q(true);
        } else {
            // When the guard is false, the whole panel is skipped and only composer.R runs.
            composer.R();
        }
        return ve2.a;
    }
}
