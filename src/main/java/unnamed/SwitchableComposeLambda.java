/*
 * Holds five captured objects plus a kind byte, and on invoke(composer, changed) emits one of
 * eight bodies chosen by kind. The bodies are a toolbar row (0), a grouped body and plane list
 * (1), a search field with results (2), a dimension entry panel (3), a sheet list container (4), a
 * side panel (5), a box with content and overlay (6), and a chart overlay for any other value.
 * Each constructor fills the same five fields in its own parameter order, and invoke casts them
 * back per kind. Composing bodies check the changed flags and open nodes with startReusableNode
 * plus createNode or useNode. They then set measure policy, locals, key hash and modifier, emit
 * children, close each node with end(true), and cache callbacks in remembered slots that are
 * rebuilt only when their inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable lambda shared by several screens; {@code kind} selects which body {@link #invoke} runs.
 */
public final class SwitchableComposeLambda implements BinaryLambda {
   /**
    * Selects the branch taken by invoke: 3 and 6 go to the private helpers, 0, 1, 2, 4 and 5 have
    * inline cases, and any other value reaches the default chart branch.
    */
   public final byte kind;
   /**
    * The five capture fields are untyped slots whose meaning depends on kind; every branch casts
    * them back to the types it expects, so a mismatch between constructor order and kind surfaces
    * as a ClassCastException on the first invoke.
    */
   public final Object captureG;
   public final Object captureH;
   public final Object captureF;
   public final Object captureI;
   public final Object captureJ;

   /**
    * Builds the kind 6 variant read by invokeBox: modifier goes to captureG, state to captureF,
    * content to captureI, overlay to captureJ and the overlay callback to captureH, matching the
    * casts there.
    */
   public SwitchableComposeLambda(Modifier modifier, MutableState state, BoxContent content, OverlayContent overlay, Function0 onOverlay) {
      this.kind = 6;
      this.captureG = modifier;
      this.captureF = state;
      this.captureI = content;
      this.captureJ = overlay;
      this.captureH = onOverlay;
   }

