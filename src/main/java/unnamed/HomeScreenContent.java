/*
 * Composable home-screen content whose behaviour depends on kind. Kind 0 draws a row with the
 * optional selected design image and a title, then menu buttons built from screenState and wired
 * to viewModel commands. When a folder name is present it also draws the folder label and the
 * design entries as clickable cards. Kind 1 passes selectedDesign, screenState and viewModel to
 * ComposeKt.homeScreen. Each action object is created only when i reports true for its inputs or L
 * yields EmptySlot.EMPTY; the new object is then handed to f0, and otherwise the value from L is
 * reused.
 */
package unnamed;

import java.util.List;

public final class HomeScreenContent implements BinaryLambda {
    /**
     * 0 from the three-argument constructor and 1 from the four-argument one; h reads nothing else
     * to pick its branch.
     */
    public final byte kind;
    public final ModelState screenState;
    public final DesignCommands viewModel;
    public final ae1 selectedDesign;

    public HomeScreenContent(ModelState screenState, DesignCommands viewModel, ae1 selectedDesign) {
        this.kind = 0;
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.selectedDesign = selectedDesign;
    }

    /**
     * variant is never read; calling this constructor is what sets kind to 1.
     */
    public HomeScreenContent(ae1 selectedDesign, ModelState screenState, DesignCommands viewModel, int variant) {
        this.kind = 1;
        this.selectedDesign = selectedDesign;
        this.screenState = screenState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        kotlin.Unit unit = ve2.a;
        byte kind = this.kind;
        ModelState screenState = this.screenState;
        switch (kind) {
            case 0: {
                hi0 composer = (hi0) p0;
                int flags = (Integer) p1;
                // The row and menu are built only when O returns true for these flag bits;
                // otherwise R is called and nothing is emitted.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    Content outer = ObjectsUtil.sidePadding(
                            EmptyModifier2.INSTANCE,
                            0.0F,
                            0.0F,
                            0.0F,
                            18.0F,
                            7
                    );
                    RowPolicy a = RowLayout.policy(
                            ModifierNode.rowArrangement,
                            CompositionKeys.MENU_ROW_ALIGNMENT,
                            composer,
                            0x30
                    );
                    // Long.hashCode folds the high and low 32 bits of T with XOR, so T = 5 gives a
                    // key hash of 5.
                    int localInt = Long.valueOf(composer.T).hashCode();
                    StateHolder adj = composer.m();
                    Content inner = ObjectsUtil.materialize(composer, outer);
                    // Z, then l with Frame.FACTORY when S is set or i0 when it is not, the same
                    // order the other node sequences in these files use.
                    composer.Z();
                    if (composer.S) {
                        composer.l(Frame.FACTORY);
                    } else {
                        composer.i0();
                    }
                    MathUtil.set(CompositionKeys.SET_MEASURE_POLICY, composer, a);
                    MathUtil.set(CompositionKeys.SET_LOCAL_MAP, composer, adj);
                    // The key hash is set on every pass and syncKeyHash follows; the modifier is
                    // set last.
                    MathUtil.set(CompositionKeys.SET_KEY_HASH, composer, Integer.valueOf(localInt));
                    MathUtil.syncKeyHash(composer);
                    MathUtil.set(CompositionKeys.SET_MODIFIER, composer, inner);
                    Content fetcher;
                    ae1 painter = this.selectedDesign;
                    // With a design present, a 64-unit rounded image and a 14-unit spacer come
                    // before the title. With none, only a different key goes to W, so the W and q
                    // pairing stays balanced.
                    if (painter != null) {
                        composer.W(958977310);
                        fetcher = LayoutModifiersKt.requiredSizeAll(EmptyModifier2.INSTANCE, 64.0F);
                        Images.image(
                                painter,
                                Modifiers.clip(fetcher, Shapes.rounded(14.0F)),
                                null,
                                null,
                                0.0F,
                                composer,
                                56
                        );
                        fetcher = LayoutModifiersKt.requiredSizeAll(EmptyModifier2.INSTANCE, 14.0F);
                        Spacers.spacer(fetcher, composer, 6);
                        composer.q(false);
                    } else {
                        composer.W(959116655);
                        composer.q(false);
                    }
                    // The title is drawn at 0x24 (36) sp in the TITLE weight with the primary text
                    // color.
                    long a4 = ModifierUtils.sp(0x24);
                    TextWeight bold = TextWeight.TITLE;
                    TextRenderer2.text(
                            "ParrotMetric",
                            null,
                            Palette.TEXT_PRIMARY,
                            a4,
                            bold,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1597830,
                            0,
                            262058
                    );
                    // This q(true) matches the Z sequence that opened the title row.
                    composer.q(true);
                    // lastDesign and projects are read once here, and the branches below use these
                    // copies.
                    Pair folder = screenState.lastDesign;
                    List last = screenState.projects;
                    DesignCommands viewModel = this.viewModel;
                    // Each stored action from L is compared against this marker to decide whether
                    // a new one must be built.
                    SlotMarker vine = EmptySlot.EMPTY;
                    // The continue button and its step count appear only when lastDesign is set;
                    // its first component becomes the label text after "Continue ".
                    if (folder != null) {
                        Object large = folder.value;
                        composer.W(626652807);
                        String sequence = "Continue " + folder.first;
                        xn0 arrowR = sn0.W;
                        boolean pool = composer.i(viewModel);
                        Object a5 = composer.L();
                        if (pool || a5 == vine) {
                            a5 = new DesignCommand(0, viewModel, DesignCommands.class, "continueLast", "continueLast()V", 0, (byte) 19);
                            composer.f0(a5);
                        }
                        ComposeKt.menuButton(sequence, arrowR, true, (Action) a5, composer, 0x1B0, 0);
                        // value must be a Number. A count of 1 gives "1 step" and any other count
                        // the plural, so 3 gives "3 steps" and 0 gives "0 steps".
                        if (((Number) large).intValue() == 1) {
                            sequence = "1 step";
                        } else {
                            sequence = large + " steps";
                        }
                        fetcher = ObjectsUtil.sidePadding(
                                EmptyModifier2.INSTANCE,
                                6.0F,
                                0.0F,
                                0.0F,
                                6.0F,
                                6
                        );
                        long stepsSize = ModifierUtils.sp(13);
                        TextRenderer2.text(
                                sequence,
                                fetcher,
                                Palette.TEXT_SECONDARY,
                                stepsSize,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                25008,
                                0,
                                262120
                        );
                        composer.q(false);
                    } else {
                        composer.W(626971859);
                        composer.q(false);
                    }
                    xn0 newIcon = sn0.T0;
                    // New design passes true as the third argument only when there is no last
                    // design; Continue always passes true and the later buttons pass false.
                    boolean noLastDesign = folder == null;
                    boolean changed = composer.i(viewModel);
                    Object newAction = composer.L();
                    if (changed || newAction == vine) {
                        // The navigation actions use byte tags 13, 14 and 15 for New design,
                        // Settings and Help; the DesignCommand objects use 19, 20 and 21 for
                        // continueLast, openFile and quit.
                        newAction = new NavigationAction(viewModel, (byte) 13);
                        composer.f0(newAction);
                    }
                    ComposeKt.menuButton("New design", newIcon, noLastDesign, (Action) newAction, composer, 0x36, 0);
                    String pow = "Open…";
                    xn0 stars = sn0.W;
                    changed = composer.i(viewModel);
                    Object a17 = composer.L();
                    if (changed || a17 == vine) {
                        a17 = new DesignCommand(0, viewModel, DesignCommands.class, "openFile", "openFile()V", 0, (byte) 20);
                        composer.f0(a17);
                    }
                    // Open…, Settings, Help and Quit pass 4 as the last argument, where Continue
                    // and New design pass 0.
                    ComposeKt.menuButton(pow, stars, false, (Action) a17, composer, 0x36, 4);
                    String manufacturer = "Settings";
                    xn0 major = sn0.b1;
                    changed = composer.i(this.viewModel);
                    Object cpy = composer.L();
                    if (changed || cpy == vine) {
                        cpy = new NavigationAction(this.viewModel, (byte) 14);
                        composer.f0(cpy);
                    }
                    ComposeKt.menuButton(manufacturer, major, false, (Action) cpy, composer, 0x36, 4);
                    String release = "Help";
                    xn0 incremental = sn0.m;
                    changed = composer.i(this.viewModel);
                    Object helpAction = composer.L();
                    if (changed || helpAction == vine) {
                        helpAction = new NavigationAction(this.viewModel, (byte) 15);
                        composer.f0(helpAction);
                    }
                    ComposeKt.menuButton(release, incremental, false, (Action) helpAction, composer, 0x36, 4);
                    // Quit appears only when canQuit is true; the q(false) after this if/else
                    // serves both branches.
                    if (screenState.canQuit) {
                        composer.W(435879622);
                        xn0 security = sn0.j;
                        changed = composer.i(this.viewModel);
                        Object quitAction = composer.L();
                        if (changed || quitAction == vine) {
                            quitAction = new DesignCommand(0, this.viewModel, DesignCommands.class, "quit", "quit()V", 0, (byte) 21);
                            composer.f0(quitAction);
                        }
                        ComposeKt.menuButton("Quit", security, false, (Action) quitAction, composer, 0x36, 4);
                    } else {
                        composer.W(627419251);
                    }
                    composer.q(false);
                    String folderName = screenState.folderName;
                    // The folder label, the empty-list text and the design entries need a non-null
                    // folderName; without one, no entries are shown even if projects is non-empty.
                    if (folderName != null) {
                        composer.W(627517397);
                        fetcher = ObjectsUtil.sidePadding(
                                EmptyModifier2.INSTANCE,
                                6.0F,
                                14.0F,
                                0.0F,
                                2.0F,
                                4
                        );
                        String folderLabel = "In ".concat(folderName);
                        long ten = ModifierUtils.sp(14);
                        TextRenderer2.text(
                                folderLabel,
                                fetcher,
                                Palette.TEXT_SECONDARY,
                                ten,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                25008,
                                0,
                                262120
                        );
                        // "No designs yet" is drawn only for an empty projects list, and the loop
                        // below then runs zero times.
                        if (last.isEmpty()) {
                            composer.W(627663252);
                            fetcher = ObjectsUtil.sidePadding(
                                    EmptyModifier2.INSTANCE,
                                    6.0F,
                                    0.0F,
                                    0.0F,
                                    0.0F,
                                    14
                            );
                            long emptySize = ModifierUtils.sp(14);
                            TextRenderer2.text(
                                    "No designs yet",
                                    fetcher,
                                    Palette.TEXT_MUTED,
                                    emptySize,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer,
                                    25014,
                                    0,
                                    262120
                            );
                        } else {
                            composer.W(627754547);
                        }
                        composer.q(false);
                        // Entries come from CollectionUtil.take with a limit of 30, in the order
                        // it returns them.
                        for (DesignEntry forth : (List<DesignEntry>) CollectionUtil.take(last, 30)) {
                            // The non-short-circuit | makes g run for every entry even when i
                            // already returned true, so the same calls happen on every pass.
                            changed = composer.i(this.viewModel) | composer.g(forth);
                            Object openAction = composer.L();
                            if (changed || openAction == vine) {
                                // Each entry's action holds both viewModel and that entry, with
                                // byte tag 20.
                                openAction = new DesignEntryAction(this.viewModel, forth, (byte) 20);
                                composer.f0(openAction);
                            }
                            // Each card's content is a LambdaAdapter over the entry with tag 5,
                            // under one fixed lambda key shared by all cards.
                            SurfaceKit.clickableSurface(
                                    (Action) openAction,
                                    LayoutModifiersKt.horizontalSizer,
                                    false,
                                    Shapes.rounded(14.0F),
                                    Palette.CARD_BACKGROUND,
                                    Palette.TEXT_PRIMARY,
                                    0.0F,
                                    null,
                                    ContextOps.composableLambda(
                                            1918471343,
                                            new LambdaAdapter(
                                                    forth,
                                                    (byte) 5
                                            ),
                                            composer
                                    ),
                                    composer,
                                    221232,
                                    964
                            );
                        }
                        // This q(false) matches the W(627517397) that opened the folder branch;
                        // the inner W for the empty check was matched by the earlier q(false).
                        composer.q(false);
                    } else {
                        composer.W(628499539);
                        composer.q(false);
                    }
                } else {
                    composer.R();
                }
                break;
            }
            default: {
                hi0 composer2 = (hi0) p0;
                // Kind 1 hands everything to homeScreen, with ChangedFlags.update(9) as the flag
                // argument.
                ComposeKt.homeScreen(this.selectedDesign, screenState, this.viewModel, composer2, ChangedFlags.update(9));
                break;
            }
        }
        // Both kinds return ve2.a, the kotlin.Unit value read at the top.
        return unit;
    }
}
