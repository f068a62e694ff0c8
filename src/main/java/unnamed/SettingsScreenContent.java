/*
 * Composable callbacks for the settings screen. All of them share one settings model, command
 * object and back action, and the kind byte picks the role. Kind 0 shows the folder dialog, and
 * kinds other than 0 and 1 call the full settings screen. Kind 1 emits the screen body: the title,
 * layout and detail selectors, an optional projects-folder section with its buttons and dialog,
 * and a Back button. The body follows the composer's group protocol, in which each
 * startReplaceGroup or node start is matched by an end, in the same order, on every path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SettingsScreenContent implements BinaryLambda {
    public final byte kind;
    public final DesignCommands viewModel;
    public final ModelState settings;
    public final Action2 onBack;

    /**
     * Always builds the kind-1 body callback.
     */
    public SettingsScreenContent(ModelState settings, DesignCommands viewModel, Action2 onBack) {
        this.kind = 1;
        this.settings = settings;
        this.viewModel = viewModel;
        this.onBack = onBack;
    }

    /**
     * The int argument is ignored; only the byte chooses the kind.
     */
    public SettingsScreenContent(ModelState settings, DesignCommands viewModel, Action2 onBack, int i, byte b) {
        this.kind = b;
        this.settings = settings;
        this.viewModel = viewModel;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Action2 onBack = this.onBack;
        DesignCommands viewModel = this.viewModel;
        kotlin.Unit unit = Unit.INSTANCE;
        ModelState settings = this.settings;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                DesignScreens.folderDialog(settings, viewModel, onBack, composer, ComposeFlags.updateChangedFlags(385));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the composer reports that the body can be skipped, skipToGroupEnd keeps the
                // content emitted last time.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier2 titleModifier = ModifierUtils.padding(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    long titleSize = TextUnits.sp(26);
                    FontWeights titleWeight = FontWeights.STRONG;
                    TextViews.text("Settings", titleModifier, Palette.PRIMARY_TEXT, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 1597878, 0, 262056);
                    long labelSize = TextUnits.sp(14);
                    long labelColor = Palette.SECONDARY_TEXT;
                    TextViews.text("Layout", null, labelColor, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966,
                            0, 262122);
                    // The option order must match LayoutKind's ordinal order, because the selected
                    // index is the current layout's ordinal.
                    List layoutOptions = ArrayUtils.listOf(new String[]{"Automatic", "Phone", "Large screen"});
                    LayoutKind layoutMode = settings.layout;
                    String projectsFolder = settings.folderName;
                    boolean folderDialogAvailable = settings.canUseServer;
                    boolean folderPickerAvailable = settings.canChooseFolder;
                    DetailLevel displayDetail = settings.detail;
                    int layoutIndex = layoutMode.ordinal();
                    DesignCommands commands = this.viewModel;
                    boolean commandsChanged = composer.changed(commands);
                    Object onLayoutSelected = composer.rememberedValue();
                    EmptySentinel empty = ComposerKeys.EMPTY;
                    // The selection callback is cached in the composition. It is rebuilt only on
                    // first composition or when the command object changes, so the selector does
                    // not get a new callback on every recomposition.
                    if (commandsChanged || onLayoutSelected == empty) {
                        onLayoutSelected = new SettingsAction(commands, (byte) 1);
                        composer.updateRememberedValue(onLayoutSelected);
                    }
                    CommonSupport.optionSelector(layoutOptions, layoutIndex, (ValueCallback) onLayoutSelected, composer, 6);
                    Spacers.spacer(SizeModifiers.height(modifier, 6.0f), composer, 6);
                    TextViews.text("Display detail", null, labelColor, TextUnits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24966, 0, 262122);
                    EnumEntryList entries;
                    // Labels are built from the enum entries in declaration order, so
                    // detail.ordinal() picks the matching label.
                    ArrayList detailLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(entries = DetailLevel.ENTRIES));
                    for (DetailLevel detail : (Iterable<DetailLevel>) entries) {
                        detailLabels.add(detail.label);
                    }
                    int detailIndex = displayDetail.ordinal();
                    boolean commandsChanged2 = composer.changed(commands);
                    Object onDetailSelected = composer.rememberedValue();
                    if (commandsChanged2 || onDetailSelected == empty) {
                        onDetailSelected = new SettingsAction(commands, (byte) 2);
                        composer.updateRememberedValue(onDetailSelected);
                    }
                    CommonSupport.optionSelector(detailLabels, detailIndex, (ValueCallback) onDetailSelected, composer, 0);
                    // Each branch opens its own replace group with its own key, even when the
                    // group is empty, so the composer can tell the two branches apart when the
                    // choice flips.
                    if (displayDetail == DetailLevel.Automatic) {
                        composer.startReplaceGroup(-1580911599);
                        DetailLevel measuredDetail = settings.autoDetail;
                        // A measured level shows its label followed by " on this device". While
                        // autoDetail is null, a measuring message is shown instead.
                        String status = measuredDetail != null ? measuredDetail.label.concat(" on this device") : "Measuring this device\u2026";
                        Modifier2 statusModifier = ModifierUtils.padding(modifier, 6.0f, 0.0f, 0.0f, 0.0f, 14);
                        long statusSize = TextUnits.sp(13);
                        TextViews.text(status, statusModifier, Palette.SECONDARY_TEXT, statusSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008, 0,
                                262120);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1580701791);
                        composer.end(false);
                    }
                    // The folder section appears only when a folder can be chosen or the folder
                    // dialog can be used.
                    if (!folderPickerAvailable && !folderDialogAvailable) {
                        composer.startReplaceGroup(-1579763359);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1580616727);
                        // Dialog visibility is remembered state. It is created as false on first
                        // composition and kept across recompositions.
                        Object dialogState = composer.rememberedValue();
                        if (dialogState == empty) {
                            dialogState = NodeInvalidator.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(dialogState);
                        }
                        MutableState dialogVisible = (MutableState) dialogState;
                        Spacers.spacer(SizeModifiers.height(modifier, 6.0f), composer, 6);
                        long folderLabelSize = TextUnits.sp(14);
                        TextViews.text("Projects folder", null, Palette.SECONDARY_TEXT, folderLabelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 24966, 0, 262122);
                        // A missing folder is shown as "None".
                        String folderText = projectsFolder == null ? "None" : projectsFolder;
                        Modifier2 folderModifier = ModifierUtils.padding(modifier, 6.0f, 4.0f, 0.0f, 0.0f, 12);
                        long folderSize = TextUnits.sp(15);
                        TextViews.text(folderText, folderModifier, Palette.PRIMARY_TEXT, folderSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 25008,
                                24576, 245736);
                        VerticalAlignment centerVertically = Keys.CENTER_VERTICALLY;
                        // The row node is emitted inline. After the node is created or reused, its
                        // measure policy, locals, key hash and modifier are written to it, and the
                        // row is closed by end(true) once its buttons are emitted.
                        PlacementTable rowPolicy = RowPolicies.rowMeasurePolicy(CommonSupport.START, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier2 rowModifier = ModifierUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNodes.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        Results.setNodeValue(Keys.SET_MEASURE_POLICY, composer, rowPolicy);
                        Results.setNodeValue(Keys.SET_LOCALS, composer, localMap);
                        Integer integer = hashCode;
                        Results.setNodeValue(Keys.SET_KEY_HASH, composer, integer);
                        Results.updateKeyHash(composer);
                        Results.setNodeValue(Keys.SET_MODIFIER, composer, rowModifier);
                        // Each optional button has its own replace group, with a different key for
                        // the absent case, and the end that follows closes it.
                        if (folderPickerAvailable) {
                            composer.startReplaceGroup(-903683993);
                            boolean changedChoose = composer.changed(commands);
                            Object onChoose = composer.rememberedValue();
                            if (changedChoose || onChoose == empty) {
                                // The callback is a bound reference to chooseFolder on the command
                                // object, cached the same way as the selector callbacks.
                                onChoose = new DesignCommand(0, commands, DesignCommands.class, "chooseFolder", "chooseFolder()V", 0, (byte) 17);
                                composer.updateRememberedValue(onChoose);
                            }
                            Buttons.textButton((Action2) onChoose, null, false, null, null, null, DesignScreens.chooseFolderLabel, composer, 805306368, 510);
                        } else {
                            composer.startReplaceGroup(2050655703);
                        }
                        composer.end(false);
                        if (folderDialogAvailable) {
                            composer.startReplaceGroup(-903679736);
                            Object onOpenDialog = composer.rememberedValue();
                            if (onOpenDialog == empty) {
                                // The open and dismiss setters depend only on remembered state, so
                                // they are cached with no change key.
                                onOpenDialog = new StateSetter(dialogVisible, (byte) 14);
                                composer.updateRememberedValue(onOpenDialog);
                            }
                            Buttons.textButton((Action2) onOpenDialog, null, false, null, null, null, DesignScreens.folderDialogLabel, composer, 805306374, 510);
                        } else {
                            composer.startReplaceGroup(2050788631);
                        }
                        composer.end(false);
                        // Forget is offered only when a folder is set.
                        if (projectsFolder != null) {
                            composer.startReplaceGroup(-903675260);
                            boolean changedForget = composer.changed(commands);
                            Object onForget = composer.rememberedValue();
                            if (changedForget || onForget == empty) {
                                onForget = new DesignCommand(0, commands, DesignCommands.class, "forgetFolder", "forgetFolder()V", 0, (byte) 18);
                                composer.updateRememberedValue(onForget);
                            }
                            Buttons.textButton((Action2) onForget, null, false, null, null, null, DesignScreens.forgetFolderLabel, composer, 805306368, 510);
                        } else {
                            composer.startReplaceGroup(2050923543);
                        }
                        composer.end(false);
                        composer.end(true);
                        // The dialog is composed after the row node closes, so it is not a child
                        // of the row. Dismissing it goes through the remembered setter.
                        if ((Boolean) dialogVisible.getValue()) {
                            composer.startReplaceGroup(1473058799);
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                onDismiss = new StateSetter(dialogVisible, (byte) 15);
                                composer.updateRememberedValue(onDismiss);
                            }
                            DesignScreens.folderDialog(settings, commands, (Action2) onDismiss, composer, 384);
                        } else {
                            composer.startReplaceGroup(-1579773279);
                        }
                        composer.end(false);
                        // Closes the folder-section group that was opened before the row.
                        composer.end(false);
                    }
                    Spacers.spacer(SizeModifiers.height(modifier, 12.0f), composer, 6);
                    DesignScreens.labeledButton("Back", null, true, this.onBack, composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // Other kinds forward to the full settings screen, with changed flags derived from
                // 1.
                DesignScreens.settingsScreen(settings, viewModel, onBack, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
