package unnamed;

/**
 * R8-merged static holder of the design screens' composables and helpers. Here: kotlinx.coroutines
 * launch$default as the rename of a design calls it (scope, context, block, default mask); see
 * {@link ComposeKt#launch}; the Settings screen (settingsScreen), its buttons' labels and Back
 * button (labeledButton), and the WebDAV folder dialog (folderDialog).
 */
public class DesignScreens {
    /** The projects folder's buttons (Settings), in the words of the manual's Files chapter. */
    public static final Object chooseFolderLabel = new ButtonKit.TextContent("Choose folder\u2026");
    public static final Object folderDialogLabel = new ButtonKit.TextContent("WebDAV server\u2026");
    public static final Object forgetFolderLabel = new ButtonKit.TextContent("Stop using");

    protected DesignScreens() {
    }

    public static LaunchedJob launch(kotlinx.coroutines.CoroutineScope scope, Object context, Object block, int mask) {
        return ComposeKt.launch(scope, context, block, mask);
    }

    /**
     * The Settings screen: the settings body (SettingsScreenContent kind 1: title, Layout, Display
     * detail, Projects folder, Back) in a column that fills the screen, padded, and scrolls when it
     * is taller. Kind 2 of SettingsScreenContent is this function's restart block.
     */
    public static void settingsScreen(ModelState settings, DesignCommands viewModel, Action2 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1409244812);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(settings) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onBack) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Modifier2 modifier = Scrolling.verticalScroll(Equality.padding(SizeModifiers.FILL_MAX_SIZE, 24.0f),
                    Scrolling.rememberScrollState(composer), true);
            SettingsScreenContent body = new SettingsScreenContent(settings, viewModel, onBack);
            kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, contentChanged) -> {
                body.invoke(c, contentChanged);
                // The messages given while Settings is up ("That folder can't be used") show under
                // the settings, as the Start and model screens' toast does.
                DesignPanels.showToast(viewModel.controller.editor, (UiComposer) c, 0);
                return kotlin.Unit.INSTANCE;
            };
            MatSupport.column(MatSupport.composer(composer), modifier, null, BiasAlignment.START, content);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsScreenContent(settings, viewModel, onBack, changed, (byte) 2);
        }
    }

    /**
     * A button with a text label: labeledButton(text, modifier, enabled, onClick, composer, changed,
     * defaults); defaults bit 1 leaves the modifier out, bit 2 makes it enabled.
     */
    public static void labeledButton(String text, Object modifier, boolean enabled, Action2 onClick, Composer composer, int changed,
            int defaults) {
        Object mod = (defaults & 2) != 0 ? null : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Buttons.textButton(onClick, mod, isEnabled, null, null, null, new ButtonKit.TextContent(text), composer, 0, 0);
    }

    /**
     * The projects folder's WebDAV dialog (Settings ▸ WebDAV server…): the folder's address, the user
     * name and the password, prefilled from the server in use, with Connect and Cancel. Connect
     * checks the address and starts the connection (the app's DispatchTask2, its last
     * kind: the settings show a problem with the address, or that it is connecting, and
     * SuspendTaskLambda kind 3 checks the server and uses the folder); while it runs the dialog
     * says so, a problem is shown under the fields, and once a connection went through (no
     * connection running, no problem) the dialog closes itself (ReportSaveJob kind 4, keyed on the
     * settings). Kind 0 of SettingsScreenContent is this function's restart block.
     */
    public static void folderDialog(ModelState settings, DesignCommands commands, Action2 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1153717339);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(settings) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(commands) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onDismiss) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            DavLogin server = settings.server;
            MutableState address = rememberState(composer, server != null ? server.url : "");
            MutableState user = rememberState(composer, server != null ? server.user : "");
            MutableState password = rememberState(composer, server != null ? server.password : "");
            // Set by Connect; the effect below closes the dialog once that connection went through.
            MutableState submitted = rememberState(composer, Boolean.FALSE);
            // The R8 body takes the app's scope and continuation: CoroutineBridge adapts the runtime's.
            yd2.launchedEffect(settings, CoroutineBridge.suspendBlock(new ReportSaveJob(settings, onDismiss, submitted, null, (byte) 4)),
                    composer);
            boolean connecting = settings.connecting;
            String problem = settings.serverProblem;
            Object title = new ButtonKit.TextContent("WebDAV server");
            Object fields = new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    hi0 c = MatSupport.composer(innerComposer);
                    MatSupport.startNode(c, LinearPolicy.column(new Spacing(6.0f, null), BiasAlignment.START), null);
                    field(c, "Address", address, null);
                    field(c, "User name", user, null);
                    field(c, "Password", password, new xe1());
                    if (connecting) {
                        c.W(1);
                        note(c, "Connecting\u2026", Palette.SECONDARY_TEXT);
                        c.q(false);
                    } else if (problem != null) {
                        c.W(2);
                        note(c, problem, Palette.ERROR);
                        c.q(false);
                    } else {
                        c.W(3);
                        c.q(false);
                    }
                    MatSupport.endNode(c);
                    return kotlin.Unit.INSTANCE;
                }
            };
            Object connect = new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    Buttons.textButton(new DispatchTask2(commands, submitted, address, user, password, (byte) 3), null, !connecting, null, null, null,
                            new ButtonKit.TextContent("Connect"), innerComposer, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }
            };
            Object cancel = new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    Buttons.textButton(onDismiss, null, true, null, null, null, new ButtonKit.TextContent("Cancel"), innerComposer, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }
            };
            dialog(onDismiss, connect, cancel, title, fields, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsScreenContent(settings, commands, onDismiss, changed, (byte) 0);
        }
    }

    /** remember { mutableStateOf(initial) } in the next slot. */
    private static MutableState rememberState(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            value = NodeInvalidator.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    /** A label over a single-line text field that edits state. */
    private static void field(hi0 composer, String label, MutableState state, Object visualTransformation) {
        note(composer, label, Palette.SECONDARY_TEXT);
        TextFieldKt.TextField(state.getValue(), new StateSetter(state, (byte) 30), SizeModifiers.FILL_MAX_WIDTH, true, null, null, null,
                true, 1, 1, visualTransformation, null, null, null, composer, 0, 0, 0);
    }

    private static void note(hi0 composer, String text, long color) {
        TextViews.text(text, null, color, TextUnits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                262122);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text): a popup surface
     * with the title, the text and the buttons at the end.
     */
    static void dialog(Object onDismiss, Object confirmButton, Object dismissButton, Object title, Object text, Object composer) {
        Object body = new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
                hi0 inner = MatSupport.composer(innerComposer);
                Object shape = ShapeValues.EXTRA_LARGE;
                Modifier2 surface = (Modifier2) hr0.G(SizeModifiers.then(MatSupport.clip(MatSupport.background(null,
                        Colors.SURFACE_CONTAINER_HIGH, shape), shape), new DimensionsElement(280f, Float.NaN, 560f, Float.NaN, true)), 24f);
                MatSupport.startNode(inner, LinearPolicy.column(new Spacing(16f, null), BiasAlignment.START), surface);
                MatSupport.withContentColor(inner, Colors.ON_SURFACE, () -> MatSupport.content2(title, inner, 0));
                // The text has the room the title and the buttons leave (AlertDialog's weight(1f, fill = false)): a long one scrolls.
                MatSupport.withContentColor(inner, Colors.ON_SURFACE_VARIANT, () -> MatSupport.box(inner, new WeightModifier(1f, false), null, false, text));
                MatSupport.startNode(inner, LinearPolicy.row(Arrangements.END, BiasAlignment.CENTER), SizeModifiers.FILL_MAX_WIDTH);
                MatSupport.content2(dismissButton, inner, 0);
                MatSupport.content2(confirmButton, inner, 0);
                MatSupport.endNode(inner);
                MatSupport.endNode(inner);
                return kotlin.Unit.INSTANCE;
            }
        };
        Popups.show(Popups.WINDOW_CENTER, onDismiss, null, body, MatSupport.composer(composer), 0, 0);
    }
}