   /**
    * Emits one box node whose modifier carries a remembered listener over the captured state, then
    * draws the content and overlay inside it; returns Unit so invoke can hand it straight back.
    */
   private final Object invokeBox(Object composer, Object changed) {
      Modifier modifier = (Modifier)this.captureG;
      MutableState state = (MutableState)this.captureF;
      BoxContent content = (BoxContent)this.captureI;
      OverlayContent overlay = (OverlayContent)this.captureJ;
      Function0 onOverlay = (Function0)this.captureH;
      ComposerImpl $composer = (ComposerImpl)composer;
      int $changed = (Integer)changed;
      // The low bit of changed and whether its low two bits differ from 2 let the composer decide
      // whether to run the body; when it declines, skipToGroupEnd below keeps the slot table in
      // step without emitting anything.
      if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         // The listener is remembered with no key: it is built on the first composition when the
         // slot still holds EmptySlot.VALUE and reused unchanged on every later pass.
         Object listener = $composer.rememberedValue();
         if (listener == EmptySlot.VALUE) {
            listener = new StateLambda(state, (byte)13);
            $composer.updateRememberedValue(listener);
         }

         // The remembered listener is attached to the captured modifier, so the box node reacts
         // through StateLambda kind 13 bound to the captured state.
         Modifier boxModifier = Modifiers.withListener(modifier, (Function1)listener);
         BoxPolicy box = BoxLayouts.boxPolicy(LayoutConstants.TOP_START, true);
         // The composite key hash is narrowed from long to int with Long.hashCode before being
         // stored on the node through SET_KEY_HASH.
         int hash = Long.hashCode($composer.compositeKeyHashCode);
         CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutUtils.materialize($composer, boxModifier);
         // startReusableNode must precede createNode or useNode; on first insertion a new node is
         // created from LayoutNodes.CONSTRUCTOR, otherwise the existing node at this slot is
         // reused and only updated.
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNodes.CONSTRUCTOR);
         } else {
            $composer.useNode();
         }

         // Node properties are written in a fixed order: measure policy, composition locals, key
         // hash (followed by afterKeyHash), then the materialized modifier; the same order is
         // repeated for every node in this class.
         NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, $composer, box);
         NodeUpdater.set(LayoutConstants.SET_COMPOSITION_LOCALS, $composer, locals);
         Integer hashValue = hash;
         NodeUpdater.set(LayoutConstants.SET_KEY_HASH, $composer, hashValue);
         NodeUpdater.afterKeyHash($composer);
         NodeUpdater.set(LayoutConstants.SET_MODIFIER, $composer, materialized);
         // Children emitted here become children of the box because they run after the node is
         // opened and before the end(true) that closes it; overlay receives onOverlay along with
         // the flag value 6.
         content.draw($composer, 0);
         overlay.draw(onOverlay, $composer, 6);
         // end(true) closes the reusable node opened above; every startReusableNode in this class
         // is paired with one such call.
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Builds the dimension entry panel: a padded column holding a label and input row, then a row
    * of cancel and confirm buttons, with edits flowing through the captured document state and the
    * DimensionEditor.
    */
   private final Object invokeDimensionInput(Object composer, Object changed) {
      String activeLabel = (String)this.captureG;
      MutableState document = (MutableState)this.captureF;
      FocusHandle onNavigate = (FocusHandle)this.captureH;
      DimensionEditor dimensionEditor = (DimensionEditor)this.captureI;
      DimensionInfo uiActions = (DimensionInfo)this.captureJ;
      ComposerImpl $composer = (ComposerImpl)composer;
      int $changed = (Integer)changed;
      if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         // The outer column fills the available width with 16 of padding on every side, and its
         // children are spaced 14 apart by the SpacedArrangement below.
         Modifier padded = LayoutUtils.paddingAll(SizeModifiers.FILL_MAX_WIDTH, 16.0F);
         ColumnPolicy column = ColumnLayout.columnPolicy(new SpacedArrangement(14.0F, new ArrangementLambda((byte)0)), LayoutConstants.START, $composer, 6);
         int hash = Long.hashCode($composer.compositeKeyHashCode);
         CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = LayoutUtils.materialize($composer, padded);
         $composer.startReusableNode();
         // constructor is read once here and reused for every nested node in this method, since
         // all of them are built from LayoutNodes.CONSTRUCTOR.
         boolean inserting = $composer.inserting;
         NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeLambda setPolicy = LayoutConstants.SET_MEASURE_POLICY;
         NodeUpdater.set(setPolicy, $composer, column);
         NodeLambda setLocals = LayoutConstants.SET_COMPOSITION_LOCALS;
         NodeUpdater.set(setLocals, $composer, locals);
         Integer hashValue = hash;
         NodeLambda setHash = LayoutConstants.SET_KEY_HASH;
         NodeUpdater.set(setHash, $composer, hashValue);
         NodeUpdater.afterKeyHash($composer);
         NodeLambda setModifier = LayoutConstants.SET_MODIFIER;
         NodeUpdater.set(setModifier, $composer, materialized);
         VerticalAlign centerVertically = LayoutConstants.CENTER_VERTICALLY;
         ArrangementSpec rowArrangement = Modifiers.START_ARRANGEMENT;
         // First child row: a fixed-width label followed by the rounded input field, vertically
         // centred, passed the flag value 48.
         RowPolicy row = RowLayout.rowPolicy(rowArrangement, centerVertically, $composer, 48);
         int rowHash = Long.hashCode($composer.compositeKeyHashCode);
         CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier rowMaterialized = LayoutUtils.materialize($composer, empty);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(setPolicy, $composer, row);
         NodeUpdater.set(setLocals, $composer, rowLocals);
         // KeyHashes.applyKeyHash takes the place of the separate set-then-afterKeyHash pair used
         // for the outer column and still stores rowHash through setHash.
         KeyHashes.applyKeyHash(rowHash, $composer, setHash, $composer);
         NodeUpdater.set(setModifier, $composer, rowMaterialized);
         // The label is held at width 80 so input fields stay aligned across panels whatever the
         // label length.
         Modifier labelModifier = SizeModifiers.width(empty, 80.0F);
         long labelSize = TextUnits.sp(14);
         long secondaryColor = Palette.TEXT_SECONDARY;
         Texts.text(activeLabel, labelModifier, secondaryColor, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 25008, 0, 262120);
         // The field container fills the remaining row space, is 50 high, is clipped to a
         // 14-radius rounded shape, gets the field background colour, and has 14 of horizontal
         // padding.
         Modifier fieldBox = LayoutUtils.paddingXYDefaults(Widgets.background(ComposeHelpers.clip(SizeModifiers.height(FillModifiers.fill(empty), 50.0F), Shapes.rounded(14.0F)), Palette.FIELD_BACKGROUND, UiDefaults.RECT), 14.0F, 0.0F, 2);
         RowPolicy fieldRow = RowLayout.rowPolicy(rowArrangement, centerVertically, $composer, 48);
         int fieldHash = Long.hashCode($composer.compositeKeyHashCode);
         CompositionLocalMap fieldLocals = $composer.getCurrentCompositionLocalMap();
         Modifier fieldMaterialized = LayoutUtils.materialize($composer, fieldBox);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(setPolicy, $composer, fieldRow);
         NodeUpdater.set(setLocals, $composer, fieldLocals);
         KeyHashes.applyKeyHash(fieldHash, $composer, setHash, $composer);
         NodeUpdater.set(setModifier, $composer, fieldMaterialized);
         // The text field shows whatever TextFieldValue the document state holds at this
         // composition; reading it here ties this scope to later changes of that state.
         TextFieldValue value = (TextFieldValue)document.getValue();
         // The value-change callback is rebuilt when the document state object itself changes or
         // on first composition, so it always writes into the current state.
         boolean documentChanged = $composer.changed(document);
         Object onValueChange = $composer.rememberedValue();
         EmptySlotMarker emptySlot = EmptySlot.VALUE;
         if (documentChanged || onValueChange == emptySlot) {
            onValueChange = new StateLambda(document, (byte)24);
            $composer.updateRememberedValue(onValueChange);
         }

         Function1 onValueChangeFn = (Function1)onValueChange;
         Modifier fieldFill = FillModifiers.fill(empty);
         // The input field's modifier adds a handler built from ModifierLambda kind 26 and the
         // captured focus handle, so focus can be driven from outside this panel.
         Modifier focusModifier = ComposeHelpers.focusHandle(LayoutUtils.withHandler(empty, new ModifierLambda((byte)26)), onNavigate);
         long textColor = Palette.TEXT;
         TextLook style = new TextLook(textColor, TextUnits.sp(20), null, TextStyleOptions.DIMENSION_OPTION, 0L, 0, 0L, 16777180);
         // The submit callback depends on both the editor instance and the document, so either one
         // changing produces a new DimensionInputLambda of kind 0.
         boolean submitChanged = $composer.changedInstance(dimensionEditor) | $composer.changed(document);
         Object onSubmit = $composer.rememberedValue();
         if (submitChanged || onSubmit == emptySlot) {
            onSubmit = new DimensionInputLambda(dimensionEditor, document, (byte)0);
            $composer.updateRememberedValue(onSubmit);
         }

         // The field is given the current value, the remembered change and submit callbacks, a
         // fill modifier, the focus modifier and a 20 sp text style.
         InputFields.inputField(value, onValueChangeFn, fieldFill, focusModifier, style, false, (Function0)onSubmit, $composer, 0, 32);
         // The unit suffix is chosen per render: a degree sign when the captured DimensionInfo
         // reports isAngle, otherwise "mm".
         Texts.text(uiActions.isAngle ? "\u00b0" : "mm", null, secondaryColor, TextUnits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
         // The two end(true) calls close the field row and then the label row, in reverse order of
         // opening.
         $composer.end(true);
         $composer.end(true);
         // Second child row holds the two buttons with 8 of spacing between them, top aligned.
         RowPolicy buttonRow = RowLayout.rowPolicy(new SpacedArrangement(8.0F, new ArrangementLambda((byte)0)), LayoutConstants.TOP, $composer, 6);
         int buttonHash = Long.hashCode($composer.compositeKeyHashCode);
         CompositionLocalMap buttonLocals = $composer.getCurrentCompositionLocalMap();
         Modifier buttonMaterialized = LayoutUtils.materialize($composer, empty);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(setPolicy, $composer, buttonRow);
         NodeUpdater.set(setLocals, $composer, buttonLocals);
         KeyHashes.applyKeyHash(buttonHash, $composer, setHash, $composer);
         NodeUpdater.set(setModifier, $composer, buttonMaterialized);
         // The cancel action is a method reference to cancelDimension on the captured editor,
         // rebuilt only when the editor instance changes.
         boolean editorChanged = $composer.changedInstance(dimensionEditor);
         Object onCancel = $composer.rememberedValue();
         if (editorChanged || onCancel == emptySlot) {
            MethodReference reference = new MethodReference(0, dimensionEditor, DimensionEditor.class, "cancelDimension", "cancelDimension()V", 0, (byte)10);
            $composer.updateRememberedValue(reference);
            onCancel = reference;
         }

         // Both buttons fill their share of the row at height 50 with an 18-radius shape; cancel
         // uses panel and text colours while confirm uses the accent pair.
         Buttons.button((Function0)(KFunction)onCancel, SizeModifiers.height(FillModifiers.fill(empty), 50.0F), false, Shapes.rounded(18.0F), Palette.PANEL, textColor, 0.0F, null, UiDefaults.CANCEL_CONTENT, $composer, 221184, 964);
         // Confirm uses DimensionInputLambda kind 1 over the same editor and document, rebuilt
         // under the same two conditions as the submit callback.
         boolean confirmChanged = $composer.changedInstance(dimensionEditor) | $composer.changed(document);
         Object onConfirm = $composer.rememberedValue();
         if (confirmChanged || onConfirm == emptySlot) {
            onConfirm = new DimensionInputLambda(dimensionEditor, document, (byte)1);
            $composer.updateRememberedValue(onConfirm);
         }

         Buttons.button((Function0)onConfirm, SizeModifiers.height(FillModifiers.fill(empty), 50.0F), false, Shapes.rounded(18.0F), Palette.ACCENT, Palette.ON_ACCENT, 0.0F, null, UiDefaults.CONFIRM_CONTENT, $composer, 221184, 964);
         // Closes the button row and then the outer column, leaving the composer at the level
         // where this method was entered.
         $composer.end(true);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Dispatches on kind; each inline case reads its captures, runs the changed-flag check where
    * present, emits its nodes and returns Unit, while kinds 3 and 6 go to the private helpers.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      // These singletons are hoisted once so every case compares remembered slots against the same
      // EmptySlot marker and builds nodes from the same constructor.
      EmptyModifier empty = EmptyModifier.INSTANCE;
      EmptySlotMarker emptySlot = EmptySlot.VALUE;
      NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
      kotlin.Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         // Toolbar: a padded row of Select, Dimension and Note tool buttons, a Views button with
         // its dropdown, and a Sheet button.
         case 0: {
            GestureController controller = (GestureController)this.captureG;
            Function0 onSheet = (Function0)this.captureH;
            MutableState viewsOpen = (MutableState)this.captureF;
            ViewSettings viewSettings = (ViewSettings)this.captureI;
            ViewCommands viewCommands = (ViewCommands)this.captureJ;
            ComposerImpl $composer = (ComposerImpl)composer;
            int $changed = (Integer)changed;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               // The row fills the width with 6 of padding and spaces its children with
               // TOOLBAR_ARRANGEMENT.
               Modifier modifier = LayoutUtils.paddingAll(SizeModifiers.FILL_MAX_WIDTH, 6.0F);
               RowPolicy row = RowLayout.rowPolicy(Modifiers.TOOLBAR_ARRANGEMENT, LayoutConstants.TOP, $composer, 6);
               int hash = Long.hashCode($composer.compositeKeyHashCode);
               CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutUtils.materialize($composer, modifier);
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               NodeLambda setPolicy = LayoutConstants.SET_MEASURE_POLICY;
               NodeUpdater.set(setPolicy, $composer, row);
               NodeLambda setLocals = LayoutConstants.SET_COMPOSITION_LOCALS;
               NodeUpdater.set(setLocals, $composer, locals);
               Integer hashValue = hash;
               NodeLambda setHash = LayoutConstants.SET_KEY_HASH;
               NodeUpdater.set(setHash, $composer, hashValue);
               NodeUpdater.afterKeyHash($composer);
               NodeLambda setModifier = LayoutConstants.SET_MODIFIER;
               NodeUpdater.set(setModifier, $composer, materialized);
               IconImage selectIcon = AppIcons.SELECT;
               // Each tool button is active only when the controller's current tool equals its
               // ToolMode; this is recomputed on every composition.
               boolean selectActive = controller.currentTool() == ToolMode.Select;
               // Each tool action is keyed on the controller instance, so replacing the controller
               // rebuilds all three; ToolModeAction kinds 1, 2 and 3 go to Select, Dimension and
               // Note respectively.
               boolean selectChanged = $composer.changedInstance(controller);
               Object onSelect = $composer.rememberedValue();
               if (selectChanged || onSelect == emptySlot) {
                  onSelect = new ToolModeAction(controller, (byte)1);
                  $composer.updateRememberedValue(onSelect);
               }

               ToolbarButtons.toolButton("Select", selectIcon, selectActive, (Function0)onSelect, $composer, 54);
               IconImage dimensionIcon = AppIcons.DIMENSION;
               boolean dimensionActive = controller.currentTool() == ToolMode.Dimension;
               boolean dimensionChanged = $composer.changedInstance(controller);
               Object onDimension = $composer.rememberedValue();
               if (dimensionChanged || onDimension == emptySlot) {
                  onDimension = new ToolModeAction(controller, (byte)2);
                  $composer.updateRememberedValue(onDimension);
               }

               ToolbarButtons.toolButton("Dimension", dimensionIcon, dimensionActive, (Function0)onDimension, $composer, 54);
               IconImage noteIcon = AppIcons.NOTE;
               boolean noteActive = controller.currentTool() == ToolMode.Note;
               boolean noteChanged = $composer.changedInstance(controller);
               Object onNote = $composer.rememberedValue();
               if (noteChanged || onNote == emptySlot) {
                  onNote = new ToolModeAction(controller, (byte)3);
                  $composer.updateRememberedValue(onNote);
               }

               ToolbarButtons.toolButton("Note", noteIcon, noteActive, (Function0)onNote, $composer, 54);
               // The Views button and its dropdown are children of one box node so they share a
               // parent.
               BoxPolicy box = BoxLayouts.boxPolicy(LayoutConstants.TOP_START, false);
               int boxHash = Long.hashCode($composer.compositeKeyHashCode);
               CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
               Modifier boxMaterialized = LayoutUtils.materialize($composer, empty);
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               NodeUpdater.set(setPolicy, $composer, box);
               NodeUpdater.set(setLocals, $composer, boxLocals);
               KeyHashes.applyKeyHash(boxHash, $composer, setHash, $composer);
               NodeUpdater.set(setModifier, $composer, boxMaterialized);
               IconImage viewsIcon = AppIcons.VIEWS;
               // Both view toggles are remembered with no key: StateToggle kinds 8 and 9 are bound
               // to the first viewsOpen state seen and reused afterwards.
               Object onViews = $composer.rememberedValue();
               if (onViews == emptySlot) {
                  onViews = new StateToggle(viewsOpen, (byte)8);
                  $composer.updateRememberedValue(onViews);
               }

               ToolbarButtons.toolButton("Views", viewsIcon, false, (Function0)onViews, $composer, 3510);
               // Reading viewsOpen here makes this scope recompose whenever the dropdown is opened
               // or dismissed.
               boolean expanded = (Boolean)viewsOpen.getValue();
               Object onDismiss = $composer.rememberedValue();
               if (onDismiss == emptySlot) {
                  onDismiss = new StateToggle(viewsOpen, (byte)9);
                  $composer.updateRememberedValue(onDismiss);
               }

               // Menu content is a remembered composable lambda under its fixed key, built from
               // ViewsMenuContent kind 2 with the view settings, commands, controller and open
               // state.
               Menus.dropdownMenu(expanded, (Function0)onDismiss, null, 0L, null, null, null, Palette.PANEL, 0.0F, ComposableLambdas.rememberLambda(-2012790824, new ViewsMenuContent(viewSettings, viewCommands, controller, viewsOpen, (byte)2), $composer), $composer, 12582960);
               // Closes the Views box before the Sheet button so that button sits in the toolbar
               // row rather than inside the box.
               $composer.end(true);
               // onSheet is passed straight through without remembering, since it is already a
               // stable captured callback.
               ToolbarButtons.toolButton("Sheet", AppIcons.SHEET, false, onSheet, $composer, 438);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
         // Body list: a scrolling column of bodies grouped by group name, each group with a header
         // and menu, then a footer button and a list of planes with visibility toggles.
         case 1: {
            NodeLambda setModifier = LayoutConstants.SET_MODIFIER;
            NodeLambda setHash = LayoutConstants.SET_KEY_HASH;
            NodeLambda setLocals = LayoutConstants.SET_COMPOSITION_LOCALS;
            NodeLambda setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            BiasAlignment topStart = LayoutConstants.TOP_START;
            List issues = (List)this.captureG;
            SketchEditor modelView = (SketchEditor)this.captureH;
            MutableState expandedGroups = (MutableState)this.captureF;
            MutableState selectedToggles = (MutableState)this.captureI;
            MutableState nextGroupName = (MutableState)this.captureJ;
            ComposerImpl $composer = (ComposerImpl)composer;
            int $changed = (Integer)changed;
            ArrangementSpec rowArrangement = Modifiers.START_ARRANGEMENT;
            VerticalAlign centerVertically = LayoutConstants.CENTER_VERTICALLY;
            BiasAlignment start = LayoutConstants.START;
            ArrangementSpec columnArrangement = Modifiers.TOP_ARRANGEMENT;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               // The empty-state text appears only when there are no body entries and no planes;
               // either outcome opens its own replace group with a distinct key, and end(false)
               // closes whichever was opened.
               if (issues.isEmpty() && modelView.getPlanes().isEmpty()) {
                  $composer.startReplaceGroup(-1383064377);
                  long emptySize = TextUnits.sp(14);
                  Texts.text("No bodies yet", null, Palette.TEXT_SECONDARY, emptySize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262122);
               } else {
                  $composer.startReplaceGroup(-1383004795);
               }

               $composer.end(false);
               // The column scrolls vertically and is capped at 320 high, so long lists scroll
               // instead of growing the panel.
               Modifier scrollModifier = Widgets.verticalScroll(SizeModifiers.heightIn(empty, 0.0F, 320.0F, 1), Widgets.rememberScrollState($composer), true);
               ColumnPolicy col = ColumnLayout.columnPolicy(columnArrangement, start, $composer, 0);
               int colHash = Long.hashCode($composer.compositeKeyHashCode);
               CompositionLocalMap colLocals = $composer.getCurrentCompositionLocalMap();
               Modifier colMaterialized = LayoutUtils.materialize($composer, scrollModifier);
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               NodeUpdater.set(setPolicy, $composer, col);
               NodeUpdater.set(setLocals, $composer, colLocals);
               KeyHashes.applyKeyHash(colHash, $composer, setHash, $composer);
               NodeUpdater.set(setModifier, $composer, colMaterialized);
               // bodies grouped by their group name, in first-seen order; null collects the ungrouped ones
               LinkedHashMap groupedItems = new LinkedHashMap<>();
               // Example: bodies a in group g1, b with no group, and c in g1 yield {g1: [a, c],
               // null: [b]}; group order follows first appearance and body order within a group
               // follows the input list.
               Iterator iterator = issues.iterator();
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  BodyEntry body = (BodyEntry)next;
                  String group = modelView.model.info(body.id).group;
                  Object groupList = groupedItems.get(group);
                  if (groupList == null) {
                     groupList = new ArrayList<>();
                     groupedItems.put(group, groupList);
                  }

                  ((List)groupList).add(next);
               }

               // A copy is made so the pending group can be added without altering groupedItems; a
               // pending group with no bodies yet is appended at the end with an empty list so its
               // header still shows.
               LinkedHashMap effectiveGroupedItems = new LinkedHashMap<>(groupedItems);
               String pendingGroup = (String)modelView.pendingGroup.getValue();
               Model dmodel = modelView.model;
               if (pendingGroup != null && !effectiveGroupedItems.containsKey(pendingGroup)) {
                  effectiveGroupedItems.put(pendingGroup, EmptyList.INSTANCE);
               }

               // The whole group loop is wrapped in one replace group so its varying number of
               // children stays in a single slot range.
               $composer.startReplaceGroup(17525893);
               for (Map.Entry entry : (Set<Map.Entry>)effectiveGroupedItems.entrySet()) {
                  String originalGroup = (String)entry.getKey();
                  List groupIssues = (List)entry.getValue();
                  // Only named groups get a header; the null group opens and closes an empty
                  // replace group so both branches leave the same group structure.
                  if (originalGroup != null) {
                     $composer.startReplaceGroup(543274289);
                     // allHidden is false for an empty group, and true only if every body in the
                     // group is hidden; for example one visible body among three makes it false.
                     boolean allHidden;
                     if (groupIssues.isEmpty()) {
                        allHidden = false;
                     } else {
                        allHidden = true;
                        for (Object item : groupIssues) {
                           if (!dmodel.info(((BodyEntry)item).id).hidden) {
                              allHidden = false;
                              break;
                           }
                        }
                     }

                     // isPending marks the group that new bodies will join, which adds a hint
                     // under its name.
                     boolean isPending = LayoutUtils.areEqual((String)modelView.pendingGroup.getValue(), originalGroup);
                     // Each named group remembers its own menu-open flag, starting false and reset
                     // to false whenever the group name at this position changes.
                     boolean groupChanged = $composer.changed(originalGroup);
                     Object groupState = $composer.rememberedValue();
                     if (groupChanged || groupState == emptySlot) {
                        groupState = StateUtils.mutableStateOf(Boolean.FALSE);
                        $composer.updateRememberedValue(groupState);
                     }

                     MutableState groupSelectedState = (MutableState)groupState;
                     // Header rows fill the width and are at least 48 high.
                     Modifier headerModifier = SizeModifiers.heightIn(SizeModifiers.FILL_MAX_WIDTH, 48.0F, 0.0F, 2);
                     RowPolicy row = RowLayout.rowPolicy(rowArrangement, centerVertically, $composer, 48);
                     int rowHash = Long.hashCode($composer.compositeKeyHashCode);
                     CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                     Modifier rowMaterialized = LayoutUtils.materialize($composer, headerModifier);
                     $composer.startReusableNode();
                     if ($composer.inserting) {
                        $composer.createNode(constructor);
                     } else {
                        $composer.useNode();
                     }

                     NodeUpdater.set(setPolicy, $composer, row);
                     NodeUpdater.set(setLocals, $composer, rowLocals);
                     KeyHashes.applyKeyHash(rowHash, $composer, setHash, $composer);
                     NodeUpdater.set(setModifier, $composer, rowMaterialized);
                     // The group visibility toggle is rebuilt when the editor, the group name or
                     // the allHidden state changes, so DeferredAction kind 2 always receives the
                     // current allHidden value.
                     boolean toggleChanged = $composer.changedInstance(modelView) | $composer.changed(originalGroup) | $composer.changed(allHidden);
                     Object onGroupToggle = $composer.rememberedValue();
                     if (toggleChanged || onGroupToggle == emptySlot) {
                        onGroupToggle = new DeferredAction(modelView, originalGroup, allHidden, (byte)2);
                        $composer.updateRememberedValue(onGroupToggle);
                     }

                     Widgets.iconButton((Function0)onGroupToggle, null, false, null, null, ComposableLambdas.rememberLambda(-929975998, new VisibilityIcon(allHidden, (byte)4), $composer), $composer, 1572864, 62);
                     // Weight 1 with fill true makes the name column take all width left over
                     // after the icon buttons.
                     WeightModifier weight = new WeightModifier(1.0F, true);
                     ColumnPolicy labelColumn = ColumnLayout.columnPolicy(columnArrangement, start, $composer, 0);
                     int labelHash = Long.hashCode($composer.compositeKeyHashCode);
                     CompositionLocalMap labelLocals = $composer.getCurrentCompositionLocalMap();
                     Modifier labelMaterialized = LayoutUtils.materialize($composer, weight);
                     $composer.startReusableNode();
                     if ($composer.inserting) {
                        $composer.createNode(constructor);
                     } else {
                        $composer.useNode();
                     }

                     NodeUpdater.set(setPolicy, $composer, labelColumn);
                     NodeUpdater.set(setLocals, $composer, labelLocals);
                     KeyHashes.applyKeyHash(labelHash, $composer, setHash, $composer);
                     NodeUpdater.set(setModifier, $composer, labelMaterialized);
                     long groupFontSize = TextUnits.sp(13);
                     Texts.text(originalGroup, null, Palette.TEXT_SECONDARY, groupFontSize, FontWeights.HEADER, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
                     // The hint line sits in its own replace group so toggling isPending inserts
                     // or removes only that text.
                     if (isPending) {
                        $composer.startReplaceGroup(-408378651);
                        long hintSize = TextUnits.sp(11);
                        Texts.text("New bodies go here", null, Palette.ACCENT, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262122);
                     } else {
                        $composer.startReplaceGroup(-408315225);
                     }

                     // end(false) closes the hint replace group and end(true) closes the label
                     // column node.
                     $composer.end(false);
                     $composer.end(true);
                     // The group menu button and its dropdown share one box, mirroring the
                     // per-body menu further down.
                     BoxPolicy box = BoxLayouts.boxPolicy(topStart, false);
                     int boxHash = Long.hashCode($composer.compositeKeyHashCode);
                     CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                     Modifier boxMaterialized = LayoutUtils.materialize($composer, empty);
                     $composer.startReusableNode();
                     if ($composer.inserting) {
                        $composer.createNode(constructor);
                     } else {
                        $composer.useNode();
                     }

                     NodeUpdater.set(setPolicy, $composer, box);
                     NodeUpdater.set(setLocals, $composer, boxLocals);
                     KeyHashes.applyKeyHash(boxHash, $composer, setHash, $composer);
                     NodeUpdater.set(setModifier, $composer, boxMaterialized);
                     // Open and dismiss callbacks are keyed on the remembered flag object, so a
                     // reset flag after a group rename gets fresh MenuStateLambda instances (kinds
                     // 8 and 10).
                     boolean menuChanged = $composer.changed(groupSelectedState);
                     Object onGroupMenu = $composer.rememberedValue();
                     if (menuChanged || onGroupMenu == emptySlot) {
                        onGroupMenu = new MenuStateLambda(groupSelectedState, (byte)8);
                        $composer.updateRememberedValue(onGroupMenu);
                     }

                     Widgets.iconButton((Function0)onGroupMenu, null, false, null, null, ComposeHelpers.GROUP_MENU_ICON, $composer, 1572864, 62);
                     boolean groupMenuOpen = (Boolean)groupSelectedState.getValue();
                     boolean dismissChanged = $composer.changed(groupSelectedState);
                     Object onGroupDismiss = $composer.rememberedValue();
                     if (dismissChanged || onGroupDismiss == emptySlot) {
                        onGroupDismiss = new MenuStateLambda(groupSelectedState, (byte)10);
                        $composer.updateRememberedValue(onGroupDismiss);
                     }

                     // The group menu content receives the open flag, the editor, the pending
                     // state, the group name and that group's bodies.
                     Menus.dropdownMenu(groupMenuOpen, (Function0)onGroupDismiss, null, 0L, null, null, null, Palette.PANEL, 0.0F, ComposableLambdas.rememberLambda(2008374912, new ActionRowContent(groupSelectedState, modelView, isPending, originalGroup, groupIssues), $composer), $composer, 12582912);
                     // These close the menu box, the header row and the named-group replace group
                     // in that order.
                     $composer.end(true);
                     $composer.end(true);
                     $composer.end(false);
                  } else {
                     $composer.startReplaceGroup(545394255);
                     $composer.end(false);
                  }

                  // Body rows for the current group, including the null group, are emitted inside
                  // their own replace group.
                  $composer.startReplaceGroup(17597117);
                  for (BodyEntry issue : (List<BodyEntry>)groupIssues) {
                     String itemId = issue.id;
                     BodyInfo itemModel = dmodel.info(itemId);
                     // Each body row remembers a menu-open flag keyed on the body id, starting
                     // false.
                     boolean idChanged = $composer.changed(itemId);
                     Object itemState = $composer.rememberedValue();
                     if (idChanged || itemState == emptySlot) {
                        itemState = StateUtils.mutableStateOf(Boolean.FALSE);
                        $composer.updateRememberedValue(itemState);
                     }

                     MutableState itemSelectedState = (MutableState)itemState;
                     // Bodies in a named group are indented 14 from the start; ungrouped bodies
                     // get no indent; rows are 46 high.
                     Modifier itemRowModifier = LayoutUtils.paddingEdges(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 46.0F), originalGroup != null ? 14.0F : 0.0F, 0.0F, 0.0F, 0.0F, 14);
                     RowPolicy row = RowLayout.rowPolicy(rowArrangement, centerVertically, $composer, 48);
                     int rowHash = Long.hashCode($composer.compositeKeyHashCode);
                     CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                     Modifier rowMaterialized = LayoutUtils.materialize($composer, itemRowModifier);
                     $composer.startReusableNode();
                     if ($composer.inserting) {
                        $composer.createNode(constructor);
                     } else {
                        $composer.useNode();
                     }

                     NodeUpdater.set(setPolicy, $composer, row);
                     NodeUpdater.set(setLocals, $composer, rowLocals);
                     KeyHashes.applyKeyHash(rowHash, $composer, setHash, $composer);
                     NodeUpdater.set(setModifier, $composer, rowMaterialized);
                     // The row visibility toggle (EditorLambda kind 28) is rebuilt when the
                     // editor, the entry or its BodyInfo instance changes.
                     boolean toggleChanged = $composer.changedInstance(modelView) | $composer.changedInstance(issue) | $composer.changedInstance(itemModel);
                     Object onItemToggle = $composer.rememberedValue();
                     if (toggleChanged || onItemToggle == emptySlot) {
                        onItemToggle = new EditorLambda(modelView, issue, itemModel, (byte)28);
                        $composer.updateRememberedValue(onItemToggle);
                     }

                     Widgets.iconButton((Function0)onItemToggle, null, false, null, null, ComposableLambdas.rememberLambda(-929975998, new BodyVisibilityIcon(itemModel, (byte)1), $composer), $composer, 1572864, 62);
                     // A non-null pick session turns the label into a click target and highlights
                     // picked bodies.
                     PickSession pickSession = modelView.getPickSession();
                     // The measured size is remembered against the editor's change counter and the
                     // entry's handle, so any counted change or a new handle triggers a fresh
                     // measurement.
                     int revision = modelView.changeCounter.get();
                     long handle = issue.handle;
                     boolean sizeChanged = $composer.changed(revision) | $composer.changed(handle);
                     Object size = $composer.rememberedValue();
                     if (sizeChanged || size == emptySlot) {
                        // Looks up the body with the same id in getBodies() by linear scan; found
                        // ends up null when the loop runs out without a match.
                        Iterator bodyIterator = modelView.getBodies().iterator();
                        Object found;
                        do {
                           if (!bodyIterator.hasNext()) {
                              found = null;
                              break;
                           }

                           found = bodyIterator.next();
                        } while (!LayoutUtils.areEqual(((BodyEntry)found).id, itemId));

                        BodyEntry match = (BodyEntry)found;
                        size = null;
                        // width, height and depth from the body's bounding box; left empty when it can't be measured
                        measure: {
                           if (match != null) {
                              double[] bounds;
                              try {
                                 // A RuntimeException from the kernel leaves size null and skips
                                 // the size line instead of failing the whole list.
                                 bounds = modelView.kernel.boundingBox(match.handle);
                              } catch (RuntimeException e) {
                                 break measure;
                              }

                              // Sizes are differences of paired entries: bounds {0, 0, 0, 10, 20,
                              // 5} give width 10, height 20 and depth 5.
                              if (bounds.length >= 6) {
                                 size = new Triple(bounds[3] - bounds[0], bounds[4] - bounds[1], bounds[5] - bounds[2]);
                              }
                           }
                        }

                        // The result is stored even when null, and null is not the empty marker,
                        // so a failed measurement is not retried until the revision or handle
                        // changes.
                        $composer.updateRememberedValue(size);
                     }

                     Triple info = (Triple)size;
                     // Hidden bodies have their label column drawn at half opacity.
                     Modifier labelModifier = LayoutUtils.alpha(new WeightModifier(1.0F, true), itemModel.hidden ? 0.5F : 1.0F);
                     Modifier clickModifier;
                     // The pick click handler exists only while a session is active; both branches
                     // open differently keyed replace groups so adding or removing the handler
                     // does not shift later slots.
                     if (pickSession != null) {
                        $composer.startReplaceGroup(2112083614);
                        boolean pickChanged = $composer.changedInstance(modelView) | $composer.changedInstance(issue);
                        Object onPick = $composer.rememberedValue();
                        if (pickChanged || onPick == emptySlot) {
                           onPick = new TaskLambda(modelView, issue, (byte)12);
                           $composer.updateRememberedValue(onPick);
                        }

                        clickModifier = Modifiers.clickable(empty, false, null, (Function0)onPick, 15);
                        $composer.end(false);
                     } else {
                        $composer.startReplaceGroup(2112085054);
                        $composer.end(false);
                        clickModifier = empty;
                     }

                     // Opacity and weight come first and the optional click target is chained
                     // after them.
                     Modifier labelColumnModifier = labelModifier.then(clickModifier);
                     ColumnPolicy labelColumn = ColumnLayout.columnPolicy(columnArrangement, start, $composer, 0);
                     int labelHash = Long.hashCode($composer.compositeKeyHashCode);
                     CompositionLocalMap labelLocals = $composer.getCurrentCompositionLocalMap();
                     Modifier labelMaterialized = LayoutUtils.materialize($composer, labelColumnModifier);
                     $composer.startReusableNode();
                     if ($composer.inserting) {
                        $composer.createNode(constructor);
                     } else {
                        $composer.useNode();
                     }

                     NodeUpdater.set(setPolicy, $composer, labelColumn);
                     NodeUpdater.set(setLocals, $composer, labelLocals);
                     KeyHashes.applyKeyHash(labelHash, $composer, setHash, $composer);
                     NodeUpdater.set(setModifier, $composer, labelMaterialized);
                     String displayText = dmodel.displayName(itemId);
                     long nameSize = TextUnits.sp(15);
                     // Names of bodies already picked in the current session are drawn in the
                     // accent colour, all others in the normal text colour.
                     Texts.text(displayText, null, pickSession != null && pickSession.pickedIds().contains(itemId) ? Palette.ACCENT : Palette.TEXT, nameSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                     // With no measured size an empty replace group is opened; otherwise the size
                     // line is emitted under a neighbouring key.
                     if (info == null) {
                        $composer.startReplaceGroup(-408204339);
                     } else {
                        $composer.startReplaceGroup(-408204338);
                        double wFmt = ((Number)info.first).doubleValue();
                        double hFmt = ((Number)info.second).doubleValue();
                        double dFmt = ((Number)info.third).doubleValue();
                        // The three sizes are each passed through BodyListUi.formatNumber, joined
                        // with " × " and followed by " mm".
                        String infoText = BodyListUi.formatNumber(wFmt) + " \u00d7 " + BodyListUi.formatNumber(hFmt) + " \u00d7 " + BodyListUi.formatNumber(dFmt) + " mm";
                        long infoSize = TextUnits.sp(11);
                        Texts.text(infoText, null, Palette.TEXT_SECONDARY, infoSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
                     }

                     // Closes the size replace group and then the label column.
                     $composer.end(false);
                     $composer.end(true);
                     // The colour selector gets the body's colour index and colour plus two
                     // BodyColorLambda callbacks (kinds 0 and 1), both rebuilt when the editor or
                     // the entry changes.
                     Integer shapeIconVector = itemModel.colorIndex;
                     FormatKind shapeIconColor = itemModel.color;
                     boolean indexChanged = $composer.changedInstance(modelView) | $composer.changedInstance(issue);
                     Object onColorIndex = $composer.rememberedValue();
                     if (indexChanged || onColorIndex == emptySlot) {
                        onColorIndex = new BodyColorLambda(modelView, issue, (byte)0);
                        $composer.updateRememberedValue(onColorIndex);
                     }

                     Function1 onColorIndexFn = (Function1)onColorIndex;
                     boolean colorChanged = $composer.changedInstance(modelView) | $composer.changedInstance(issue);
                     Object onColor = $composer.rememberedValue();
                     if (colorChanged || onColor == emptySlot) {
                        onColor = new BodyColorLambda(modelView, issue, (byte)1);
                        $composer.updateRememberedValue(onColor);
                     }

                     BodyListUi.colorSelector(shapeIconVector, shapeIconColor, onColorIndexFn, (Function1)onColor, $composer, 0);
                     // Per-body menu button and dropdown share one box, using MenuStateLambda
                     // kinds 5 and 6 on the row's remembered flag.
                     BoxPolicy box = BoxLayouts.boxPolicy(topStart, false);
                     int boxHash = Long.hashCode($composer.compositeKeyHashCode);
                     CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                     Modifier boxMaterialized = LayoutUtils.materialize($composer, empty);
                     $composer.startReusableNode();
                     if ($composer.inserting) {
                        $composer.createNode(constructor);
                     } else {
                        $composer.useNode();
                     }

                     NodeUpdater.set(setPolicy, $composer, box);
                     NodeUpdater.set(setLocals, $composer, boxLocals);
                     KeyHashes.applyKeyHash(boxHash, $composer, setHash, $composer);
                     NodeUpdater.set(setModifier, $composer, boxMaterialized);
                     boolean itemMenuChanged = $composer.changed(itemSelectedState);
                     Object onItemMenu = $composer.rememberedValue();
                     if (itemMenuChanged || onItemMenu == emptySlot) {
                        onItemMenu = new MenuStateLambda(itemSelectedState, (byte)5);
                        $composer.updateRememberedValue(onItemMenu);
                     }

                     Widgets.iconButton((Function0)onItemMenu, null, false, null, null, ComposeHelpers.BODY_MENU_ICON, $composer, 1572864, 62);
                     boolean itemMenuOpen = (Boolean)itemSelectedState.getValue();
                     boolean itemDismissChanged = $composer.changed(itemSelectedState);
                     Object onItemDismiss = $composer.rememberedValue();
                     if (itemDismissChanged || onItemDismiss == emptySlot) {
                        onItemDismiss = new MenuStateLambda(itemSelectedState, (byte)6);
                        $composer.updateRememberedValue(onItemDismiss);
                     }

                     Function0 onItemDismissFn = (Function0)onItemDismiss;
                     long menuColor = Palette.PANEL;
                     // The body menu content also receives expandedGroups and selectedToggles, so
                     // actions taken there can update state owned by the enclosing screen.
                     BodyMenuContent menuContent = new BodyMenuContent(itemSelectedState, issue, modelView, itemModel, expandedGroups, selectedToggles);
                     Menus.dropdownMenu(itemMenuOpen, onItemDismissFn, null, 0L, null, null, null, menuColor, 0.0F, ComposableLambdas.rememberLambda(2008374912, menuContent, $composer), $composer, 12582912);
                     // Closes the menu box and then the body row.
                     $composer.end(true);
                     $composer.end(true);
                  }

                  // Closes the per-group body replace group opened before the inner loop.
                  $composer.end(false);
               }

               // Closes the replace group wrapping all groups.
               $composer.end(false);
               // The footer button's MenuStateLambda kind 7 acts on nextGroupName and is
               // remembered with no key.
               Object onFooter = $composer.rememberedValue();
               if (onFooter == emptySlot) {
                  onFooter = new MenuStateLambda(nextGroupName, (byte)7);
                  $composer.updateRememberedValue(onFooter);
               }

               TextButtons.textButton((Function0)onFooter, null, false, null, null, null, ComposeHelpers.FOOTER_BUTTON_CONTENT, $composer, 805306374, 510);
               ArrayList planes = modelView.getPlanes();
               // The "Planes" heading is shown only when at least one plane exists, each choice
               // under its own replace group key.
               if (!planes.isEmpty()) {
                  $composer.startReplaceGroup(548895643);
                  Modifier planesModifier = LayoutUtils.paddingEdges(empty, 6.0F, 8.0F, 0.0F, 2.0F, 4);
                  long planesSize = TextUnits.sp(13);
                  Texts.text("Planes", planesModifier, Palette.TEXT_SECONDARY, planesSize, FontWeights.HEADER, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597878, 0, 262056);
               } else {
                  $composer.startReplaceGroup(549037871);
               }

               $composer.end(false);
               // Plane rows are walked by index over the ArrayList inside one replace group; index
               // is advanced before the row is built.
               $composer.startReplaceGroup(17711954);
               int planeCount = planes.size();
               int index = 0;
               while (index < planeCount) {
                  Object element = planes.get(index);
                  index++;
                  Pair plane = (Pair)element;
                  // Each plane is a Pair of a numeric id and a display name; its hidden state
                  // comes from the model's hiddenPlanes set.
                  int id = ((Number)plane.first).intValue();
                  String name = (String)plane.second;
                  boolean isHidden = dmodel.hiddenPlanes.contains(id);
                  // Plane rows are always indented 14 and are 46 high, like grouped body rows.
                  Modifier planeRowModifier = LayoutUtils.paddingEdges(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 46.0F), 14.0F, 0.0F, 0.0F, 0.0F, 14);
                  RowPolicy row = RowLayout.rowPolicy(rowArrangement, centerVertically, $composer, 48);
                  int rowHash = Long.hashCode($composer.compositeKeyHashCode);
                  CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = LayoutUtils.materialize($composer, planeRowModifier);
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(constructor);
                  } else {
                     $composer.useNode();
                  }

                  NodeUpdater.set(setPolicy, $composer, row);
                  NodeUpdater.set(setLocals, $composer, rowLocals);
                  KeyHashes.applyKeyHash(rowHash, $composer, setHash, $composer);
                  NodeUpdater.set(setModifier, $composer, rowMaterialized);
                  // The SelectionToggle is rebuilt when the editor, the plane id or its hidden
                  // state changes, so it always carries the current isHidden value.
                  boolean planeChanged = $composer.changedInstance(modelView) | $composer.changed(id) | $composer.changed(isHidden);
                  Object onPlaneToggle = $composer.rememberedValue();
                  if (planeChanged || onPlaneToggle == emptySlot) {
                     onPlaneToggle = new SelectionToggle(modelView, id, isHidden);
                     $composer.updateRememberedValue(onPlaneToggle);
                  }

                  Widgets.iconButton((Function0)onPlaneToggle, null, false, null, null, ComposableLambdas.rememberLambda(-929975998, new VisibilityIcon(isHidden, (byte)3), $composer), $composer, 1572864, 62);
                  Modifier planeLabelModifier = LayoutUtils.alpha(new WeightModifier(1.0F, true), isHidden ? 0.5F : 1.0F);
                  long planeSize = TextUnits.sp(15);
                  Texts.text(name, planeLabelModifier, Palette.TEXT, planeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262120);
                  // Closes the plane row.
                  $composer.end(true);
               }

               // Closes the plane loop group and then the scrolling column.
               $composer.end(false);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
         // Search panel: a query field with key and submit handling followed by one clickable row
         // per result, with the highlighted index shown as a selected background.
         case 2: {
            SurfaceShape rect = UiDefaults.RECT;
            NodeLambda setModifier = LayoutConstants.SET_MODIFIER;
            NodeLambda setHash = LayoutConstants.SET_KEY_HASH;
            NodeLambda setLocals = LayoutConstants.SET_COMPOSITION_LOCALS;
            NodeLambda setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            FocusHandle focus = (FocusHandle)this.captureG;
            Iterable results = (List)this.captureI;
            MutableState query = (MutableState)this.captureF;
            IndexHolder highlighted = (IndexHolder)this.captureJ;
            Function0 onSelect = (Function0)this.captureH;
            ComposerImpl $composer = (ComposerImpl)composer;
            int $changed = (Integer)changed;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               // The column has 10 of padding and 4 of spacing between the field and each result
               // row.
               Modifier padded = LayoutUtils.paddingAll(empty, 10.0F);
               ColumnPolicy column = ColumnLayout.columnPolicy(new SpacedArrangement(4.0F, new ArrangementLambda((byte)0)), LayoutConstants.START, $composer, 6);
               int hash = Long.hashCode($composer.compositeKeyHashCode);
               CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutUtils.materialize($composer, padded);
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               NodeUpdater.set(setPolicy, $composer, column);
               NodeUpdater.set(setLocals, $composer, locals);
               // The int hash is boxed here automatically, unlike the explicit Integer used in
               // other cases.
               NodeUpdater.set(setHash, $composer, hash);
               NodeUpdater.afterKeyHash($composer);
               NodeUpdater.set(setModifier, $composer, materialized);
               String queryText = (String)query.getValue();
               // The query field fills the width, is clipped to a 12-radius shape, gets the field
               // background and 14 by 12 padding, and is tied to the captured focus handle.
               Modifier fieldModifier = ComposeHelpers.focusHandle(LayoutUtils.paddingXY(Widgets.background(ComposeHelpers.clip(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(12.0F)), Palette.FIELD_BACKGROUND, rect), 14.0F, 12.0F), focus);
               // The key handler is rebuilt only when the results instance changes; the
               // highlighted holder and onSelect are captured as they were when it was built.
               boolean keysChanged = $composer.changedInstance(results);
               Object keyHandler = $composer.rememberedValue();
               if (keysChanged || keyHandler == emptySlot) {
                  keyHandler = new SearchKeyLambda(results, highlighted, onSelect, (byte)1);
                  $composer.updateRememberedValue(keyHandler);
               }

               Modifier keyModifier = ComposableLambdas.withKeyListener(fieldModifier, (Function1)keyHandler);
               // The field text is 17 sp in the normal text colour, and the cursor is drawn with a
               // solid accent brush.
               TextLook style = new TextLook(Palette.TEXT, TextUnits.sp(17), null, null, 0L, 0, 0L, 16777212);
               SolidBrush cursorBrush = new SolidBrush(Palette.ACCENT);
               KeyboardConfig keyboard = new KeyboardConfig(0, 2, 119);
               // Submit follows the same rule as the key handler: SearchSubmitLambda kind 4 is
               // rebuilt only for a new results instance.
               boolean submitChanged = $composer.changedInstance(results);
               Object onSubmit = $composer.rememberedValue();
               if (submitChanged || onSubmit == emptySlot) {
                  onSubmit = new SearchSubmitLambda(results, highlighted, onSelect, (byte)4);
                  $composer.updateRememberedValue(onSubmit);
               }

               Function1 onSubmitFn = (Function1)onSubmit;
               // Only the submit slot of KeyboardHandlers is filled; the other two slots are null.
               KeyboardHandlers keyboardActions = new KeyboardHandlers(null, onSubmitFn, null, 61);
               // The query change callback is remembered with no key and writes into the captured
               // query state and highlighted holder.
               Object onQueryChange = $composer.rememberedValue();
               if (onQueryChange == emptySlot) {
                  onQueryChange = new QueryChangeLambda(query, highlighted, (byte)9);
                  $composer.updateRememberedValue(onQueryChange);
               }

               // The placeholder is a remembered composable lambda built from the query state.
               TextFields.basicTextField(queryText, (Function1)onQueryChange, keyModifier, false, style, keyboard, keyboardActions, true, 0, 0, null, null, cursorBrush, ComposableLambdas.rememberLambda(1550171769, new QueryPlaceholder(query, (byte)0), $composer), $composer, 102432816, 221184, 15896);
               $composer.startReplaceGroup(-1279904592);
               // index counts rows for highlight comparison; it can only be negative after int
               // overflow, which is reported through CollectionErrors.throwIndexOverflow.
               int index = 0;
               for (Object item : results) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionErrors.throwIndexOverflow();
                     throw null;
                  }

                  SearchResult result = (SearchResult)item;
                  // Each row is 40 high with a 10-radius clip; the row whose index equals
                  // highlighted.current() gets the selected colour and all others are transparent.
                  Modifier itemBackground = Widgets.background(ComposeHelpers.clip(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 40.0F), Shapes.rounded(10.0F)), index == highlighted.current() ? Palette.SELECTED_ROW : Colors.TRANSPARENT, rect);
                  // The row click handler is rebuilt when onSelect or the result instance changes
                  // and passes that result to onSelect through TaskLambda kind 13.
                  boolean itemChanged = $composer.changed(onSelect) | $composer.changedInstance(result);
                  Object onClick = $composer.rememberedValue();
                  if (itemChanged || onClick == emptySlot) {
                     onClick = new TaskLambda(result, onSelect, (byte)13);
                     $composer.updateRememberedValue(onClick);
                  }

                  // Clickable is applied to the background before horizontal padding of 12, so the
                  // padding area is inside the click target.
                  Modifier itemModifier = LayoutUtils.paddingXYDefaults(Modifiers.clickable(itemBackground, false, null, (Function0)onClick, 15), 12.0F, 0.0F, 2);
                  VerticalAlign centerVertically = LayoutConstants.CENTER_VERTICALLY;
                  RowPolicy row = RowLayout.rowPolicy(Modifiers.START_ARRANGEMENT, centerVertically, $composer, 48);
                  int rowHash = Long.hashCode($composer.compositeKeyHashCode);
                  CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = LayoutUtils.materialize($composer, itemModifier);
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(constructor);
                  } else {
                     $composer.useNode();
                  }

                  NodeUpdater.set(setPolicy, $composer, row);
                  NodeUpdater.set(setLocals, $composer, rowLocals);
                  NodeUpdater.set(setHash, $composer, rowHash);
                  NodeUpdater.afterKeyHash($composer);
                  NodeUpdater.set(setModifier, $composer, rowMaterialized);
                  String title = result.title;
                  WeightModifier weight = new WeightModifier(1.0F, true);
                  long titleSize = TextUnits.sp(15);
                  // Titles take the remaining width; disabled results are drawn in the disabled
                  // text colour.
                  Texts.text(title, weight, result.enabled ? Palette.TEXT : Palette.TEXT_DISABLED, titleSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 24576, 24576, 245736);
                  // A badge is shown from the first tag when one exists; each outcome opens a
                  // different replace group key so the badge can appear or disappear cleanly.
                  String badge = (String)ListUtils.firstOrNull(result.tags);
                  if (badge == null) {
                     $composer.startReplaceGroup(907461292);
                     $composer.end(false);
                  } else {
                     $composer.startReplaceGroup(907461293);
                     Badges.badge(badge, null, $composer, 0, 2);
                     $composer.end(false);
                  }

                  $composer.end(true);
                  // The counter moves to the next index only after the row is closed, keeping
                  // highlight positions aligned with the results order.
                  index = nextIndex;
               }

               // Closes the result loop group and then the column.
               $composer.end(false);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3:
            return this.invokeDimensionInput(composer, changed);
         // Sheet list: the whole body is one container whose content is a remembered
         // SheetListContent kind 0 built from the five captures.
         case 4: {
            ArrayList results = (ArrayList)this.captureG;
            DesignCommands commands = (DesignCommands)this.captureI;
            MutableState hasStarted = (MutableState)this.captureF;
            SheetInfo account = (SheetInfo)this.captureJ;
            Function0 onNavigate2 = (Function0)this.captureH;
            ComposerImpl $composer = (ComposerImpl)composer;
            int $changed = (Integer)changed;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               LayoutUtils.container(null, null, ComposableLambdas.rememberLambda(1957678422, new SheetListContent(results, commands, hasStarted, account, onNavigate2, (byte)0), $composer), $composer, 3072, 7);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
         // Passes all five captures straight to DesignPanels.showSidePanel with no skip check
         // here; the changed flags come from RecomposeFlags.updateChangedFlags(196609).
         case 5: {
            DocumentState model = (DocumentState)this.captureG;
            SketchEditor modelView = (SketchEditor)this.captureH;
            DesignCommands commands = (DesignCommands)this.captureF;
            String active = (String)this.captureI;
            Callback1 onNavigate3 = (Callback1)this.captureJ;
            ComposerImpl $composer = (ComposerImpl)composer;
            DesignPanels.showSidePanel(model, modelView, commands, active, onNavigate3, $composer, RecomposeFlags.updateChangedFlags(196609));
            return unit;
         }
         case 6:
            return this.invokeBox(composer, changed);
         // Any kind outside 0 to 6 lands here and renders ChartPlotKt.RenderOverlay from the five
         // captures, with flags derived from 1.
         default: {
            CoroutineState xValues = (CoroutineState)this.captureG;
            ScaleHolder yValues = (ScaleHolder)this.captureH;
            BinaryLambda xLabels = (BinaryLambda)this.captureF;
            ValueCallback yLabels = (ValueCallback)this.captureI;
            ChainList moveStep = (ChainList)this.captureJ;
            ComposerImpl $composer = (ComposerImpl)composer;
            ChartPlotKt.RenderOverlay(xValues, yValues, xLabels, yLabels, moveStep, $composer, RecomposeFlags.updateChangedFlags(1));
            return unit;
         }
      }
   }

   /**
    * Stores the captures in the parameter order G, I, F, J, H; the MutableState always lands in
    * captureF whatever the kind.
    */
   public SwitchableComposeLambda(Object captureG, Object captureI, MutableState captureF, Object captureJ, Function0 captureH, byte kind) {
      this.kind = kind;
      this.captureG = captureG;
      this.captureI = captureI;
      this.captureF = captureF;
      this.captureJ = captureJ;
      this.captureH = captureH;
   }

   /**
    * Stores the captures in field order G, H, F, I, J with captureF typed as MutableState.
    */
   public SwitchableComposeLambda(Object captureG, Object captureH, MutableState captureF, Object captureI, Object captureJ, byte kind) {
      this.kind = kind;
      this.captureG = captureG;
      this.captureH = captureH;
      this.captureF = captureF;
      this.captureI = captureI;
      this.captureJ = captureJ;
   }

   /**
    * Same field order as the previous constructor but accepts any object for captureF, along with
    * the kind byte.
    */
   public SwitchableComposeLambda(Object captureG, Object captureH, Object captureF, Object captureI, Object captureJ, int flags, byte kind) {
      this.kind = kind;
      this.captureG = captureG;
      this.captureH = captureH;
      this.captureF = captureF;
      this.captureI = captureI;
      this.captureJ = captureJ;
   }

   /**
    * Builds the kind 3 variant read by invokeDimensionInput: label to captureG, document state to
    * captureF, focus handle to captureH, editor to captureI and dimension info to captureJ.
    */
   public SwitchableComposeLambda(String label, MutableState value, FocusHandle focus, DimensionEditor editor, DimensionInfo info) {
      this.kind = 3;
      this.captureG = label;
      this.captureF = value;
      this.captureH = focus;
      this.captureI = editor;
      this.captureJ = info;
   }
}
