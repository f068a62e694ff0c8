/*
 * Builds the model screen's Compose interface out of static functions that all work through a
 * UiComposer. showMainContent remembers the screen-wide state: the open tool group, the open panel
 * name, the tool search and key list flags, a focus handle, an event queue, the context menu and
 * the pointer and modifier flags. It also assembles the key bindings for the current mode and for
 * a sculpt controller or session, and feeds them to key handlers, effects and the screen scaffold.
 * showSidePanel stacks the action bar, an optional tool panel, the viewport with its overlays, an
 * optional panel chosen by name and the feature list, and handleBack closes the innermost open
 * item in a fixed order and reports whether it did. The full composables open a restart group,
 * fold their parameter comparisons into dirty bits, run or skip their body, keep lambdas and state
 * in remembered slots read in a fixed order, and leave a rerun block on their restart scope; short
 * methods forward to them under other names.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members. The composables end with a composer and an int of changed bits, in
 * which each parameter owns three bits starting at bit 1: the code ORs in 4 (shifted by three per
 * slot) when the composer reports the argument changed and 2 (shifted likewise) when it does not,
 * while the lowest bit travels separately into shouldExecute.
 */
public abstract class DesignPanels {
    /** Whether the model screen's panels start expanded, as the screen switcher provides it to the model screen below it (static; false with no provider). */
    public static final ProvidableLocal visible = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE, (byte) 1);
    /** Editing shortcuts. */
    public static final Set shortcutKeys = SetUtils.setOf(new String[]{"Ctrl+Z", "Ctrl+Shift+Z", "Ctrl+Y", "Ctrl+A", "Ctrl+C", "Ctrl+V",
            "Ctrl+X"});
    /** Whether the viewport shows the navigation hint. */
    public static final LocalValue LocalShowHints;

    static {
        // Default-value factory for LocalShowHints; showDragHint reads this local through
        // composer.consume and casts it to Boolean, so any value provided for it must be a
        // Boolean. As with the trailing byte on the lambda classes below, the same class is built
        // with different byte values at different call sites, and the byte is what tells those
        // instances apart.
        ValueFactory factory = new ValueFactory((byte) 7);
        LocalShowHints = new LocalValue(factory, (byte) 0);
    }

    /**
     * Composes the screen as one root column: the action bar and menu button, then a row holding
     * an optional tool panel of width 300, the viewport box with its overlays and an optional
     * panel of width 380, and finally the padded feature list box. panel picks which panel fills
     * the 380 slot unless a feature is being edited; onSelect is captured by the remembered close
     * and file actions built below.
     */
    public static final void showSidePanel(DocumentState doc, SketchEditor sketch, DesignCommands commands, String panel, Callback1 onSelect, UiComposer composer, int changed) {
        // Local aliases for the node setters and the top-start alignment, so every node built in
        // this method uses the same setter instances.
        NodeLambda setModifier = CompositionKeys.SET_MODIFIER;
        NodeLambda setKeyHash = CompositionKeys.SET_KEY_HASH;
        NodeLambda setLocals = CompositionKeys.SET_LOCALS;
        NodeLambda setPolicy = CompositionKeys.SET_MEASURE_POLICY;
        ComposableBlock sharedContent = BaseKeys.SHARED_CONTENT;
        BoxAlignment topStart = CompositionKeys.TOP_START;
        // Group keys such as this one are constants that tie the group to its place in the
        // composition; they must stay the same between compositions and differ between sibling
        // groups, and the same holds for every startReplaceGroup key below.
        composer.startRestartGroup(977290735);
        // Each compared argument adds its changed or unchanged bit to the caller's bits; the first
        // slot holds BaseKeys.SHARED_CONTENT rather than a parameter. Example: if only sketch is a
        // new instance, dirty gains 256 for sketch and 2, 16, 1024 and 8192 for the other four
        // compared values.
        int dirty = changed | (composer.changedInstance(sharedContent) ? 4 : 2) | (composer.changedInstance(doc) ? 32 : 16) | (composer.changedInstance(sketch) ? 256 : 128) | (composer.changed(commands) ? 2048 : 1024)
                | (composer.changed(panel) ? 16384 : 8192);
        // The mask 0x12493 picks the lowest bit and the unchanged bit of slots 0 to 5 (2, 16, 128,
        // 1024, 8192, 65536); 74898 is that set without the lowest bit, so the second argument is
        // false only when every slot reads unchanged. Slot 5 is onSelect's, which is never
        // compared here, so skipping needs the caller to supply 65536.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Remembered slots are read in the order the code reaches them: the first composition
            // gets Slots.EMPTY, creates the value and stores it, and later compositions get the
            // stored value back. Adding, removing or moving a remember step shifts every slot
            // after it.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            if (remembered == empty) {
                // Starts true, so the tool panel shows on the first composition; in this method
                // the state is read for the branch below and handed only to the SwitchingLambda
                // instances of kinds 11 and 12.
                remembered = MutableStateOf.create(Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder toolPanelOpen = (StateHolder) remembered;
            Object rememberedSelect = composer.rememberedValue();
            if (rememberedSelect == empty) {
                // Wraps onSelect in a SelectCallback created on the first composition only; it
                // becomes the select field of the ShapeInfo built next.
                rememberedSelect = new SelectCallback(onSelect, (byte) 2);
                composer.updateRememberedValue(rememberedSelect);
            }
            Callback1 select = (Callback1) rememberedSelect;
            // A fresh ShapeInfo on every run of the body, bundling document, editor, commands and
            // the wrapped select callback for showMenuButton.
            ShapeInfo context = new ShapeInfo(doc, sketch, commands, select);
            // The root column fills the available size inside the system padding and stacks its
            // children from the top, aligned to the start.
            Modifier2 rootModifier = Modifiers.systemPadding(SizeModifiers.FILL_SIZE);
            ColumnPolicy rootPolicy = Columns.columnMeasurePolicy(UiKit.ARRANGE_TOP, CompositionKeys.START, composer, 0);
            // The current compound key hash, folded from long to int, is written onto the node
            // together with its locals; every node built in this method repeats the same read of
            // hash, locals and materialized modifier.
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rootLocals = composer.currentLocals();
            // materialize turns the modifier chain into the node's modifier for the current
            // composer; it is done before startNode, the order used for every node here.
            Modifier2 rootNodeModifier = Layouts.materialize(composer, rootModifier);
            // startNode opens the node's group. When the composer is inserting, meaning this
            // position has no node yet, a new layout node comes from the factory; otherwise the
            // existing node is reused. Each node opened this way is closed later by an
            // endGroup(true).
            composer.startNode();
            boolean inserting = composer.inserting;
            // One layout-node factory serves every node in this method; the root reads inserting
            // once here, while later nodes read composer.inserting afresh.
            ValueFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Writes measure policy, composition locals, key hash and modifier onto the current
            // node, in the order every node in this method uses.
            NodeUpdates.update(setPolicy, composer, rootPolicy);
            NodeUpdates.update(setLocals, composer, rootLocals);
            Helpers.setCompositeKeyHash(rootHash, composer, setKeyHash, composer);
            NodeUpdates.update(setModifier, composer, rootNodeModifier);
            // The SwitchingLambda of kind 11 over toolPanelOpen becomes the action bar's
            // menu-click action; it is remembered once, since the state holder it captures is
            // itself a remembered instance.
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                rememberedToggle = new SwitchingLambda(toolPanelOpen, (byte) 11);
                composer.updateRememberedValue(rememberedToggle);
            }
            Action2 toggleToolPanel = (Action2) rememberedToggle;
            // Two ShapeAction instances over onSelect, kinds 6 and 7, become the action bar's two
            // file actions; each is created on the first composition only.
            Object rememberedFileAction = composer.rememberedValue();
            if (rememberedFileAction == empty) {
                rememberedFileAction = new ShapeAction(onSelect, (byte) 6);
                composer.updateRememberedValue(rememberedFileAction);
            }
            Action2 fileAction = (Action2) rememberedFileAction;
            Object rememberedFileAction2 = composer.rememberedValue();
            if (rememberedFileAction2 == empty) {
                rememberedFileAction2 = new ShapeAction(onSelect, (byte) 7);
                composer.updateRememberedValue(rememberedFileAction2);
            }
            Action2 fileAction2 = (Action2) rememberedFileAction2;
            // The three bits of commands' slot (bits 10 to 12). showActionBar takes commands in
            // the same slot, and the panel branches below test this value against 2048 to learn
            // whether commands changed.
            int commandsBits = dirty & 0x1c00;
            // showActionBar's first four parameters share this method's first four slots, so their
            // bits pass unshifted. 0x6000 fills onMenuClick's slot, which showActionBar never
            // compares, so its unchanged bit 0x2000 in that skip mask is met; the two file-action
            // slots are left empty, so showActionBar compares those itself.
            showActionBar(doc, sketch, commands, toggleToolPanel, fileAction, fileAction2, composer, dirty & 0x380 | (dirty & 0xe | 0x6000 | dirty & 0x70) | commandsBits);
            // Passes 0, leaving showMenuButton to compare the context itself.
            showMenuButton(context, composer, 0);
            // The middle row takes the column's remaining height through weight 1, fills the
            // width, pads by 10 and spaces its children 10 apart, centred vertically.
            Modifier2 rowModifier = Layouts.padding(new WeightModifier(1.0F, true).then(SizeModifiers.FILL_WIDTH), 10.0F);
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0)), CompositionKeys.CENTER_VERTICALLY, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            Modifier2 rowNodeModifier = Layouts.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(setPolicy, composer, rowPolicy);
            NodeUpdates.update(setLocals, composer, rowLocals);
            Helpers.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
            NodeUpdates.update(setModifier, composer, rowNodeModifier);
            // Read inside composition, so a change to toolPanelOpen makes the branch below switch
            // between its two replace groups.
            boolean showToolPanel = (Boolean) toolPanelOpen.getValue();
            EmptyModifier2 base = EmptyModifier2.INSTANCE;
            // Both branches open a replace group with its own key and share the endGroup(false)
            // after the if, so switching branches replaces the group's contents instead of reading
            // slots laid down by the other branch.
            if (showToolPanel) {
                composer.startReplaceGroup(-1388962801);
                // The tool panel box is 300 wide with its children at top start.
                Modifier2 toolModifier = SizeModifiers.width(base, 300.0F);
                BoxPolicy toolPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int toolHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap toolLocals = composer.currentLocals();
                Modifier2 toolNodeModifier = Layouts.materialize(composer, toolModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.update(setPolicy, composer, toolPolicy);
                NodeUpdates.update(setLocals, composer, toolLocals);
                Helpers.setCompositeKeyHash(toolHash, composer, setKeyHash, composer);
                NodeUpdates.update(setModifier, composer, toolNodeModifier);
                // Kind 12 over toolPanelOpen is the tool panel's close action, remembered once
                // like kind 11 above.
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new SwitchingLambda(toolPanelOpen, (byte) 12);
                    composer.updateRememberedValue(rememberedClose);
                }
                // Shifting by 6 moves sketch's bits (7 to 9) into the callee's first slot, and
                // 0x30 fills the second slot, the close action, with both bits, which this file's
                // own callees treat as already settled and do not compare (see showFeatureList).
                // Example: sketch changed gives 256, and 256 >> 6 is 4, the changed bit of slot 0.
                Panels.toolPanel(sketch, (Action2) rememberedClose, composer, dirty >> 6 & 0xe | 0x30);
                // Closes the tool panel box node; the endGroup(false) after the if closes
                // whichever replace group was opened.
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(-108075847);
            }
            composer.endGroup(false);
            // The viewport box takes the rest of the row's width through weight 1 at full height;
            // viewportInput attaches a ViewportHandler over commands to its modifier.
            Modifier2 viewportModifier = UiKit.viewportInput(new WeightModifier(1.0F, true).then(SizeModifiers.FILL_HEIGHT), new ViewportHandler(commands, (byte) 0));
            BoxPolicy viewportPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int viewportHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap viewportLocals = composer.currentLocals();
            Modifier2 viewportNodeModifier = Layouts.materialize(composer, viewportModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(setPolicy, composer, viewportPolicy);
            NodeUpdates.update(setLocals, composer, viewportLocals);
            Helpers.setCompositeKeyHash(viewportHash, composer, setKeyHash, composer);
            NodeUpdates.update(setModifier, composer, viewportNodeModifier);
            // Box-scope alignment: the hint, the tools column and the selection column are pinned
            // to three different alignments inside the viewport box.
            CompositionKeys boxScope = CompositionKeys.BOX_SCOPE;
            // The drag hint sits at HINT_ALIGNMENT padded by 8; passing 0 lets showDragHint
            // compare the modifier itself.
            showDragHint(Layouts.padding(boxScope.align(CompositionKeys.HINT_ALIGNMENT), 8.0F), composer, 0);
            Modifier2 toolsModifier = boxScope.align(CompositionKeys.TOOLS_ALIGNMENT);
            HorizontalAlignment centerHorizontally = CompositionKeys.CENTER_HORIZONTALLY;
            // The tools column spaces its children 8 apart and centres them horizontally.
            ColumnPolicy toolsPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), centerHorizontally, composer, 54);
            int toolsHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap toolsLocals = composer.currentLocals();
            Modifier2 toolsNodeModifier = Layouts.materialize(composer, toolsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(setPolicy, composer, toolsPolicy);
            NodeUpdates.update(setLocals, composer, toolsLocals);
            Helpers.setCompositeKeyHash(toolsHash, composer, setKeyHash, composer);
            NodeUpdates.update(setModifier, composer, toolsNodeModifier);
            // Both surfaces use the panel colour at 0.72 alpha: the first shows TitleLambda over
            // doc and commands with corner radius 18, the second ViewLambda kind 0 over commands
            // with corner radius 14.
            long panelColor = UiColors.PANEL;
            long titleColor = ColorMath.withAlpha(0.72F, panelColor);
            Surfaces.surface(null, ShapeKit.rounded(18.0F), titleColor, 0L, 0.0F, ComposeUtils.rememberLambda(-1476815968, new TitleLambda(doc, commands, (byte) 0), composer), composer, 12583296,
                    121);
            long viewsColor = ColorMath.withAlpha(0.72F, panelColor);
            Surfaces.surface(null, ShapeKit.rounded(14.0F), viewsColor, 0L, 0.0F, ComposeUtils.rememberLambda(1706880727, new ViewLambda(commands, (byte) 0), composer), composer, 12583296, 121);
            // Shifting by 6 lines sketch up with the callees' slot 0 and commands (bits 10 to 12)
            // with slot 1; sketchBits keeps slot 0, commandsBits2 slot 1 and sketchCommandsBits
            // both. Example: commands changed gives 2048, and 2048 >> 6 is 32, the changed bit of
            // slot 1.
            int shifted = dirty >> 6;
            int sketchBits = shifted & 0xe;
            int commandsBits2 = shifted & 0x70;
            int sketchCommandsBits = shifted & 0x7e;
            showViewList(sketch, commands, composer, sketchCommandsBits);
            // Closes the tools column node.
            composer.endGroup(true);
            // The selection column spaces its children 6 apart, centred horizontally at
            // SELECTION_ALIGNMENT, and stacks the selection counts, the notice badge and the
            // toast.
            Modifier2 selectionModifier = boxScope.align(CompositionKeys.SELECTION_ALIGNMENT);
            ColumnPolicy selectionPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 0)), centerHorizontally, composer, 54);
            int selectionHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap selectionLocals = composer.currentLocals();
            Modifier2 selectionNodeModifier = Layouts.materialize(composer, selectionModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(setPolicy, composer, selectionPolicy);
            NodeUpdates.update(setLocals, composer, selectionLocals);
            Helpers.setCompositeKeyHash(selectionHash, composer, setKeyHash, composer);
            NodeUpdates.update(setModifier, composer, selectionNodeModifier);
            // doc sits at bits 4 to 6 here, so a shift of 3 moves it to showSelectionCounts' slot
            // 0 (32 >> 3 is 4); commands arrives in slot 1 from commandsBits2.
            showSelectionCounts(doc, commands, composer, dirty >> 3 & 0xe | commandsBits2);
            showBodyCount(sketch, composer, sketchBits);
            showToast(sketch, composer, sketchBits);
            // The first endGroup(true) closes the selection column, the second the viewport box.
            composer.endGroup(true);
            composer.endGroup(true);
            // The panel box appears when a feature is being edited or when panel is one of these
            // ten names; for any other name, null included, only an empty replace group is
            // recorded, keeping the group layout the same shape.
            if (sketch.getEditedFeature() == null && !CollectionUtil.contains((Iterable) SetUtils.setOf(new String[]{"measure", "section", "printcheck",
                    "surfacecheck", "interference", "parameters", "export", "insert", "partslist", "versions"}), panel)) {
                composer.startReplaceGroup(-104949063);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1388908840);
                // The panel box is 380 wide with its children at top start.
                Modifier2 panelModifier = SizeModifiers.width(base, 380.0F);
                BoxPolicy panelPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int panelHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap panelLocals = composer.currentLocals();
                Modifier2 panelNodeModifier = Layouts.materialize(composer, panelModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.update(setPolicy, composer, panelPolicy);
                NodeUpdates.update(setLocals, composer, panelLocals);
                Helpers.setCompositeKeyHash(panelHash, composer, setKeyHash, composer);
                NodeUpdates.update(setModifier, composer, panelNodeModifier);
                // An edited feature takes precedence: the feature editor panel shows whatever
                // panel holds.
                if (sketch.getEditedFeature() != null) {
                    composer.startReplaceGroup(506418069);
                    UiKit.featureEditorPanel(sketch, 0.0F, composer, sketchBits, 2);
                    composer.endGroup(false);
                } else if (Layouts.areEqual(panel, "measure")) {
                    composer.startReplaceGroup(506421088);
                    // The close action captures sketch, so it is rebuilt whenever the composer
                    // sees a new sketch instance as well as on the first composition; section,
                    // printcheck and surfacecheck follow the same rule with PanelCloseAction kinds
                    // 1 to 3.
                    boolean sketchChanged = composer.changedInstance(sketch);
                    Object rememberedClose = composer.rememberedValue();
                    if (sketchChanged || rememberedClose == empty) {
                        rememberedClose = new PanelCloseAction(sketch, onSelect, (byte) 0);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    // sketchBits gives measurePanel only sketch's slot; its close-action slot is
                    // left empty for the callee to compare.
                    Panels.measurePanel(sketch, (Action2) rememberedClose, composer, sketchBits);
                    composer.endGroup(false);
                } else if (Layouts.areEqual(panel, "section")) {
                    composer.startReplaceGroup(506425438);
                    boolean sketchChanged = composer.changedInstance(sketch);
                    Object rememberedClose = composer.rememberedValue();
                    if (sketchChanged || rememberedClose == empty) {
                        rememberedClose = new PanelCloseAction(sketch, onSelect, (byte) 1);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    Panels.sectionPanel(sketch, (Action2) rememberedClose, composer, sketchBits);
                    composer.endGroup(false);
                } else if (Layouts.areEqual(panel, "printcheck")) {
                    composer.startReplaceGroup(506429828);
                    boolean sketchChanged = composer.changedInstance(sketch);
                    Object rememberedClose = composer.rememberedValue();
                    if (sketchChanged || rememberedClose == empty) {
                        rememberedClose = new PanelCloseAction(sketch, onSelect, (byte) 2);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    Panels.printCheckPanel(sketch, (Action2) rememberedClose, composer, sketchBits);
                    composer.endGroup(false);
                } else if (Layouts.areEqual(panel, "surfacecheck")) {
                    composer.startReplaceGroup(506434470);
                    boolean sketchChanged = composer.changedInstance(sketch);
                    Object rememberedClose = composer.rememberedValue();
                    if (sketchChanged || rememberedClose == empty) {
                        rememberedClose = new PanelCloseAction(sketch, onSelect, (byte) 3);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    Panels.surfaceCheckPanel(sketch, (Action2) rememberedClose, composer, sketchBits);
                    composer.endGroup(false);
                } else if (Layouts.areEqual(panel, "interference")) {
                    // The interference close action captures only onSelect, so it is created once
                    // and never rebuilt; the close actions of parameters, insert, partslist,
                    // versions and export work the same way with ShapeAction kinds 1 to 5.
                    composer.startReplaceGroup(506439149);
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == empty) {
                        rememberedClose = new ShapeAction(onSelect, (byte) 0);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    Panels.interferencePanel(sketch, (Action2) rememberedClose, composer, sketchBits);
                    composer.endGroup(false);
                } else if (Layouts.areEqual(panel, "parameters")) {
                    composer.startReplaceGroup(506442996);
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == empty) {
                        rememberedClose = new ShapeAction(onSelect, (byte) 1);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    // parametersPanel also takes commands, so it receives both shifted slots.
                    Panels.parametersPanel(sketch, commands, (Action2) rememberedClose, composer, sketchCommandsBits);
                    composer.endGroup(false);
                } else if (Layouts.areEqual(panel, "insert")) {
                    composer.startReplaceGroup(506446988);
                    // Collects the names of the document's insertable entries in iteration order;
                    // sizeOrDefault gives the list a starting capacity taken from the iterable.
                    Iterable insertables = doc.insertables;
                    ArrayList names = new ArrayList<>(IterableUtil.sizeOrDefault(insertables));
                    for (InsertEntry entry : (Iterable<InsertEntry>) insertables) {
                        names.add(entry.name);
                    }
                    // commands changed when its slot holds exactly 2048; the bound reference must
                    // then be rebuilt so it points at the new commands object.
                    int commandsChanged = commandsBits != 2048 ? 0 : 1;
                    Object rememberedInsert = composer.rememberedValue();
                    if (commandsChanged != 0 || rememberedInsert == empty) {
                        // A function-reference object naming DesignCommands.insertDesign(String)
                        // with its JVM descriptor, bound to the current commands.
                        CommandRef1 insertRef = new CommandRef1(1, commands, DesignCommands.class, "insertDesign", "insertDesign(Ljava/lang/String;)V", 0, (byte) 8);
                        composer.updateRememberedValue(insertRef);
                        rememberedInsert = insertRef;
                    }
                    Callback1 insertDesign = (Callback1) rememberedInsert;
                    int commandsChanged2 = commandsBits != 2048 ? 0 : 1;
                    Object rememberedUpdate = composer.rememberedValue();
                    if (commandsChanged2 != 0 || rememberedUpdate == empty) {
                        // Same rebuild rule for the bound reference to commands.updateLinks().
                        rememberedUpdate = new CommandRef0(0, commands, DesignCommands.class, "updateLinks", "updateLinks()V", 0, (byte) 22);
                        composer.updateRememberedValue(rememberedUpdate);
                    }
                    Action2 updateLinks = (Action2) rememberedUpdate;
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == empty) {
                        rememberedClose = new ShapeAction(onSelect, (byte) 2);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    // Passes 0, so insertPanel compares all of its arguments itself.
                    Panels.insertPanel(names, insertDesign, updateLinks, (Action2) rememberedClose, composer, 0);
                    composer.endGroup(false);
                } else if (Layouts.areEqual(panel, "partslist")) {
                    composer.startReplaceGroup(506452746);
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == empty) {
                        rememberedClose = new ShapeAction(onSelect, (byte) 3);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    Panels.partsListPanel(sketch, (Action2) rememberedClose, composer, sketchBits);
                    composer.endGroup(false);
                } else if (Layouts.areEqual(panel, "versions")) {
                    composer.startReplaceGroup(506456454);
                    // The versions panel takes the document name and a bound reference to
                    // commands.today(), which returns a String and is rebuilt when commands
                    // changes.
                    String name = doc.name;
                    int commandsChanged = commandsBits != 2048 ? 0 : 1;
                    Object rememberedToday = composer.rememberedValue();
                    if (commandsChanged != 0 || rememberedToday == empty) {
                        CommandRef0 todayRef = new CommandRef0(0, commands, DesignCommands.class, "today", "today()Ljava/lang/String;", 0, (byte) 21);
                        composer.updateRememberedValue(todayRef);
                        rememberedToday = todayRef;
                    }
                    Action2 today = (Action2) rememberedToday;
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == empty) {
                        rememberedClose = new ShapeAction(onSelect, (byte) 4);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    Panels.versionsPanel(sketch, name, today, (Action2) rememberedClose, composer, sketchBits);
                    composer.endGroup(false);
                } else if (Layouts.areEqual(panel, "export")) {
                    composer.startReplaceGroup(506461044);
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == empty) {
                        rememberedClose = new ShapeAction(onSelect, (byte) 5);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    Action2 close = (Action2) rememberedClose;
                    List exportTargets = doc.exportTargets;
                    int commandsChanged = commandsBits != 2048 ? 0 : 1;
                    Object rememberedExport = composer.rememberedValue();
                    if (commandsChanged != 0 || rememberedExport == empty) {
                        // The export callback (PairCallback kind 12) and the share callback
                        // (ActionShape kind 28) both capture commands and onSelect and are rebuilt
                        // when commands changes.
                        rememberedExport = new PairCallback(commands, onSelect, (byte) 12);
                        composer.updateRememberedValue(rememberedExport);
                    }
                    Callback2 export = (Callback2) rememberedExport;
                    int commandsChanged2 = commandsBits != 2048 ? 0 : 1;
                    Object rememberedShare = composer.rememberedValue();
                    if (commandsChanged2 != 0 || rememberedShare == empty) {
                        rememberedShare = new ActionShape(commands, onSelect, (byte) 28);
                        composer.updateRememberedValue(rememberedShare);
                    }
                    // Arguments in order: sketch, close action, export targets from doc, export
                    // callback, share callback.
                    Panels.exportPanel(sketch, close, exportTargets, export, (Callback1) rememberedShare, composer, sketchBits);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1479417695);
                    composer.endGroup(false);
                }
                // Closes the panel box node, then the replace group opened at the start of the
                // visible branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the middle row, so the feature list below is a child of the root column.
            composer.endGroup(true);
            // The list box sits beneath the row, padded through paddingDefaults with 10, 0, 10 and
            // 10.
            Modifier2 listModifier = Layouts.paddingDefaults(base, 10.0F, 0.0F, 10.0F, 10.0F, 2);
            BoxPolicy listPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int listHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap listLocals = composer.currentLocals();
            Modifier2 listNodeModifier = Layouts.materialize(composer, listModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(setPolicy, composer, listPolicy);
            NodeUpdates.update(setLocals, composer, listLocals);
            Helpers.setCompositeKeyHash(listHash, composer, setKeyHash, composer);
            NodeUpdates.update(setModifier, composer, listNodeModifier);
            // 0x180 fills expanded's slot (bits 7 and 8), so showFeatureList skips comparing the
            // constant true and its skip-mask bit 128 is met; sketch and commands arrive in slots
            // 0 and 1.
            showFeatureList(sketch, commands, true, composer, sketchBits | 0x180 | commandsBits2);
            composer.endGroup(true);
            // Closes the root column, balancing the startNode before the action bar.
            composer.endGroup(true);
        } else {
            // Skipping keeps this group's previous output; nothing above runs, the remember steps
            // included.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; only a non-null scope gets a rerun block, here
        // PanelLambda kind 5 holding every argument and the caller's changed bits so the scope can
        // call this method again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelLambda(doc, sketch, commands, panel, onSelect, changed, (byte) 5);
        }
    }

    /**
     * Draws the tool-group bar as a surface with corner radius 26 in the panel colour, whose
     * content is a CategoryLambda over category and onSelect. Only category is compared here;
     * onSelect's slot can be filled only from the caller's bits.
     */
    public static final void showModeIcon(ToolCategory category, Callback1 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(-924967861);
        // A null category is compared as ordinal -1, so switching between null and a category
        // counts as a change.
        int dirty = (composer.changedInt(category == null ? -1 : category.ordinal()) ? 4 : 2) | changed;
        // 0x13 picks the lowest bit and the unchanged bits 2 and 16, and 18 needs both unchanged
        // bits. Bit 16 (onSelect) is never set here, so with changed 0, as showFloatingButtons
        // passes, the skip condition cannot hold.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long panelColor = UiColors.PANEL;
            Surfaces.surface(null, ShapeKit.rounded(26.0F), panelColor, 0L, 0.0F, ComposeUtils.rememberLambda(1649266256, new CategoryLambda(category, onSelect), composer), composer, 12583296, 121);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block is CategoryLambda's three-argument form holding the caller's bits.
            scope.updateBlock = new CategoryLambda(category, onSelect, changed);
        }
    }

    /**
     * The app's mode switcher, whose content and restart block are StateToggleContent 0
     * and 1: a rounded panel with one button per ModeOption, the chosen one tinted in its colour;
     * onChange gets the tapped one.
     */
    public static final void showModeIcon(ModeOption selected, Function1Action onChange, hi0 composer, int changed) {
        // Its key is one apart from the other overload's, so the two keep separate groups.
        composer.startRestartGroup(-924967860);
        int dirty = (composer.changedInt(selected == null ? -1 : selected.ordinal()) ? 4 : 2) | changed;
        // Unlike the ToolCategory overload, onChange is compared too, so this one can skip even
        // when the caller passes 0.
        dirty |= composer.changedInstance(onChange) ? 32 : 16;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Surfaces.surface(null, ShapeKit.rounded(26.0F), UiColors.PANEL, 0L, 0.0F, ComposeUtils.rememberLambda(1649266257, new StateToggleContent(selected, onChange), composer), composer, 12583296, 121);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateToggleContent(selected, onChange, changed);
        }
    }

    /**
     * Turns the editor's timeline into one FeatureRow per feature (kind, error, warning, active
     * and suppressed flags, icon name) and hands the rows, expanded, a remembered scroll state and
     * the rollback index to a full-width list box. Errors and warnings come from the last build
     * result when there is one.
     */
    public static final void showFeatureList(SketchEditor sketch, DesignCommands commands, boolean expanded, UiComposer composer, int changed) {
        composer.startRestartGroup(1929089299);
        int dirty;
        // A nonzero sketch slot in changed means the caller already knows whether sketch changed,
        // so it is not compared again; otherwise the composer compares the instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(sketch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // commands is compared only when the caller left its slot empty; bit 0x40 then chooses
        // changedInstance over changed.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(commands) : composer.changedInstance(commands)) ? 32 : 16;
        }
        // expanded is compared as a boolean only when bits 0x180 are clear.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(expanded) ? 256 : 128;
        }
        // The mask picks the lowest bit and the unchanged bits 2, 16 and 128 of the three slots;
        // 146 is those three bits alone.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Brings the editor up to date before the timeline and build result are read.
            sketch.ensureUpToDate();
            Timeline timeline = sketch.timeline;
            sketch.getResult();
            BuildResult result = sketch.getResult();
            // With no build result both maps fall back to the empty NoEntries map, so every row
            // gets a null error and warning.
            Map warnings = NoEntries.INSTANCE;
            Map errors = result != null ? result.errorsById : warnings;
            BuildResult result2 = sketch.getResult();
            if (result2 != null) {
                warnings = result2.warningsById;
            }
            ArrayList features = timeline.features;
            int capacity = IterableUtil.sizeOrDefault(features);
            ArrayList rows = new ArrayList<>(capacity);
            // The loop walks features by position and keeps a separate counter, index, for the
            // row's place; that counter is what gets compared with the rollback index.
            int size = features.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = features.get(position);
                position++;
                int nextIndex = index + 1;
                String icon = null;
                // index turns negative only after int overflow; ListKit.throwIndexOverflow is
                // called then, and the throw null behind it ends the branch in an exception even
                // if that call returns.
                if (index < 0) {
                    ListKit.throwIndexOverflow();
                    throw null;
                }
                Feature feature = (Feature) item;
                // Order matters: SketchSnapshot is checked first. The listed shape-making types are
                // Create, BinaryRecord is Import, and plane, axis, point and canvas are Construct.
                // Anything else is Modify.
                FeatureKind kind = feature instanceof SketchSnapshot ? FeatureKind.Sketch
                        : !(feature instanceof ExtrudeFeature) && !(feature instanceof RevolveParams) && !(feature instanceof PrimitiveFeature) && !(feature instanceof SweepData)
                        && !(feature instanceof PipeFeature) && !(feature instanceof CoilValue) && !(feature instanceof LoftFeature) && !(feature instanceof GearData)
                        && !(feature instanceof LinkFeature) && !(feature instanceof SculptLayer)
                        ? feature instanceof BinaryRecord ? FeatureKind.Import
                        : !(feature instanceof Ref) && !(feature instanceof AxisDefinition) && !(feature instanceof PointFeature) && !(feature instanceof CanvasFeature)
                        ? FeatureKind.Modify : FeatureKind.Construct : FeatureKind.Create;
                // Suppressed features get no error or warning on their row, even when the build
                // result holds one for their id.
                boolean suppressed = timeline.suppressedIds.contains(feature.getId());
                int id = feature.getId();
                String name = feature.getName();
                String error = suppressed ? null : (String) errors.get(Integer.valueOf(feature.getId()));
                // Rows at or past the rollback index are marked inactive. Example: rollbackIndex 3
                // leaves rows 0, 1 and 2 active and row 3 onward inactive.
                boolean active = index < timeline.rollbackIndex;
                String warning = suppressed ? null : (String) warnings.get(Integer.valueOf(feature.getId()));
                // The icon name comes from the first type in this chain the feature is an instance
                // of; a feature matching none keeps null. PrimitiveFeature and Mesh use their
                // enum's name lowercased with Locale.ROOT, so the name never varies with the
                // default locale; a LineFeature gives "web" when flipped and "rib" otherwise.
                if (feature instanceof PrimitiveFeature) {
                    icon = ((PrimitiveFeature) feature).shape.name().toLowerCase(Locale.ROOT);
                } else if (feature instanceof Mesh) {
                    icon = ((Mesh) feature).mode.name().toLowerCase(Locale.ROOT);
                } else if (feature instanceof MeshErase) {
                    icon = "erase";
                } else if (feature instanceof MeshSeparate) {
                    icon = "separate";
                } else if (feature instanceof ExtrudeFeature) {
                    icon = "extrude";
                } else if (feature instanceof RevolveParams) {
                    icon = "revolve";
                } else if (feature instanceof SweepData) {
                    icon = "sweep";
                } else if (feature instanceof LoftFeature) {
                    icon = "loft";
                } else if (feature instanceof PipeFeature) {
                    icon = "pipe";
                } else if (feature instanceof CoilValue) {
                    icon = "coil";
                } else if (feature instanceof GearData) {
                    icon = "gear";
                } else if (feature instanceof FastenerData) {
                    icon = "fastener";
                } else if (feature instanceof LinkFeature) {
                    icon = "insert";
                } else if (feature instanceof PatchDefinition) {
                    icon = "patch";
                } else if (feature instanceof StitchFeature) {
                    icon = "stitch";
                } else if (feature instanceof ThickenFeature) {
                    icon = "thicken";
                } else if (feature instanceof FilletFeature) {
                    icon = "fillet";
                } else if (feature instanceof ChamferParams) {
                    icon = "chamfer";
                } else if (feature instanceof ShellFeature) {
                    icon = "shell";
                } else if (feature instanceof OffsetParams) {
                    icon = "presspull";
                } else if (feature instanceof OffsetSurfaceFeature) {
                    icon = "offsetsurface";
                } else if (feature instanceof DeleteFaceFeature) {
                    icon = "deleteface";
                } else if (feature instanceof LinearPatternFeature) {
                    icon = "replaceface";
                } else if (feature instanceof RotateFeature) {
                    icon = "draft";
                } else if (feature instanceof LineFeature) {
                    if (((LineFeature) feature).flipped) {
                        icon = "web";
                    } else {
                        icon = "rib";
                    }
                } else if (feature instanceof EmbossFeature) {
                    icon = "emboss";
                } else if (feature instanceof HoleSpec) {
                    icon = "hole";
                } else if (feature instanceof SnapFitFeature) {
                    icon = "snapfit";
                } else if (feature instanceof ThreadData) {
                    icon = "thread";
                } else if (feature instanceof LipFeature) {
                    icon = "lip";
                } else if (feature instanceof DataRequest) {
                    icon = "mirror";
                } else if (feature instanceof QueryContext) {
                    icon = "pattern";
                } else if (feature instanceof JointFeature) {
                    icon = "joint";
                } else if (feature instanceof CombineFeature) {
                    icon = "combine";
                } else if (feature instanceof SplitFeature) {
                    icon = "split";
                } else if (feature instanceof MoveFeature) {
                    icon = "move";
                } else if (feature instanceof AlignFeature) {
                    icon = "align";
                } else if (feature instanceof ToSolidFeature) {
                    icon = "tosolid";
                } else if (feature instanceof SculptLayer) {
                    icon = "sculpt";
                } else if (feature instanceof Ref) {
                    icon = "plane.offset";
                } else if (feature instanceof AxisDefinition) {
                    icon = "axis";
                } else if (feature instanceof PointFeature) {
                    icon = "point";
                } else if (feature instanceof CanvasFeature) {
                    icon = "canvas";
                } else if (feature instanceof BinaryRecord) {
                    icon = "open";
                }
                // FeatureRow takes its values in this order: id, name, kind, error, active,
                // warning, suppressed, icon.
                rows.add(new FeatureRow(id, name, kind, error, active, warning, suppressed, icon));
                index = nextIndex;
            }
            // Read after the loop and passed to FeatureListLambda together with a scroll state
            // remembered at this position.
            int rollbackIndex = timeline.rollbackIndex;
            ListScroll scroll = BaseKeys.rememberScrollState(composer);
            // The content lambda is remembered under its key and receives the rows, expanded, the
            // scroll state, the rollback index, sketch and commands.
            Layouts.listBox(SizeModifiers.FILL_WIDTH, null, ComposeUtils.rememberLambda(1897361405, new FeatureListLambda(rows, expanded, scroll, rollbackIndex, sketch, commands), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FeatureListRerun holds sketch, commands, expanded and the caller's bits for the
            // rerun.
            scope.updateBlock = new FeatureListRerun(sketch, commands, expanded, changed);
        }
    }

    /**
     * Draws one feature row: a box holding the row content, shown plainly when expanded and inside
     * HintBox with the feature name when not, plus a dropdown menu driven by a per-row open state.
     */
    public static final void showFeatureItem(SketchEditor sketch, DesignCommands commands, FeatureRow row, int index, boolean expanded, UiComposer composer, int changed) {
        composer.startRestartGroup(213642343);
        // Slots: sketch 4/2, commands 32/16, row 256/128, index 2048/1024, expanded 16384/8192;
        // the skip mask 0x2493 against 9362 needs the unchanged bit of all five.
        int dirty = changed | (composer.changedInstance(sketch) ? 4 : 2) | (composer.changed(commands) ? 32 : 16) | (composer.changed(row) ? 256 : 128) | (composer.changedInt(index) ? 2048 : 1024)
                | (composer.changedBoolean(expanded) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The menu state resets to closed whenever the row's id changes, so a row composed for
            // another feature never starts with an open menu.
            boolean idChanged = composer.changedInt(row.id);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            if (idChanged || remembered == empty) {
                remembered = MutableStateOf.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder menuOpen = (StateHolder) remembered;
            // Maps the row kind's ordinal to a tool category: 0 gives Sketch, 2 Modify, 3
            // Construct, and any other ordinal, 1 included, gives Create.
            int ordinal = row.kind.ordinal();
            ToolCategory category = ordinal != 0 ? ordinal != 2 ? ordinal != 3 ? ToolCategory.Create : ToolCategory.Construct : ToolCategory.Modify : ToolCategory.Sketch;
            // The row content lambda is remembered under its key and captures row, menuOpen,
            // sketch, commands, expanded and the category.
            ComposableBlock content = ComposeUtils.rememberLambda(1641959521, new FeatureRowLambda(row, menuOpen, sketch, commands, expanded, category), composer);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(CompositionKeys.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 nodeModifier = Layouts.materialize(composer, EmptyModifier2.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdates.update(CompositionKeys.SET_LOCALS, composer, locals);
            // Here the key hash goes through SET_KEY_HASH followed by syncKeyHash, where
            // showSidePanel uses Helpers.setCompositeKeyHash; the other single-node methods in
            // this class use this same pair.
            Integer keyHashValue = keyHash;
            NodeUpdates.update(CompositionKeys.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdates.syncKeyHash(composer);
            NodeUpdates.update(CompositionKeys.SET_MODIFIER, composer, nodeModifier);
            // Expanded rows invoke the content directly; collapsed rows hand it to HintBox with
            // the row name, wrapped in TooltipContent kind 3. Each branch is a replace group with
            // its own key, closed by the shared endGroup(false).
            if (expanded) {
                composer.startReplaceGroup(-274344985);
                content.invoke(composer, 6);
            } else {
                composer.startReplaceGroup(-274343619);
                HintBox.show(row.name, ComposeUtils.rememberLambda(-460394832, new TooltipContent(content, (byte) 3), composer), composer, 48);
            }
            composer.endGroup(false);
            // The dropdown's visibility follows menuOpen; its dismiss action, StateToggle kind 12,
            // is rebuilt when menuOpen compares as changed.
            boolean open = (Boolean) menuOpen.getValue();
            boolean menuChanged = composer.changed(menuOpen);
            Object rememberedDismiss = composer.rememberedValue();
            if (menuChanged || rememberedDismiss == empty) {
                rememberedDismiss = new StateToggle(menuOpen, (byte) 12);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // The menu content is a FeatureListLambda built over expanded, row, menuOpen,
            // commands, sketch and index, a different constructor from the list content in
            // showFeatureList.
            Menus.dropdown(open, (Action2) rememberedDismiss, null, 0L, null, null, null, UiColors.MENU, 0.0F,
                    ComposeUtils.rememberLambda(521991388, new FeatureListLambda(expanded, row, menuOpen, commands, sketch, index), composer), composer, 12582912);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FeatureRowRerun holds all five arguments and the caller's bits.
            scope.updateBlock = new FeatureRowRerun(sketch, commands, row, index, expanded, changed);
        }
    }

    /**
     * Stores the boolean, boxed, into the state holder.
     */
    public static final void setPressed(StateHolder state, boolean value) {
        state.setValue(value);
    }

    /**
     * Shows a badge while the timeline has notices: it counts sketch.timeline.notices and fades a
     * BadgeLambda in and out over 150 ms each way, so the notice count alone decides visibility.
     */
    public static final void showBodyCount(SketchEditor sketch, UiComposer composer, int changed) {
        composer.startRestartGroup(662973821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(sketch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Single slot: the mask 3 and the value 2 need sketch's unchanged bit with a clear lowest
        // bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The editor is updated before its notices are counted. Example: two notices give size
            // 2, so the badge is visible and its lambda receives 2.
            sketch.ensureUpToDate();
            int size = sketch.timeline.notices.size();
            ComposeUtils.animatedVisibility(size > 0, null, Transitions.enter(Effects.timed(150, null, 6), 2), Transitions.exit(Effects.timed(150, null, 6), 2), null,
                    ComposeUtils.rememberLambda(647979605, new BadgeLambda(size, sketch), composer), composer, 200064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PanelRerun kind 0 holds sketch and the caller's bits.
            scope.updateBlock = new PanelRerun(sketch, changed, (byte) 0);
        }
    }

    /**
     * A clickable handle at index: an 18 by 40 area clipped to corner radius 6 that runs a
     * remembered DeferredTask2 over sketch and index when clicked, with a centred inner bar.
     */
    public static final void showAddButton(SketchEditor sketch, int index, UiComposer composer, int changed) {
        composer.startRestartGroup(-312410741);
        int dirty = (composer.changedInstance(sketch) ? 4 : 2) | changed | (composer.changedInt(index) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier2 base = EmptyModifier2.INSTANCE;
            Modifier2 handleModifier = Modifiers.clip(SizeModifiers.height(SizeModifiers.width(base, 18.0F), 40.0F), ShapeKit.rounded(6.0F));
            // The click task is rebuilt when index's slot holds exactly 32 (index changed) or
            // sketch is a new instance; otherwise the task from an earlier composition is reused
            // with the index and sketch it was built with.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(sketch);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Slots.EMPTY) {
                remembered = new DeferredTask2(sketch, index, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Modifier2 clickableModifier = UiKit.clickableWithIndication(handleModifier, null, (Action2) remembered, 255);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(CompositionKeys.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 nodeModifier = Layouts.materialize(composer, clickableModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdates.update(CompositionKeys.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdates.update(CompositionKeys.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdates.syncKeyHash(composer);
            NodeUpdates.update(CompositionKeys.SET_MODIFIER, composer, nodeModifier);
            // Inner bar: 6 by 38, clipped to corner radius 3, filled with UiColors.HANDLE.
            Boxes.box(BaseKeys.background(Modifiers.clip(SizeModifiers.height(SizeModifiers.width(base, 6.0F), 38.0F), ShapeKit.rounded(3.0F)), UiColors.HANDLE, ComposeKit.RECT_SHAPE), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This PanelRerun form holds sketch, index and the caller's bits.
            scope.updateBlock = new PanelRerun(sketch, index, changed);
        }
    }

    /**
     * Shows sketch's toast message while it is non-null, fading in over 150 ms and out over 300
     * ms, and runs an effect keyed by the message.
     */
    public static final void showToast(SketchEditor sketch, UiComposer composer, int changed) {
        composer.startRestartGroup(1629338455);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(sketch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Read on every run; a null message hides the toast.
            String message = (String) sketch.toastMessage.getValue();
            ComposeUtils.animatedVisibility(message != null, null, Transitions.enter(Effects.timed(150, null, 6), 2), Transitions.exit(Effects.timed(300, null, 6), 2), null,
                    ComposeUtils.rememberLambda(-1562714241, new TextLambda(message, (byte) 0), composer), composer, 200064);
            // The effect lambda captures message and sketch, so it is rebuilt when either changes;
            // launchedEffect keyed on message restarts it whenever the text changes, a change to
            // null included.
            boolean invalid = composer.changed(message) | composer.changedInstance(sketch);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Slots.EMPTY) {
                remembered = new EffectLambda(message, sketch, null, (byte) 18);
                composer.updateRememberedValue(remembered);
            }
            ComposeKit.launchedEffect((Callback2) remembered, composer, message);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PanelRerun kind 1 holds sketch and the caller's bits.
            scope.updateBlock = new PanelRerun(sketch, changed, (byte) 1);
        }
    }

    /**
     * showMainContent as its restart (the app's ScopedInvoker) calls it: the screen's
     * state as the ModelState the panels' DocumentState is made from, the editor, the logo painter
     * and the back handler under their other names.
     */
    public static final void showMainContent(PanelConfig content, ModelState state, Editor sketch, DesignCommands commands, PaintSource cockpit, boolean startExpanded, ContentBlock body, UiComposer composer, int changed) {
        // Converts the ModelState with DocumentState.of and casts the editor, painter and back
        // handler to the types the full overload takes; a value of another runtime type makes the
        // cast throw ClassCastException.
        showMainContent((ComposableBlock) content, DocumentState.of(state), (SketchEditor) sketch, commands, (AbstractEditorAction) cockpit, startExpanded, (QualifierHolder) body, composer, changed);
    }

    /**
     * Sets up the whole screen: remembers the screen's state holders, builds the key bindings for
     * the current mode, installs the back handler, several effects and both key handlers, and
     * passes it all to Scaffolds.screen through ScreenLambda.
     */
    public static final void showMainContent(ComposableBlock content, DocumentState doc, SketchEditor sketch, DesignCommands commands, AbstractEditorAction cockpit, boolean startExpanded, QualifierHolder body, UiComposer composer, int changed) {
        // mode is read before the restart group opens and decides the key binding branch, the
        // Start test and the focus effect's first key; the effect keys below re-read doc.mode.
        DesignMode mode = doc.mode;
        composer.startRestartGroup(1682173097);
        // Slots compared here: doc 256/128, sketch 2048/1024, commands 16384/8192, cockpit
        // 1048576/524288 and startExpanded 8388608/4194304. 0x30000 is ORed in unconditionally,
        // which gives slot 5 its unchanged bit 65536 on every run.
        int dirty = changed | (composer.changedInstance(doc) ? 256 : 128) | (composer.changedInstance(sketch) ? 2048 : 1024) | (composer.changed(commands) ? 16384 : 8192) | 0x30000
                | (composer.changedInstance(cockpit) ? 1048576 : 524288) | (composer.changedBoolean(startExpanded) ? 8388608 : 4194304);
        // The mask needs the unchanged bits 2, 16, 128, 1024, 8192, 65536, 524288, 4194304 and
        // 33554432 with a clear lowest bit. Bits 2, 16 and 33554432 are never set in this method,
        // so skipping needs the caller's changed to carry them.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // Ten remembered slots follow in fixed order: open tool category (null), open panel
            // name (null), tool search and key list flags (false), expanded flag (from
            // startExpanded), focus handle, event queue, context menu (null), pointer-down and
            // modifier-held flags (false). Each is created on the first composition only.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            if (remembered == empty) {
                remembered = MutableStateOf.create(null);
                composer.updateRememberedValue(remembered);
            }
            StateHolder openCategory = (StateHolder) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = MutableStateOf.create(null);
                composer.updateRememberedValue(remembered1);
            }
            StateHolder openPanel = (StateHolder) remembered1;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = MutableStateOf.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }
            StateHolder toolSearchOpen = (StateHolder) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = MutableStateOf.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered3);
            }
            StateHolder keyListOpen = (StateHolder) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                // startExpanded only seeds this state on the first composition; a later, different
                // startExpanded does not reset it.
                remembered4 = MutableStateOf.create(startExpanded);
                composer.updateRememberedValue(remembered4);
            }
            StateHolder expandedState = (StateHolder) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                // One FocusHandle shared by the modifier chain, the back handler, both key
                // handlers, the effects and the pointer handler.
                remembered5 = new FocusHandle();
                composer.updateRememberedValue(remembered5);
            }
            FocusHandle focus = (FocusHandle) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                // One EventQueue shared by the sync effect, both key handlers and the screen
                // content.
                remembered6 = new EventQueue();
                composer.updateRememberedValue(remembered6);
            }
            EventQueue events = (EventQueue) remembered6;
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = MutableStateOf.create(null);
                composer.updateRememberedValue(remembered7);
            }
            StateHolder contextMenu = (StateHolder) remembered7;
            Object remembered8 = composer.rememberedValue();
            if (remembered8 == empty) {
                remembered8 = MutableStateOf.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered8);
            }
            StateHolder pointerDown = (StateHolder) remembered8;
            Object remembered9 = composer.rememberedValue();
            if (remembered9 == empty) {
                remembered9 = MutableStateOf.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered9);
            }
            StateHolder modifierHeld = (StateHolder) remembered9;
            // session and sculpt are read from doc once per run; which of them is non-null picks
            // the binding set below.
            CoroutineState session = doc.session;
            SculptController sculpt = doc.sculpt;
            Object remembered10 = composer.rememberedValue();
            if (remembered10 == empty) {
                // StateSetter kind 9 over openPanel, created once, becomes the select callback of
                // the ShapeInfo that the tool bindings and the export binding test and run
                // against.
                remembered10 = new StateSetter(openPanel, (byte) 9);
                composer.updateRememberedValue(remembered10);
            }
            Callback1 selectPanel = (Callback1) remembered10;
            ShapeInfo context = new ShapeInfo(doc, sketch, commands, selectPanel);
            DesignMode modelMode = DesignMode.Model;
            List bindings;
            // Outside Model mode there are no key bindings; the empty replace group keeps the
            // group layout in step with the other branches.
            if (mode != modelMode) {
                composer.startReplaceGroup(1660704084);
                composer.endGroup(false);
                bindings = NoItems.INSTANCE;
            } else {
                ArrayList list;
                // A sculpt controller takes precedence over a session: with both present, the
                // sculpt bindings win.
                if (sculpt != null) {
                    composer.startReplaceGroup(1660705340);
                    Object rememberedKeys = composer.rememberedValue();
                    if (rememberedKeys == empty) {
                        rememberedKeys = new StateToggle(keyListOpen, (byte) 24);
                        composer.updateRememberedValue(rememberedKeys);
                    }
                    Action2 showKeys = (Action2) rememberedKeys;
                    List defaults = KeyBindings.DEFAULTS;
                    BrushList brushes = BrushType.ALL;
                    int capacity = IterableUtil.sizeOrDefault(brushes);
                    ArrayList brushBindings = new ArrayList<>(capacity);
                    // One binding per brush: its title, its single shortcut, the "Brushes" group,
                    // always enabled, and a BrushSelectAction kind 1 over sculpt and that brush.
                    for (BrushType brush : (Iterable<BrushType>) brushes) {
                        String[] keys = new String[1];
                        String title = brush.title;
                        keys[0] = brush.shortcut;
                        List keyList = ArrayKit.asList(keys);
                        BrushSelectAction selectBrush = new BrushSelectAction(sculpt, brush, (byte) 1);
                        brushBindings.add(new KeyBinding(title, keyList, "Brushes", true, selectBrush));
                    }
                    // Sixteen fixed sculpt bindings follow; an empty key list leaves a binding
                    // without a shortcut. Only undo and redo take their enabled flag from sculpt
                    // (getCanUndo and the canRedo state); the other fourteen are always enabled.
                    KeyBinding[] bindingArray = new KeyBinding[16];
                    List smallerKeys = ArrayKit.asList(new String[]{"["});
                    SculptAction smallerAction = new SculptAction(sculpt, (byte) 6);
                    KeyBinding smaller = new KeyBinding("Smaller", smallerKeys, "Brush", true, smallerAction);
                    List biggerKeys = ArrayKit.asList(new String[]{"]"});
                    SculptAction biggerAction = new SculptAction(sculpt, (byte) 7);
                    KeyBinding bigger = new KeyBinding("Bigger", biggerKeys, "Brush", true, biggerAction);
                    List invertKeys = ArrayKit.asList(new String[]{"X"});
                    SculptAction invertAction = new SculptAction(sculpt, (byte) 8);
                    KeyBinding invert = new KeyBinding("Invert", invertKeys, "Brush", true, invertAction);
                    List mirrorKeys = ArrayKit.asList(new String[0]);
                    SculptAction mirrorAction = new SculptAction(sculpt, (byte) 9);
                    KeyBinding mirror = new KeyBinding("Mirror across x", mirrorKeys, "Brush", true, mirrorAction);
                    List detailKeys = ArrayKit.asList(new String[0]);
                    SculptAction detailAction = new SculptAction(sculpt, (byte) 10);
                    KeyBinding detail = new KeyBinding("Detail as it goes", detailKeys, "Brush", true, detailAction);
                    List trianglesKeys = ArrayKit.asList(new String[]{"Shift+W"});
                    SculptAction trianglesAction = new SculptAction(sculpt, (byte) 11);
                    KeyBinding showTriangles = new KeyBinding("Show the triangles", trianglesKeys, "Sculpt", true, trianglesAction);
                    List undoKeys = ArrayKit.asList(new String[]{"Ctrl+Z"});
                    boolean canUndo = sculpt.getCanUndo();
                    SculptAction undoAction = new SculptAction(sculpt, (byte) 12);
                    KeyBinding undo = new KeyBinding("Undo", undoKeys, "Edit", canUndo, undoAction);
                    List redoKeys = ArrayKit.asList(new String[]{"Ctrl+Shift+Z", "Ctrl+Y"});
                    boolean canRedo = (Boolean) sculpt.canRedo.getValue();
                    SculptAction redoAction = new SculptAction(sculpt, (byte) 13);
                    KeyBinding redo = new KeyBinding("Redo", redoKeys, "Edit", canRedo, redoAction);
                    List clearMaskKeys = ArrayKit.asList(new String[0]);
                    SculptAction clearMaskAction = new SculptAction(sculpt, (byte) 14);
                    KeyBinding clearMask = new KeyBinding("Clear the mask", clearMaskKeys, "Edit", true, clearMaskAction);
                    List invertMaskKeys = ArrayKit.asList(new String[0]);
                    SculptAction invertMaskAction = new SculptAction(sculpt, (byte) 2);
                    KeyBinding invertMask = new KeyBinding("Invert the mask", invertMaskKeys, "Edit", true, invertMaskAction);
                    List evenOutKeys = ArrayKit.asList(new String[0]);
                    SculptAction evenOutAction = new SculptAction(sculpt, (byte) 3);
                    KeyBinding evenOut = new KeyBinding("Even out the triangles", evenOutKeys, "Edit", true, evenOutAction);
                    List finerKeys = ArrayKit.asList(new String[]{"Shift+D"});
                    SculptAction finerAction = new SculptAction(sculpt, (byte) 4);
                    KeyBinding finer = new KeyBinding("Finer all over", finerKeys, "Edit", true, finerAction);
                    List coarserKeys = ArrayKit.asList(new String[0]);
                    SculptAction coarserAction = new SculptAction(sculpt, (byte) 5);
                    KeyBinding coarser = new KeyBinding("Coarser all over", coarserKeys, "Edit", true, coarserAction);
                    List fitKeys = ArrayKit.asList(new String[]{"V", "F6"});
                    CommandAction fitAction = new CommandAction(commands, (byte) 8);
                    KeyBinding fitView = new KeyBinding("Fit the view", fitKeys, "Sculpt", true, fitAction);
                    List doneKeys = ArrayKit.asList(new String[]{"Ctrl+Enter"});
                    CommandAction doneAction = new CommandAction(commands, (byte) 9);
                    KeyBinding done = new KeyBinding("Done", doneKeys, "Sculpt", true, doneAction);
                    List listKeysKeys = ArrayKit.asList(new String[]{"?"});
                    // The key list binding runs the remembered StateToggle kind 24 over
                    // keyListOpen rather than a sculpt action.
                    KeyBinding listKeys = new KeyBinding("List the keys", listKeysKeys, "Keys", true, showKeys);
                    bindingArray[0] = smaller;
                    bindingArray[1] = bigger;
                    bindingArray[2] = invert;
                    bindingArray[3] = mirror;
                    bindingArray[4] = detail;
                    bindingArray[5] = showTriangles;
                    bindingArray[6] = undo;
                    bindingArray[7] = redo;
                    bindingArray[8] = clearMask;
                    bindingArray[9] = invertMask;
                    bindingArray[10] = evenOut;
                    bindingArray[11] = finer;
                    bindingArray[12] = coarser;
                    bindingArray[13] = fitView;
                    bindingArray[14] = done;
                    bindingArray[15] = listKeys;
                    // Brush bindings come first, then the sixteen in array order.
                    list = CollectionUtil.plus(brushBindings, ListKit.listOf(bindingArray));
                    composer.endGroup(false);
                    bindings = list;
                } else if (session == null) {
                    composer.startReplaceGroup(1660710685);
                    Object rememberedSearch = composer.rememberedValue();
                    if (rememberedSearch == empty) {
                        rememberedSearch = new StateToggle(toolSearchOpen, (byte) 27);
                        composer.updateRememberedValue(rememberedSearch);
                    }
                    Action2 showSearch = (Action2) rememberedSearch;
                    Object rememberedKeys = composer.rememberedValue();
                    if (rememberedKeys == empty) {
                        rememberedKeys = new StateToggle(keyListOpen, (byte) 28);
                        composer.updateRememberedValue(rememberedKeys);
                    }
                    Action2 showKeys = (Action2) rememberedKeys;
                    // While a feature is being edited, the seven camera-view bindings (front,
                    // back, top, bottom, left, right, home) are disabled.
                    boolean editing = sketch.getEditedFeature() != null;
                    List defaults = KeyBindings.DEFAULTS;
                    // One ViewLambda kind 2 over commands is shared by those seven bindings, each
                    // wrapping it in a ViewAction of its own kind.
                    ViewLambda setView = new ViewLambda(commands, (byte) 2);
                    Iterable tools = ToolRegistry.TOOLS;
                    int capacity = IterableUtil.sizeOrDefault(tools);
                    ArrayList toolBindings = new ArrayList<>(capacity);
                    // One binding per registered tool: its title, its optional shortcut as a list,
                    // a group built by Helpers.wrap from "Tools (", the category label and ")",
                    // and an enabled flag tested against the context now, so it reflects this
                    // composition only.
                    for (ToolDef tool : (Iterable<ToolDef>) tools) {
                        String title = tool.title;
                        List keyList = ListKit.listOfOptional(tool.shortcut);
                        String group = Helpers.wrap("Tools (", tool.category.label, ")");
                        boolean enabled = (Boolean) tool.isEnabled.test(context);
                        ToolAction run = new ToolAction(tool, context, (byte) 3);
                        toolBindings.add(new KeyBinding(title, keyList, group, enabled, run));
                    }
                    List newKeys = ArrayKit.asList(new String[]{"Ctrl+N"});
                    CommandAction newAction = new CommandAction(commands, (byte) 1);
                    KeyBinding newDesign = new KeyBinding("New design", newKeys, "File", true, newAction);
                    List openKeys = ArrayKit.asList(new String[]{"Ctrl+O"});
                    CommandAction openAction = new CommandAction(commands, (byte) 2);
                    KeyBinding open = new KeyBinding("Open", openKeys, "File", true, openAction);
                    List saveKeys = ArrayKit.asList(new String[]{"Ctrl+S"});
                    CommandAction saveAction = new CommandAction(commands, (byte) 3);
                    KeyBinding save = new KeyBinding("Save", saveKeys, "File", true, saveAction);
                    List saveAsKeys = ArrayKit.asList(new String[]{"Ctrl+Shift+S"});
                    CommandAction saveAsAction = new CommandAction(commands, (byte) 4);
                    KeyBinding saveAs = new KeyBinding("Save as", saveAsKeys, "File", true, saveAsAction);
                    List exportKeys = ArrayKit.asList(new String[]{"Ctrl+E"});
                    ContextAction exportAction = new ContextAction(context, (byte) 2);
                    KeyBinding export = new KeyBinding("Export", exportKeys, "File", true, exportAction);
                    List settingsKeys = ArrayKit.asList(new String[0]);
                    CommandAction settingsAction = new CommandAction(commands, (byte) 5);
                    KeyBinding settings = new KeyBinding("Settings", settingsKeys, "File", true, settingsAction);
                    List helpKeys = ArrayKit.asList(new String[]{"F1"});
                    CommandAction helpAction = new CommandAction(commands, (byte) 6);
                    KeyBinding help = new KeyBinding("Help", helpKeys, "File", true, helpAction);
                    List menuKeys = ArrayKit.asList(new String[0]);
                    CommandAction menuAction = new CommandAction(commands, (byte) 7);
                    KeyBinding mainMenu = new KeyBinding("Main menu", menuKeys, "File", true, menuAction);
                    List undoKeys = ArrayKit.asList(new String[]{"Ctrl+Z"});
                    // Undo and redo are enabled from the editor's canUndo and canRedo as they
                    // stand in this composition.
                    boolean canUndo = sketch.canUndo();
                    EditorAction undoAction = new EditorAction(sketch, (byte) 4);
                    KeyBinding undo = new KeyBinding("Undo", undoKeys, "Edit", canUndo, undoAction);
                    List redoKeys = ArrayKit.asList(new String[]{"Ctrl+Shift+Z", "Ctrl+Y"});
                    boolean canRedo = sketch.canRedo();
                    EditorAction redoAction = new EditorAction(sketch, (byte) 5);
                    KeyBinding redo = new KeyBinding("Redo", redoKeys, "Edit", canRedo, redoAction);
                    List fitKeys = ArrayKit.asList(new String[]{"V", "F6"});
                    CommandAction fitAction = new CommandAction(commands, (byte) 10);
                    KeyBinding fitView = new KeyBinding("Fit the view", fitKeys, "View", true, fitAction);
                    List frontKeys = ArrayKit.asList(new String[]{"1"});
                    boolean viewsEnabled = !editing;
                    ViewAction frontAction = new ViewAction(setView, (byte) 2);
                    KeyBinding front = new KeyBinding("Front view", frontKeys, "View", viewsEnabled, frontAction);
                    List backKeys = ArrayKit.asList(new String[]{"2"});
                    ViewAction backAction = new ViewAction(setView, (byte) 3);
                    KeyBinding back = new KeyBinding("Back view", backKeys, "View", viewsEnabled, backAction);
                    // The array is filled in two batches, but only the final index order counts:
                    // file bindings at 0 to 7, then undo, redo, fit, the seven views, find a tool
                    // and list the keys at 8 to 19.
                    KeyBinding[] bindingArray = new KeyBinding[20];
                    bindingArray[0] = newDesign;
                    bindingArray[1] = open;
                    bindingArray[2] = save;
                    bindingArray[3] = saveAs;
                    bindingArray[4] = export;
                    bindingArray[5] = settings;
                    bindingArray[6] = help;
                    bindingArray[7] = mainMenu;
                    List topKeys = ArrayKit.asList(new String[]{"3"});
                    ViewAction topAction = new ViewAction(setView, (byte) 4);
                    KeyBinding top = new KeyBinding("Top view", topKeys, "View", viewsEnabled, topAction);
                    List bottomKeys = ArrayKit.asList(new String[]{"4"});
                    ViewAction bottomAction = new ViewAction(setView, (byte) 5);
                    KeyBinding bottom = new KeyBinding("Bottom view", bottomKeys, "View", viewsEnabled, bottomAction);
                    List leftKeys = ArrayKit.asList(new String[]{"5"});
                    ViewAction leftAction = new ViewAction(setView, (byte) 6);
                    KeyBinding left = new KeyBinding("Left view", leftKeys, "View", viewsEnabled, leftAction);
                    List rightKeys = ArrayKit.asList(new String[]{"6"});
                    ViewAction rightAction = new ViewAction(setView, (byte) 0);
                    KeyBinding right = new KeyBinding("Right view", rightKeys, "View", viewsEnabled, rightAction);
                    List homeKeys = ArrayKit.asList(new String[]{"0"});
                    ViewAction homeAction = new ViewAction(setView, (byte) 1);
                    KeyBinding home = new KeyBinding("Home view", homeKeys, "View", viewsEnabled, homeAction);
                    List findKeys = ArrayKit.asList(new String[]{"S"});
                    KeyBinding findTool = new KeyBinding("Find a tool", findKeys, "Keys", true, showSearch);
                    List listKeysKeys = ArrayKit.asList(new String[]{"?"});
                    KeyBinding listKeys = new KeyBinding("List the keys", listKeysKeys, "Keys", true, showKeys);
                    bindingArray[8] = undo;
                    bindingArray[9] = redo;
                    bindingArray[10] = fitView;
                    bindingArray[11] = front;
                    bindingArray[12] = back;
                    bindingArray[13] = top;
                    bindingArray[14] = bottom;
                    bindingArray[15] = left;
                    bindingArray[16] = right;
                    bindingArray[17] = home;
                    bindingArray[18] = findTool;
                    bindingArray[19] = listKeys;
                    // Tool bindings come first, then the twenty fixed ones.
                    ArrayList allBindings = CollectionUtil.plus(toolBindings, ListKit.listOf(bindingArray));
                    composer.endGroup(false);
                    bindings = allBindings;
                } else {
                    // With a session and no sculpt, the bindings come from
                    // KeyBindings.sketchBindings over the session and commands, plus the search
                    // and key-list toggles (StateToggle kinds 25 and 26).
                    composer.startReplaceGroup(1660707856);
                    Object rememberedSearch = composer.rememberedValue();
                    if (rememberedSearch == empty) {
                        rememberedSearch = new StateToggle(toolSearchOpen, (byte) 25);
                        composer.updateRememberedValue(rememberedSearch);
                    }
                    Action2 showSearch = (Action2) rememberedSearch;
                    Object rememberedKeys = composer.rememberedValue();
                    if (rememberedKeys == empty) {
                        rememberedKeys = new StateToggle(keyListOpen, (byte) 26);
                        composer.updateRememberedValue(rememberedKeys);
                    }
                    list = KeyBindings.sketchBindings(session, commands, showSearch, (Action2) rememberedKeys);
                    composer.endGroup(false);
                    bindings = list;
                }
            }
            // Boxed flag handed to body.handle: true in every mode except Start.
            Boolean notStart = mode != DesignMode.Start;
            boolean docChanged = composer.changedInstance(doc);
            // commands' slot here is bits 13 to 15, so 16384 there means commands changed.
            int commandsBits = dirty & 0xe000;
            // The back-handler object captures doc's state, commands, sculpt, session, sketch,
            // focus and four state holders; it is rebuilt when commands, doc, session, sketch or
            // sculpt changes, while focus and the holders are remembered instances.
            boolean backInvalid = commandsBits == 16384 | docChanged | composer.changedInstance(session) | composer.changedInstance(sketch) | composer.changedInstance(sculpt);
            Object rememberedBack = composer.rememberedValue();
            // unchanged is false on both paths and serves below as the fallback in the step-effect
            // test.
            boolean unchanged;
            if (!backInvalid && rememberedBack != empty) {
                unchanged = false;
            } else {
                unchanged = false;
                rememberedBack = new ModelStateUpdater(doc.state, commands, sculpt, session, sketch, focus, (u71) toolSearchOpen, (u71) keyListOpen, (u71) openPanel, (u71) openCategory);
                composer.updateRememberedValue(rememberedBack);
            }
            // Hands the back handler to body together with whether the mode is anything but Start.
            body.handle(notStart, (Action2) rememberedBack, composer, 384);
            // Eight effect keys: current mode, session, edited feature, the session's active drag
            // and hover (null without a session), and the tool search, key list and open panel
            // values. A change in any of them replaces the stored EffectHolder below.
            DesignMode currentMode = doc.mode;
            Object edited = sketch.getEditedFeature();
            DragState drag = session != null ? session.getActiveDrag() : null;
            HoverTarget hover = session != null ? session.getHover() : null;
            Object[] effectKeys = new Object[8];
            Boolean searchOpen = isToolSearchOpen(toolSearchOpen);
            Boolean keysOpen = isKeyListOpen(keyListOpen);
            String panelValue = (String) openPanel.getValue();
            effectKeys[0] = currentMode;
            effectKeys[1] = session;
            effectKeys[2] = edited;
            effectKeys[3] = drag;
            effectKeys[4] = hover;
            effectKeys[5] = searchOpen;
            effectKeys[6] = keysOpen;
            effectKeys[7] = panelValue;
            // The sync callback captures session, events, focus and toolSearchOpen and is rebuilt
            // when session or events is a new instance.
            boolean syncInvalid = composer.changedInstance(session) | composer.changedInstance(events);
            Object rememberedSync = composer.rememberedValue();
            if (syncInvalid || rememberedSync == empty) {
                rememberedSync = new SyncEffect(session, events, focus, toolSearchOpen, null);
                composer.updateRememberedValue(rememberedSync);
            }
            Callback2 sync = (Callback2) rememberedSync;
            // Keys are compared the multi-key way: the count first, then each key in order, every
            // comparison using a slot, so the key count must be the same on every composition.
            // When any differs, a new EffectHolder over the composer's effect context and the sync
            // callback is stored; it is not read back here.
            EffectContext effectContext = composer.effectContext;
            Object[] keyCopy = Arrays.copyOf(effectKeys, 8);
            boolean keysChanged = composer.changedInt(keyCopy.length);
            for (Object key : keyCopy) {
                keysChanged |= composer.changed(key);
            }
            Object rememberedEffect = composer.rememberedValue();
            if (keysChanged || rememberedEffect == empty) {
                composer.updateRememberedValue(new EffectHolder(effectContext, sync));
            }
            // The key handler captures commands, doc, session, sketch, focus, events, bindings and
            // the remembered states; it is rebuilt when doc, commands, session, sketch, events or
            // the bindings list instance changes.
            boolean keyInvalid = composer.changedInstance(doc) | commandsBits == 16384 | composer.changedInstance(session) | composer.changedInstance(sketch) | composer.changedInstance(events) | composer.changedInstance(bindings);
            Object rememberedKeyHandler = composer.rememberedValue();
            if (keyInvalid || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new KeyHandler(commands, doc, session, sketch, focus, events, bindings, contextMenu, expandedState, toolSearchOpen, keyListOpen, openPanel, openCategory, modifierHeld, pointerDown);
                composer.updateRememberedValue(rememberedKeyHandler);
            }
            Callback1 keyHandler = (Callback1) rememberedKeyHandler;
            EmptyModifier2 base = EmptyModifier2.INSTANCE;
            // Modifier chain, innermost first: onKeyEvent with the key handler, onPreviewKeyEvent
            // with the preview handler, onKeyPreview with the modifier-key setter (StateSetter
            // kind 10 over modifierHeld), then focusRequester with the shared focus handle and
            // focusable.
            Modifier2 keyModifier = ComposeUtils.onKeyEvent(base, keyHandler);
            // The preview handler is rebuilt on the same set of changes as the key handler.
            boolean previewInvalid = composer.changedInstance(doc) | composer.changedInstance(session) | composer.changedInstance(events) | commandsBits == 16384 | composer.changedInstance(sketch) | composer.changedInstance(bindings);
            Object rememberedPreview = composer.rememberedValue();
            if (previewInvalid || rememberedPreview == empty) {
                rememberedPreview = new PreviewKeyHandler(doc, session, events, sketch, bindings, modifierHeld, toolSearchOpen, keyListOpen, pointerDown, commands, focus, openPanel, openCategory, contextMenu);
                composer.updateRememberedValue(rememberedPreview);
            }
            Modifier2 previewModifier = ComposeUtils.onPreviewKeyEvent(keyModifier, (Callback1) rememberedPreview);
            Object rememberedModifierKey = composer.rememberedValue();
            if (rememberedModifierKey == empty) {
                rememberedModifierKey = new StateSetter(modifierHeld, (byte) 10);
                composer.updateRememberedValue(rememberedModifierKey);
            }
            Modifier2 rootModifier = ComposeKit.focusable(Modifiers.focusRequester(Layouts.onKeyPreview(previewModifier, (Callback1) rememberedModifierKey), focus), true, null);
            // The current help topic, read here as the second key of the focus effect.
            ManualChapter topic = (ManualChapter) HelpState.TOPIC.getValue();
            boolean docChanged2 = composer.changedInstance(doc);
            Object rememberedFocusEffect = composer.rememberedValue();
            // DocEffect kind 4 captures doc and focus; launchedEffect2 restarts it when the mode
            // or the help topic changes.
            if (docChanged2 || rememberedFocusEffect == empty) {
                rememberedFocusEffect = new DocEffect(doc, focus, null, (byte) 4);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            ComposeKit.launchedEffect2(mode, topic, (Callback2) rememberedFocusEffect, composer);
            boolean sessionBusy;
            // The session counts as busy while it has an active drag, a picked list or a hover
            // target; without a session it is never busy.
            if (session != null && (session.getActiveDrag() != null || (List) session.pickedList.getValue() != null || session.getHover() != null)) {
                sessionBusy = true;
            } else {
                sessionBusy = false;
            }
            Boolean busyKey = sessionBusy;
            boolean busyInvalid = composer.changedInstance(session) | composer.changedBoolean(sessionBusy);
            Object rememberedBusyEffect = composer.rememberedValue();
            if (busyInvalid || rememberedBusyEffect == empty) {
                // The busy effect captures session, the busy flag and focus, is rebuilt when
                // session or the flag changes, and restarts whenever the flag flips.
                rememberedBusyEffect = new EffectLambda(session, sessionBusy, focus, null);
                composer.updateRememberedValue(rememberedBusyEffect);
            }
            ComposeKit.launchedEffect((Callback2) rememberedBusyEffect, composer, busyKey);
            // Keyed by the session's step counter, so DocEffect kind 5 over session and commands
            // restarts each time the count changes; with no session the key is null.
            Integer stepKey = session != null ? Integer.valueOf(session.stepCount.get()) : null;
            // Rebuilt when session is a new instance or commands' slot says changed.
            boolean stepInvalid = composer.changedInstance(session) | (commandsBits == 16384 ? true : unchanged);
            Object rememberedStepEffect = composer.rememberedValue();
            if (stepInvalid || rememberedStepEffect == empty) {
                rememberedStepEffect = new DocEffect(session, commands, null, (byte) 5);
                composer.updateRememberedValue(rememberedStepEffect);
            }
            ComposeKit.launchedEffect((Callback2) rememberedStepEffect, composer, stepKey);
            // The pointer handler over focus and pointerDown is created once and installed with
            // pointerInput under the constant key PointerKeys.UNIT.
            Object rememberedPointer = composer.rememberedValue();
            if (rememberedPointer == empty) {
                rememberedPointer = new PointerHandler(focus, pointerDown, (byte) 1);
                composer.updateRememberedValue(rememberedPointer);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedPointer;
            Modifier2 pointerModifier = PointerModifiers.pointerInput(base, PointerKeys.UNIT, handler);
            // ScreenLambda receives everything built above: the root and pointer modifiers, doc,
            // cockpit, commands, sketch, events, content, the expanded state, sculpt, session,
            // bindings, context and the four open-state holders.
            Scaffolds.screen(UiColors.BACKGROUND, null, null,
                    ComposeUtils.rememberLambda(1038440277, new ScreenLambda(rootModifier, doc, pointerModifier, cockpit, commands, sketch, events, content, expandedState, sculpt, session, bindings, context, openPanel, openCategory, toolSearchOpen, keyListOpen), composer),
                    composer, 3078);
        } else {
            // Skipping keeps the previous screen; none of the remember steps, effects or bindings
            // above run.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The app's restart (ScopedInvoker): the screen again with the same arguments
            // and the main screen's changed bits (the painter is a painterResource one).
            scope.updateBlock = new ScopedInvoker(content, doc.state, sketch, commands, (PaintSource) cockpit, startExpanded, body, changed);
        }
    }

    /** Closes the innermost open dialog, tool or selection; returns whether the back press was used. */
    public static final boolean handleBack(DocumentState doc, DesignCommands commands, CoroutineState session, SketchEditor sketch, FocusHandle focus, StateHolder toolSearchOpen, StateHolder keyListOpen, StateHolder openPanel, StateHolder openCategory) {
        // Order is the contract: the first open item found is closed and true returned at once, so
        // one back press closes one thing. The tool search and key list come first in every mode.
        if (isToolSearchOpen(toolSearchOpen)) {
            toolSearchOpen.setValue(Boolean.FALSE);
            return true;
        }
        if (isKeyListOpen(keyListOpen)) {
            keyListOpen.setValue(Boolean.FALSE);
            return true;
        }
        DesignMode mode = doc.mode;
        // Help mode: an open topic is cleared; with no topic open, the press navigates to
        // commands.routes.model.
        if (mode == DesignMode.Help) {
            StateCell topic = HelpState.TOPIC;
            if ((ManualChapter) topic.getValue() == null) {
                commands.navigate(commands.routes.model);
                return true;
            }
            topic.setValue(null);
            return true;
        }
        // Settings always leaves for the model route.
        if (mode == DesignMode.Settings) {
            commands.navigate(commands.routes.model);
            return true;
        }
        // In Model mode the session branch and the no-session branch check different items;
        // anything not matched falls through to return false.
        if (mode == DesignMode.Model) {
            if (session != null) {
                ProgressHolder revision = session.revision;
                TrackedList selection = session.selection;
                List pendingPoints = session.pendingPoints;
                // An active drag is cancelled before anything else in the session.
                if (session.getActiveDrag() != null) {
                    session.cancelDrag();
                    return true;
                }
                // Clearing a picked list also drops any pending points with it.
                if ((List) session.pickedList.getValue() != null) {
                    session.setPickedList(null);
                    if (!pendingPoints.isEmpty()) {
                        session.clearPending();
                    }
                    return true;
                }
                // Clearing the hover raises the session revision by one. Example: revision 7
                // becomes 8.
                if (session.getHover() != null) {
                    session.hoverState.setValue(null);
                    session.setRevision(revision.get() + 1);
                    return true;
                }
                // The draft is set to null before finishDraft is called.
                if (session.getDraft() != null) {
                    session.setDraft(null);
                    session.finishDraft();
                    return true;
                }
                // Pending points without a picked list are cleared on their own press.
                if (!pendingPoints.isEmpty()) {
                    session.clearPending();
                    return true;
                }
                // A non-empty selection is cleared together with its selection order, then the
                // revision goes up by one.
                if (!selection.isEmpty()) {
                    selection.clear();
                    session.selectionOrder.clear();
                    session.setRevision(revision.get() + 1);
                    return true;
                }
                // Last step with a session: any tool other than Select switches back to Select;
                // when the tool is already Select the method returns false.
                ToolMode tool = session.getTool();
                ToolMode select = ToolMode.Select;
                if (tool != select) {
                    session.setTool(select);
                    return true;
                }
            } else {
                // Without a session: the overlay first, then the edited feature, the open panel,
                // the open tool group and the selection.
                if (doc.overlay != null) {
                    commands.closeOverlay();
                    return true;
                }
                // Focus is requested before the edited feature is cleared and editing switched
                // off.
                if (sketch.getEditedFeature() != null) {
                    FocusHandle.requestFocus(focus);
                    sketch.setEditedFeature(null);
                    sketch.setEditing(false);
                    return true;
                }
                // Before the panel name is cleared, the panel's own mode is undone: both check
                // panels reset the check mode to 0 and clear highlights, measure stops measuring,
                // section clears the section, and other names need nothing.
                if ((String) openPanel.getValue() != null) {
                    String value = (String) openPanel.getValue();
                    if (value != null) {
                        switch (value) {
                            case "surfacecheck":
                                sketch.setCheckMode(0);
                                sketch.clearHighlights();
                                break;
                            case "printcheck":
                                sketch.setCheckMode(0);
                                sketch.clearHighlights();
                                break;
                            case "measure":
                                sketch.setMeasuring(false);
                                break;
                            case "section":
                                sketch.clearSection();
                                break;
                            default:
                                break;
                        }
                    }
                    // Cleared whatever the name was.
                    openPanel.setValue(null);
                    return true;
                }
                if ((ToolCategory) openCategory.getValue() != null) {
                    openCategory.setValue(null);
                    return true;
                }
                // The sum of the five selection counters decides; any positive total clears the
                // selection through commands.
                if (doc.selectedFaces + doc.selectedEdges + doc.selectedAreas + doc.selectedPlanes + doc.selectedCorners > 0) {
                    commands.clearSelection();
                    return true;
                }
            }
        }
        // Nothing matched, which covers every case in Start mode; the caller learns the press was
        // not used.
        return false;
    }

    /**
     * Unboxes the held value; a state holding null would throw NullPointerException here, and the
     * states passed in this class start at false.
     */
    public static final boolean isKeyListOpen(StateHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same unboxing for the tool search flag.
     */
    public static final boolean isToolSearchOpen(StateHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * Draws the viewport's navigation hint text when LocalShowHints provides true.
     */
    public static final void showDragHint(Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-2065624685);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Read on each run; with false only an empty replace group is recorded.
            if ((Boolean) composer.consume(LocalShowHints)) {
                composer.startReplaceGroup(1266530911);
                // Clip to corner radius 8 first, then a background in the panel colour at 0.85
                // alpha, then symmetric padding of 10 and 6 inside it.
                Modifier2 hintModifier = Layouts.paddingSymmetric(BaseKeys.background(Modifiers.clip(modifier, ShapeKit.rounded(8.0F)), ColorMath.withAlpha(0.85F, UiColors.PANEL), ComposeKit.RECT_SHAPE), 10.0F, 6.0F);
                // The text is 12 sp in the muted text colour.
                long fontSize = TextUnits.sp(12);
                TextBlocks.text("Right drag: rotate \u00b7 Shift + right drag: pan \u00b7 Scroll: zoom \u00b7 V: fit", hintModifier, UiColors.TEXT_MUTED,
                        fontSize, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24966, 0, 261096);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1266921263);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ModifierRerun kind 18 holds the modifier and the caller's bits.
            scope.updateBlock = new ModifierRerun(modifier, changed, (byte) 18);
        }
    }

    /**
     * Lists the counts of selected faces, edges, areas, planes and corners as short phrases and
     * fades them in while at least one is positive.
     */
    public static final void showSelectionCounts(DocumentState doc, DesignCommands commands, UiComposer composer, int changed) {
        composer.startRestartGroup(662642167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(doc) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(commands) : composer.changedInstance(commands)) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Only positive counts add a phrase, singular for one. Example: faces 1, edges 3 and
            // the rest 0 give "1 face" and "3 edges"; all zero gives an empty list, so the list
            // hides.
            ItemList parts = ListKit.create();
            int faces = doc.selectedFaces;
            if (faces > 0) {
                parts.add(faces == 1 ? "1 face" : faces + " faces");
            }
            int edges = doc.selectedEdges;
            if (edges > 0) {
                parts.add(edges == 1 ? "1 edge" : edges + " edges");
            }
            int areas = doc.selectedAreas;
            if (areas > 0) {
                parts.add(areas == 1 ? "1 area" : areas + " areas");
            }
            int planes = doc.selectedPlanes;
            if (planes > 0) {
                parts.add(planes == 1 ? "1 plane" : planes + " planes");
            }
            int corners = doc.selectedCorners;
            if (corners > 0) {
                parts.add(corners == 1 ? "1 corner" : corners + " corners");
            }
            ItemList built = ListKit.build(parts);
            // The built list and commands go to ListLambda kind 2; both transitions take 150 ms.
            ComposeUtils.animatedVisibility(!built.isEmpty(), null, Transitions.enter(Effects.timed(150, null, 6), 2), Transitions.exit(Effects.timed(150, null, 6), 2), null,
                    ComposeUtils.rememberLambda(838454991, new ListLambda(built, commands, (byte) 2), composer), composer, 200064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TwoArgRerun kind 6 holds doc, commands and the caller's bits.
            scope.updateBlock = new TwoArgRerun(doc, commands, changed, (byte) 6);
        }
    }

    /**
     * Opens a context menu at position listing "Repeat" plus the last tool's title when that tool
     * is still enabled, every other available and enabled tool, Hide and Isolate when faces are
     * selected, Fit the view always, and Clear selection when anything is selected.
     */
    public static final void showContextMenu(long position, ShapeInfo context, Action2 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(73382994);
        int dirty = changed | (composer.changedLong(position) ? 4 : 2) | (composer.changedInstance(context) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SketchEditor sketch = context.sketch;
            DocumentState doc = context.doc;
            // The last tool is offered for repeat only if the registry still finds its id and it
            // is enabled for the context; otherwise repeatTool stays null.
            String lastId = (String) sketch.lastToolId.getValue();
            ToolDef repeatTool = null;
            if (lastId != null) {
                ToolDef found = ToolRegistry.find(lastId);
                if (found != null && (Boolean) found.isEnabled.test(context)) {
                    repeatTool = found;
                }
            }
            Iterable tools = ToolRegistry.TOOLS;
            ArrayList otherTools = new ArrayList<>();
            // A tool is listed when it is available for the document, enabled for the context and
            // not the repeat tool, so it never appears twice.
            for (Object item : tools) {
                ToolDef tool = (ToolDef) item;
                if ((Boolean) tool.isAvailable.test(doc) && (Boolean) tool.isEnabled.test(context) && tool != repeatTool) {
                    otherTools.add(item);
                }
            }
            // position packs two floats, x in the high 32 bits and y in the low 32; each is
            // converted from pixels to dp with the current density and packed again the same way
            // before offset unpacks them.
            Density density = (Density) composer.consume(Locals.DENSITY);
            float x = density.pxToDp(Float.intBitsToFloat((int) (position >> 32)));
            float y = density.pxToDp(Float.intBitsToFloat((int) (position & 0xffffffffL)));
            long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            Modifier2 offsetModifier = ListKit.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(CompositionKeys.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 nodeModifier = Layouts.materialize(composer, offsetModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdates.update(CompositionKeys.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdates.update(CompositionKeys.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdates.syncKeyHash(composer);
            NodeUpdates.update(CompositionKeys.SET_MODIFIER, composer, nodeModifier);
            // Replace groups around the optional entries keep the group positions stable whether
            // or not those entries exist.
            composer.startReplaceGroup(-30590896);
            ItemList entries = ListKit.create();
            EmptyMarker empty = Slots.EMPTY;
            if (repeatTool == null) {
                composer.startReplaceGroup(-5652186);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-5652185);
                String label = Texts.concat("Repeat ", repeatTool.title);
                // The repeat action is remembered in its own slot and rebuilt when the tool or the
                // context changes.
                boolean invalid = composer.changed(repeatTool) | composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ToolAction(repeatTool, context, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Action2 repeat = (Action2) remembered;
                entries.add(new MenuItem(label, repeat));
                composer.endGroup(false);
            }
            composer.startReplaceGroup(-30587190);
            int size = otherTools.size();
            int position2 = 0;
            // One remembered slot per listed tool inside the replace group opened just above, each
            // rebuilt when its tool or the context changes.
            while (position2 < size) {
                Object item = otherTools.get(position2);
                position2++;
                ToolDef tool = (ToolDef) item;
                String title = tool.title;
                boolean invalid = composer.changed(tool) | composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ToolAction(tool, context, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Action2 run = (Action2) remembered;
                entries.add(new MenuItem(title, run));
            }
            composer.endGroup(false);
            int faces = doc.selectedFaces;
            // Hide and Isolate need at least one selected face; they are EditorAction kinds 2 and
            // 3 over sketch, rebuilt when sketch changes.
            if (faces > 0) {
                composer.startReplaceGroup(-415818582);
                boolean sketchChanged = composer.changedInstance(sketch);
                Object remembered = composer.rememberedValue();
                if (sketchChanged || remembered == empty) {
                    remembered = new EditorAction(sketch, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                Action2 hide = (Action2) remembered;
                entries.add(new MenuItem("Hide", hide));
            } else {
                composer.startReplaceGroup(-5429946);
            }
            composer.endGroup(false);
            if (faces > 0) {
                composer.startReplaceGroup(-415815760);
                boolean sketchChanged = composer.changedInstance(sketch);
                Object remembered = composer.rememberedValue();
                if (sketchChanged || remembered == empty) {
                    remembered = new EditorAction(sketch, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                Action2 isolate = (Action2) remembered;
                entries.add(new MenuItem("Isolate", isolate));
            } else {
                composer.startReplaceGroup(-5336698);
            }
            composer.endGroup(false);
            // Fit the view is always listed, as ContextAction kind 0.
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedFit = composer.rememberedValue();
            if (contextChanged || rememberedFit == empty) {
                rememberedFit = new ContextAction(context, (byte) 0);
                composer.updateRememberedValue(rememberedFit);
            }
            Action2 fit = (Action2) rememberedFit;
            entries.add(new MenuItem("Fit the view", fit));
            // Clear selection appears when any of the five counters is positive.
            if (faces + doc.selectedEdges + doc.selectedAreas + doc.selectedPlanes + doc.selectedCorners > 0) {
                composer.startReplaceGroup(-415807878);
                boolean contextChanged2 = composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                if (contextChanged2 || remembered == empty) {
                    remembered = new ContextAction(context, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Action2 clear = (Action2) remembered;
                entries.add(new MenuItem("Clear selection", clear));
            } else {
                composer.startReplaceGroup(-5082746);
            }
            composer.endGroup(false);
            // The entries are built into a list before the outer replace group closes.
            ItemList built = ListKit.build(entries);
            composer.endGroup(false);
            // Always shown expanded; dismissal goes to onDismiss. Shifting by 3 moves onDismiss's
            // bits (7 to 9) into the dropdown's second slot, where onDismiss is passed. Example:
            // 256 >> 3 is 32.
            Menus.dropdown(true, onDismiss, null, 0L, null, null, null, UiColors.MENU, 0.0F, ComposeUtils.rememberLambda(-1657810617, new ListLambda(built, onDismiss, (byte) 3), composer),
                    composer, dirty >> 3 & 0x70 | 0xc00006);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // MenuRerun holds position, context, onDismiss and the caller's bits.
            scope.updateBlock = new MenuRerun(position, context, onDismiss, changed);
        }
    }

    /**
     * Shows one category's tools in a rounded panel: those whose category matches, where Modify
     * keeps either the basic set or, once "more" is switched on, the extended set, and Sketch adds
     * the editor's sketch tools at the end.
     */
    public static final void showToolCategory(ToolCategory category, DocumentState doc, SketchEditor sketch, DesignCommands commands, Callback1 onSelect, Action2 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(1055555835);
        // category is compared by ordinal, so it must not be null here; ordinal() on null throws
        // NullPointerException.
        int dirty = changed | (composer.changedInt(category.ordinal()) ? 4 : 2) | (composer.changedInstance(doc) ? 32 : 16) | (composer.changedInstance(sketch) ? 256 : 128)
                | (composer.changed(commands) ? 2048 : 1024);
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The "more" state resets to false whenever the category changes, that is when its
            // slot holds exactly 4.
            int categoryChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            if (categoryChanged != 0 || remembered == Slots.EMPTY) {
                remembered = MutableStateOf.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder showMore = (StateHolder) remembered;
            ShapeInfo context = new ShapeInfo(doc, sketch, commands, onSelect);
            List allTools = ToolRegistry.TOOLS;
            boolean more = (Boolean) showMore.getValue();
            Iterable tools = ToolRegistry.TOOLS;
            ArrayList matching = new ArrayList<>();
            for (Object item : tools) {
                ToolDef tool = (ToolDef) item;
                // Example: Modify with showMore false keeps the Modify tools whose basic flag is
                // true; with showMore true, those whose extended flag is true. Other categories
                // ignore both flags.
                if (tool.category == category && (category != ToolCategory.Modify || (more ? tool.extended : tool.basic))) {
                    matching.add(item);
                }
            }
            // Sketch appends ToolRegistry.sketchTools(sketch); other categories append nothing.
            ArrayList shown = CollectionUtil.plus(matching, category == ToolCategory.Sketch ? ToolRegistry.sketchTools(sketch) : NoItems.INSTANCE);
            long panelColor = UiColors.PANEL;
            // The PanelLambda kind 4 content gets the tools, the category, the more state, the
            // context and onDismiss.
            Surfaces.surface(null, ShapeKit.rounded(26.0F), panelColor, 0L, 0.0F, ComposeUtils.rememberLambda(1226716416, new PanelLambda(shown, category, showMore, context, onDismiss, (byte) 4), composer), composer,
                    12583296, 121);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CategoryRerun holds all six arguments and the caller's bits.
            scope.updateBlock = new CategoryRerun(category, doc, sketch, commands, onSelect, onDismiss, changed);
        }
    }

    /**
     * A surface with corner radius 22 in the panel colour, with paddingHorizontal of 10, whose
     * content is a MenuButtonLambda over the context.
     */
    public static final void showMenuButton(ShapeInfo context, UiComposer composer, int changed) {
        composer.startRestartGroup(436094841);
        int dirty = (composer.changedInstance(context) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long panelColor = UiColors.PANEL;
            RoundedShape shape = ShapeKit.rounded(22.0F);
            Surfaces.surface(Layouts.paddingHorizontal(EmptyModifier2.INSTANCE, 10.0F, 0.0F, 2), shape, panelColor, 0L, 0.0F, ComposeUtils.rememberLambda(-93434924, new MenuButtonLambda(context), composer), composer, 12583302, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The two-argument MenuButtonLambda form is the rerun block.
            scope.updateBlock = new MenuButtonLambda(context, changed);
        }
    }

    /**
     * A tool button inside a tooltip box: the tool's enabled state is tested against the context
     * on every run and passed to the button content.
     */
    public static final void showToolButton(ToolDef tool, ShapeInfo context, UiComposer composer, int changed) {
        composer.startRestartGroup(1712593804);
        int dirty = (composer.changed(tool) ? 4 : 2) | changed | (composer.changedInstance(context) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean enabled = (Boolean) tool.isEnabled.test(context);
            // The tooltip shows TooltipLambda kind 4 over the tool; the anchored content is a
            // ToolButtonLambda over tool, context and the enabled flag.
            Tooltips.tooltipBox(TooltipPositions.provider(2, composer), ComposeUtils.rememberLambda(741854657, new TooltipLambda(tool, (byte) 4), composer), Tooltips.rememberState(composer), null, false,
                    ComposeUtils.rememberLambda(54628521, new ToolButtonLambda(tool, context, enabled), composer), composer, 100663344);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PairCallback kind 8 holds tool, context and the caller's bits.
            scope.updateBlock = new PairCallback(tool, context, changed, (byte) 8);
        }
    }

    /**
     * A tool group button: a box holding a tooltip with the title around a dropdown trigger, and a
     * dropdown listing the tools, both using the same open state.
     */
    public static final void showToolGroup(String title, ArrayList tools, ShapeInfo context, UiComposer composer, int changed) {
        composer.startRestartGroup(-1011150811);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(tools) ? 32 : 16) | (composer.changedInstance(context) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The open state is remembered once, false at first; the dismiss action, StateToggle
            // kind 22, is likewise made once.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            if (remembered == empty) {
                remembered = MutableStateOf.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder menuOpen = (StateHolder) remembered;
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(CompositionKeys.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 nodeModifier = Layouts.materialize(composer, EmptyModifier2.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdates.update(CompositionKeys.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdates.update(CompositionKeys.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdates.syncKeyHash(composer);
            NodeUpdates.update(CompositionKeys.SET_MODIFIER, composer, nodeModifier);
            // The trigger content is a DropdownLambda over the open state, the tools and the
            // title; the menu content below is a ToolMenuLambda over the tools, the context and
            // the open state.
            Tooltips.tooltipBox(TooltipPositions.provider(2, composer), ComposeUtils.rememberLambda(-517802016, new TextLambda(title, (byte) 1), composer), Tooltips.rememberState(composer), null, false,
                    ComposeUtils.rememberLambda(-40613176, new DropdownLambda(menuOpen, tools, title, (byte) 15, false), composer), composer, 100663344);
            boolean open = (Boolean) menuOpen.getValue();
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateToggle(menuOpen, (byte) 22);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Menus.dropdown(open, (Action2) rememberedDismiss, null, 0L, null, null, null, UiColors.MENU, 0.0F,
                    ComposeUtils.rememberLambda(-1613007664, new ToolMenuLambda(tools, context, menuOpen, (byte) 5), composer), composer, 12582960);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This DropdownLambda form, kind 16, holds title, tools, context and the caller's
            // bits.
            scope.updateBlock = new DropdownLambda(title, tools, context, changed, (byte) 16);
        }
    }

    /**
     * The top bar: a file menu button with its dropdown, the document name (tap to rename) above a
     * status line, then the menu, undo and redo buttons.
     */
    public static final void showActionBar(DocumentState doc, SketchEditor sketch, DesignCommands commands, Action2 onMenuClick, Action2 onFileAction, Action2 onFileAction2, UiComposer composer, int changed) {
        ComposableBlock sharedContent = BaseKeys.SHARED_CONTENT;
        composer.startRestartGroup(-442699281);
        int dirty = changed | (composer.changedInstance(sharedContent) ? 4 : 2) | (composer.changedInstance(doc) ? 32 : 16) | (composer.changedInstance(sketch) ? 256 : 128) | (composer.changed(commands) ? 2048 : 1024);
        // The two file actions are compared only when the caller left their slots empty, which
        // showSidePanel does.
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onFileAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onFileAction2) ? 1048576 : 524288;
        }
        // The mask needs the unchanged bit of all seven slots (2, 16, 128, 1024, 8192, 65536,
        // 524288). Bit 8192, onMenuClick's, is never set here and comes only from the caller.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            if (remembered == empty) {
                remembered = MutableStateOf.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder fileMenuOpen = (StateHolder) remembered;
            // The editor is updated before the body count is read; no build result counts as zero
            // bodies.
            sketch.ensureUpToDate();
            BuildResult result = sketch.getResult();
            int bodyCount = result != null ? result.bodies.size() : 0;
            // Full-width row with symmetric padding of 6 and 4, children from the start, centred
            // vertically.
            Modifier2 barModifier = Layouts.paddingSymmetric(SizeModifiers.FILL_WIDTH, 6.0F, 4.0F);
            VerticalAlignment centerVertically = CompositionKeys.CENTER_VERTICALLY_ROW;
            RowPolicy barPolicy = Rows.rowMeasurePolicy(UiKit.ARRANGE_START, centerVertically, composer, 48);
            int barHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap barLocals = composer.currentLocals();
            Modifier2 barNodeModifier = Layouts.materialize(composer, barModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            ValueFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeLambda setPolicy = CompositionKeys.SET_MEASURE_POLICY;
            NodeUpdates.update(setPolicy, composer, barPolicy);
            NodeLambda setLocals = CompositionKeys.SET_LOCALS;
            NodeUpdates.update(setLocals, composer, barLocals);
            Integer barHashValue = barHash;
            NodeLambda setKeyHash = CompositionKeys.SET_KEY_HASH;
            NodeUpdates.update(setKeyHash, composer, barHashValue);
            NodeUpdates.syncKeyHash(composer);
            NodeLambda setModifier = CompositionKeys.SET_MODIFIER;
            NodeUpdates.update(setModifier, composer, barNodeModifier);
            // The file menu box holds the button and its dropdown together, so the dropdown is
            // placed from that box.
            BoxPolicy menuPolicy = Boxes.boxMeasurePolicy(CompositionKeys.TOP_START, false);
            int menuHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap menuLocals = composer.currentLocals();
            EmptyModifier2 base = EmptyModifier2.INSTANCE;
            Modifier2 menuNodeModifier = Layouts.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(setPolicy, composer, menuPolicy);
            NodeUpdates.update(setLocals, composer, menuLocals);
            Helpers.setCompositeKeyHash(menuHash, composer, setKeyHash, composer);
            NodeUpdates.update(setModifier, composer, menuNodeModifier);
            // Separate StateToggle kinds open (14) and dismiss (15) the file menu; the
            // FileMenuLambda content gets commands, both file actions and the open state.
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                rememberedOpen = new StateToggle(fileMenuOpen, (byte) 14);
                composer.updateRememberedValue(rememberedOpen);
            }
            BaseKeys.iconButton((Action2) rememberedOpen, null, false, null, null, ComposeUtils.rememberLambda(-1420613641, new NodeLambda((byte) 28), composer), composer, 1572870, 62);
            boolean menuShown = (Boolean) fileMenuOpen.getValue();
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateToggle(fileMenuOpen, (byte) 15);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Menus.dropdown(menuShown, (Action2) rememberedDismiss, null, 0L, null, null, null, UiColors.MENU, 0.0F,
                    ComposeUtils.rememberLambda(1750331902, new FileMenuLambda(commands, onFileAction, onFileAction2, fileMenuOpen, (byte) 3), composer), composer, 12582960);
            composer.endGroup(true);
            // The title column takes the row's remaining width through weight 1.
            Modifier2 titleModifier = Layouts.paddingDefaults(new WeightModifier(1.0F, true), 2.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy titlePolicy = Columns.columnMeasurePolicy(UiKit.ARRANGE_TOP, CompositionKeys.START, composer, 0);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap titleLocals = composer.currentLocals();
            Modifier2 titleNodeModifier = Layouts.materialize(composer, titleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(setPolicy, composer, titlePolicy);
            NodeUpdates.update(setLocals, composer, titleLocals);
            Helpers.setCompositeKeyHash(titleHash, composer, setKeyHash, composer);
            NodeUpdates.update(setModifier, composer, titleNodeModifier);
            // Renaming flag, false at first; tapping the name runs StateToggle kind 16 over it.
            Object rememberedRenameState = composer.rememberedValue();
            if (rememberedRenameState == empty) {
                rememberedRenameState = MutableStateOf.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRenameState);
            }
            StateHolder renaming = (StateHolder) rememberedRenameState;
            String name = doc.name;
            Object rememberedStartRename = composer.rememberedValue();
            if (rememberedStartRename == empty) {
                rememberedStartRename = new StateToggle(renaming, (byte) 16);
                composer.updateRememberedValue(rememberedStartRename);
            }
            Modifier2 nameModifier = UiKit.clickable(base, false, null, (Action2) rememberedStartRename, 15);
            long titleSize = TextUnits.sp(17);
            TextWeight titleWeight = TextWeight.TITLE;
            TextBlocks.text(name, nameModifier, UiColors.TEXT, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597824, 24576, 245672);
            // While renaming, a "Rename" dialog shows the current name; StateToggle kind 17 is its
            // cancel action, and a RenameAction over commands and the flag, rebuilt when commands
            // changes, is its callback.
            if ((Boolean) renaming.getValue()) {
                composer.startReplaceGroup(110299945);
                String currentName = doc.name;
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new StateToggle(renaming, (byte) 17);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Action2 cancelRename = (Action2) rememberedCancel;
                int commandsChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
                Object rememberedRename = composer.rememberedValue();
                if (commandsChanged != 0 || rememberedRename == empty) {
                    rememberedRename = new RenameAction(commands, renaming, (byte) 1);
                    composer.updateRememberedValue(rememberedRename);
                }
                Panels.textInputDialog("Rename", currentName, cancelRename, (Callback1) rememberedRename, composer, 390);
            } else {
                composer.startReplaceGroup(-875576743);
            }
            composer.endGroup(false);
            // Status line: "Working…" while the editor is busy; otherwise "Nothing yet" for no
            // bodies, or the body count with the triangle count appended through
            // Helpers.surroundInt when it is positive. Example: 1 body with 0 triangles gives "1
            // body"; 3 bodies give "3 bodies" followed by the wrapped count.
            int triangles = sketch.triangleCount.get();
            String status;
            if ((Boolean) sketch.busy.getValue()) {
                status = "Working\u2026";
            } else {
                status = bodyCount == 0 ? "Nothing yet"
                        : (bodyCount == 1 ? "1 body" : bodyCount + " bodies").concat(triangles > 0 ? Helpers.surroundInt(triangles, ", ", " triangles") : "");
            }
            long statusSize = TextUnits.sp(12);
            TextBlocks.text(status, null, UiColors.TEXT_MUTED, statusSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24960, 24576, 245738);
            // Closes the title column.
            composer.endGroup(true);
            // One layer modifier from SizeLambda kind 3, made once, is shared by the menu, undo
            // and redo buttons.
            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                rememberedSize = new SizeLambda((byte) 3);
                composer.updateRememberedValue(rememberedSize);
            }
            Modifier2 buttonModifier = Effects.layer((Callback1) rememberedSize);
            // The menu button runs onMenuClick, which showSidePanel supplies as its tool panel
            // toggle.
            BaseKeys.iconButton(onMenuClick, buttonModifier, false, null, null, Layouts.MENU_ICON, composer, 1572870, 60);
            // Undo and redo are bound references to sketch.undo() and sketch.redo(), rebuilt when
            // sketch changes; each button is enabled from canUndo or canRedo on this run.
            boolean sketchChanged = composer.changedInstance(sketch);
            Object rememberedUndo = composer.rememberedValue();
            if (sketchChanged || rememberedUndo == empty) {
                EditorFunctionRef undoRef = new EditorFunctionRef(0, sketch, SketchEditor.class, "undo", "undo()V", 0, (byte) 4);
                composer.updateRememberedValue(undoRef);
                rememberedUndo = undoRef;
            }
            BaseKeys.iconButton((Action2) rememberedUndo, buttonModifier, sketch.canUndo(), null, null, ComposeUtils.rememberLambda(105954152, new EditorIconLambda(sketch, (byte) 2), composer), composer, 1572864, 56);
            boolean sketchChanged2 = composer.changedInstance(sketch);
            Object rememberedRedo = composer.rememberedValue();
            if (sketchChanged2 || rememberedRedo == empty) {
                rememberedRedo = new EditorFunctionRef(0, sketch, SketchEditor.class, "redo", "redo()V", 0, (byte) 5);
                composer.updateRememberedValue(rememberedRedo);
            }
            BaseKeys.iconButton((Action2) rememberedRedo, buttonModifier, sketch.canRedo(), null, null, ComposeUtils.rememberLambda(1391016681, new EditorIconLambda(sketch, (byte) 3), composer), composer, 1572864, 56);
            // Closes the bar row.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ActionBarRerun holds all six arguments and the caller's bits.
            scope.updateBlock = new ActionBarRerun(doc, sketch, commands, onMenuClick, onFileAction, onFileAction2, changed);
        }
    }

    /**
     * Stores the boolean, boxed, into the state holder.
     */
    public static final void setExpanded(StateHolder state, boolean value) {
        state.setValue(value);
    }

    /**
     * Shows the views surface with its menu and, once saving is requested, a dialog to keep the
     * current view under a name.
     */
    public static final void showViewList(SketchEditor sketch, DesignCommands commands, UiComposer composer, int changed) {
        composer.startRestartGroup(-844457540);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(sketch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Adds commands' bits only when the caller left them out, by the same rule as
        // showFeatureList.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (((changed & 0x40) == 0 ? composer.changed(commands) : composer.changedInstance(commands)) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            // Two flags, both false at first: the view menu's open state and the saving-view
            // state.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            if (remembered == empty) {
                remembered = MutableStateOf.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder viewMenuOpen = (StateHolder) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = MutableStateOf.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered1);
            }
            StateHolder savingView = (StateHolder) remembered1;
            sketch.viewIndex.get();
            long surfaceColor = ColorMath.withAlpha(0.72F, UiColors.PANEL);
            RoundedShape shape = ShapeKit.rounded(14.0F);
            // The menu content, ViewMenuLambda kind 5, gets the menu state, sketch, commands and
            // the saving state.
            ComposableBlock menuContent = ComposeUtils.rememberLambda(926047575, new ViewMenuLambda(viewMenuOpen, sketch, commands, savingView, (byte) 5), composer);
            boolean yes = true;
            Surfaces.surface(null, shape, surfaceColor, 0L, 0.0F, menuContent, composer, 12583296, 121);
            if ((Boolean) savingView.getValue()) {
                composer.startReplaceGroup(225158012);
                // The suggested name is built from "View " and one more than the count of saved
                // views. Example: two saved views give Helpers.withNumber("View ", 3).
                String suggestedName = Helpers.withNumber("View ", sketch.timeline.savedViews.size() + 1);
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new StateToggle(savingView, (byte) 13);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Action2 cancel = (Action2) rememberedCancel;
                // Rebuilt when commands' slot holds exactly 32, or when bit 0x40 is set and
                // changedInstance reports commands changed, or when sketch is a new instance.
                boolean invalid = ((dirty2 & 0x70) != 32 && ((dirty2 & 0x40) == 0 || !composer.changedInstance(commands)) ? false : yes) | composer.changedInstance(sketch);
                Object rememberedSave = composer.rememberedValue();
                if (invalid || rememberedSave == empty) {
                    rememberedSave = new SaveViewLambda(commands, savingView, sketch, (byte) 26);
                    composer.updateRememberedValue(rememberedSave);
                }
                // StateToggle kind 13 cancels; the SaveViewLambda over commands, the saving state
                // and sketch is the dialog's callback.
                Panels.textInputDialog("Keep this view", suggestedName, cancel, (Callback1) rememberedSave, composer, 390);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1609851706);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TwoArgRerun kind 5 holds sketch, commands and the caller's bits.
            scope.updateBlock = new TwoArgRerun(sketch, commands, changed, (byte) 5);
        }
    }

    /** R8-side names SketchScreenContent calls: the readable twins in this class (SketchPanels.showDialog for the category's close row). */
    public static final void showSketchPanels(SketchEditor sketch, UiComposer composer, int changed) { showToast(sketch, composer, changed); }
    /**
     * Forwards to showBodyCount with the same arguments.
     */
    public static final void showEditTools(SketchEditor sketch, UiComposer composer, int changed) { showBodyCount(sketch, composer, changed); }
    /**
     * Forwards to showSelectionCounts with the same arguments.
     */
    public static final void showDesignActions(DocumentState doc, DesignCommands commands, UiComposer composer, int changed) { showSelectionCounts(doc, commands, composer, changed); }
    /**
     * Forwards to showFeatureList with the same arguments.
     */
    public static final void showFloatingButtons(SketchEditor sketch, DesignCommands commands, boolean expanded, UiComposer composer, int changed) { showFeatureList(sketch, commands, expanded, composer, changed); }

    /**
     * The bottom of the phone layout while no tool group is open (SketchScreenContent): the history
     * chips, and under them the tool-group bar (showModeIcon, one button per group); tapping a group
     * opens it in openCategory, which the screen then shows in place of this.
     */
    public static final void showFloatingButtons(SketchEditor sketch, DesignCommands commands, boolean expanded, MutableState openCategory, UiComposer composer, int changed) {
        showFeatureList(sketch, commands, expanded, composer, changed);
        // The callback writes the chosen category into openCategory and returns Unit; it is built
        // on the first composition only, around the openCategory of that call.
        Object remembered = composer.rememberedValue();
        if (remembered == Slots.EMPTY) {
            remembered = new Callback1() {
                @Override
                public Object invoke(Object category) {
                    openCategory.setValue(category);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(remembered);
        }
        // No category is highlighted, and showModeIcon compares the null category itself.
        showModeIcon(null, (Callback1) remembered, composer, 0);
    }
    /**
     * Forwards to showDragHint with the same arguments.
     */
    public static final void showHeader(Modifier2 modifier, UiComposer composer, int changed) { showDragHint(modifier, composer, changed); }
    /**
     * Forwards to SketchPanels.showDialog with the same arguments.
     */
    public static final void showDialog(DialogSpec dialog, kh0 onDismiss, UiComposer composer, int changed) { SketchPanels.showDialog(dialog, onDismiss, composer, changed); }

    /**
     * The section a tool-bar group opens (ExportPanelLambda kind 2): for Sketch, Create, Modify,
     * Construct and Inspect the group's tools (showToolCategory); a tool's panel name goes to
     * onSelect, onDismiss closes the section. Any other
     * mode (a screen, not a group) has no section.
     */
    public static final void showModeSection(DesignMode mode, DocumentState doc, SketchEditor sketch, DesignCommands commands, Function1Action onSelect, Action onDismiss, hi0 composer, int changed) {
        // Adapts onSelect and onDismiss to the interfaces showToolCategory takes: used as they are
        // when they already implement them, wrapped in a forwarding object otherwise.
        Callback1 select = onSelect instanceof Callback1 ? (Callback1) onSelect : new Callback1() {
            @Override
            public Object invoke(Object value) {
                return onSelect.invoke(value);
            }
        };
        Action2 dismiss = onDismiss instanceof Action2 ? (Action2) onDismiss : new Action2() {
            @Override
            public Object invoke() {
                return onDismiss.invoke();
            }
        };
        // A restart group of its own, whose restart is the app's SheetSettingsContent kind 3.
        composer.startRestartGroup(-1473192899);
        // Only the five group modes show anything; every branch opens and closes its own replace
        // group.
        switch (mode) {
            case Sketch:
            case Create:
            case Modify:
            case Construct:
            case Inspect:
                composer.startReplaceGroup(-1473192900);
                // Relies on ToolCategory having a constant with the mode's name; Enum.valueOf
                // throws IllegalArgumentException otherwise. Passing 0 makes showToolCategory
                // compare every argument itself.
                showToolCategory(ToolCategory.valueOf(mode.name()), doc, sketch, commands, select, dismiss, composer, 0);
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-1473192902);
                composer.endReplaceGroup();
                break;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block needs a ValueCallback, so onSelect is adapted once more; onDismiss
            // is passed as it came.
            ValueCallback selectCallback = onSelect instanceof ValueCallback ? (ValueCallback) onSelect : new ValueCallback() {
                @Override
                public Object invoke(Object value) {
                    return onSelect.invoke(value);
                }
            };
            // SheetSettingsContent holds mode, doc, sketch, commands, the adapted select callback,
            // onDismiss and the caller's bits.
            scope.updateBlock = new SheetSettingsContent(mode, doc, sketch, commands, selectCallback, onDismiss, changed);
        }
    }

    /**
     * showModeSection under the name its restart (SheetSettingsContent kind 3) calls it by; the
     * mode is a DesignMode.
     */
    public static final void panel(ModeInfo mode, DocumentState doc, SketchEditor sketch, DesignCommands commands, ValueCallback onSelect, Action onDismiss, Composer composer, int changed) {
        // Casts mode to DesignMode, so any other ModeInfo throws ClassCastException, and adapts
        // the composer with MatSupport.composer before forwarding.
        showModeSection((DesignMode) mode, doc, sketch, commands, onSelect, onDismiss, MatSupport.composer(composer), changed);
    }
}
