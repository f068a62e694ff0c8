/*
 * Holds three captured values and a kind byte, and g runs one of eight UI-building bodies chosen
 * by kind, each taking a scope, the composer and a changed-bits int and returning kotlin.Unit.
 * Kind 0 builds a help screen with a header row, an optional topic sidebar and either a grid or a
 * scrolling list of sections. Kinds 1 to 4 and the default build rows of selectable options, kind
 * 5 builds list items carrying a checked flag, and kind 6 builds color swatches. Every body either
 * builds its content or, when O returns false, calls R instead. Click callbacks are cached through
 * composer.L() and f0 and are rebuilt only when their inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class wk0 implements ChainList {
    /**
     * Selects the branch of g: 0 to 6 pick their own case, and any other value, negative ones
     * included, falls to the default choice row with its optional extra action.
     */
    public final byte kind;
    /**
     * Type depends on kind: the back callback for 0, an option list for 1, 2, 3 and 5, the
     * ReachFilter for 4, the selected color for 6 and the selected-value state for the default.
     */
    public final Object first;
    /**
     * Type depends on kind: a nullable ManualSection for 0, TopicState for 1, FilterState for 2,
     * SketchEditor for 3 and 4, SettingValues for 5, the color callback for 6 and the PickerModel
     * for the default.
     */
    public final Object second;
    /**
     * Type depends on kind: the scroll state for 0, the editor for 1 and 2, the ChipSelection for
     * 3, the target list for 4, a u71 state for 5 and 6, and the choices state for the default.
     */
    public final Object third;

    /**
     * kind comes last here but is stored first, so callers must pass it after the three values.
     */
    public wk0(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        // Shared result returned by every branch.
        kotlin.Unit unit = ve2.a;
        // Marker compared with the value read by composer.L(); a match means nothing is cached
        // yet, so a new callback is built and saved with f0.
        ll1 empty = cq.a;
        // Loop counter used only by kinds 1 and 2; it is a local, so each call starts it at 0.
        int i = 0;
        switch (kind) {
            case 0: {
                kp setModifier = x2.D;
                kp setCompositeKeyHash = x2.G;
                kp setLocalMap = x2.E;
                kp setMeasurePolicy = x2.F;
                zg0 onBack = (zg0) first;
                ManualSection selectedSection = (ManualSection) second;
                xr1 scrollState = (xr1) third;
                hi scope = (hi) arg0;
                hi0 composer = (hi0) arg1;
                int changed = (Integer) arg2;
                bh centerHorizontally = x2.r;
                // getClass() on a null scope throws NullPointerException before anything is built.
                scope.getClass();
                // When neither scope bit under mask 6 is set, 4 is recorded if composer.g(scope)
                // reports a change and 2 otherwise, so changed 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.g(scope) ? 4 : 2;
                }
                // O gets false as its second argument only when changed & 0x13 equals 18, which
                // needs bits 2 and 16 set and bit 1 clear: changed 18 gives false and reaches R,
                // while changed 4 masks to 0 and builds the screen.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    // Wide layout shows a topic sidebar next to the content.
                    boolean isWide = w10.a(scope.a(), 1000.0F) >= 0;
                    ad0 fillMaxSize = nx1.c;
                    // Root column with fillMaxSize, centered horizontally; the header, body and
                    // content nodes below nest inside it.
                    yn rootColumn = wn.a(xv.c, centerHorizontally, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    fg1 localMap = composer.m();
                    n51 rootModifier = hr0.A(composer, fillMaxSize);
                    wp.c.getClass();
                    // Node setup: Z opens the node, then the inserting flag chooses between
                    // creating it from factory with l and calling i0, and the four setters apply
                    // measure policy, local map, key hash and modifier in the same order used for
                    // every node in this method.
                    composer.Z();
                    boolean inserting = composer.S;
                    kt0 factory = nu0.W;
                    if (inserting) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    yd0.U(setMeasurePolicy, composer, rootColumn);
                    yd0.U(setLocalMap, composer, localMap);
                    wc0.s(keyHash, composer, setCompositeKeyHash, composer);
                    yd0.U(setModifier, composer, rootModifier);
                    ad0 fillMaxWidth = nx1.a;
                    n51 headerPadding = hr0.K(fillMaxWidth, 6.0F, 6.0F, 16.0F, 0.0F, 8);
                    ch centerVertically = x2.p;
                    rd start = xv.b;
                    pp1 headerRow = op1.a(start, centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.T);
                    fg1 headerLocalMap = composer.m();
                    n51 headerModifier = hr0.A(composer, headerPadding);
                    composer.Z();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    yd0.U(setMeasurePolicy, composer, headerRow);
                    yd0.U(setLocalMap, composer, headerLocalMap);
                    wc0.s(headerKeyHash, composer, setCompositeKeyHash, composer);
                    yd0.U(setModifier, composer, headerModifier);
                    b2.f(onBack, null, false, null, null, xv.f, composer, 1572864, 62);
                    // Wide layouts keep Help even with a section selected, because the content
                    // area then shows the section title itself; narrow with a selected section
                    // shows that section's title, and no selection gives Help in both layouts.
                    String title = !isWide && selectedSection != null ? selectedSection.title : "Help";
                    long titleSize = xd0.p(22);
                    qg0 titleWeight = qg0.i;
                    w92.b(title, null, ee1.e, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1597824, 0, 262058);
                    // Closes the header row node opened above.
                    composer.q(true);
                    n51 bodyWeight = new dv0(1.0F, true).c(fillMaxWidth);
                    pp1 bodyRow = op1.a(start, x2.o, composer, 0);
                    int bodyKeyHash = Long.hashCode(composer.T);
                    fg1 bodyLocalMap = composer.m();
                    n51 bodyModifier = hr0.A(composer, bodyWeight);
                    composer.Z();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    yd0.U(setMeasurePolicy, composer, bodyRow);
                    yd0.U(setLocalMap, composer, bodyLocalMap);
                    wc0.s(bodyKeyHash, composer, setCompositeKeyHash, composer);
                    yd0.U(setModifier, composer, bodyModifier);
                    k51 modifierCompanion = k51.a;
                    if (isWide) {
                        // Each W(key) opens a group that a later q(false) closes; both arms of
                        // this if open one, so the nesting is the same whichever way isWide goes.
                        composer.W(1168477712);
                        // Sidebar modifier chain: a 280 size from nx1.k, fillMaxHeight, color
                        // ee1.b with shape yd2.I, the b2.z state, then padding 12.
                        n51 sidebarPadding = hr0.G(b2.C(b2.i(nx1.k(modifierCompanion, 280.0F).c(nx1.b), ee1.b, yd2.I),
                                b2.z(composer), true), 12.0F);
                        yn sidebarColumn = wn.a(new ud(4.0F, new qd((byte) 0)), centerHorizontally, composer, 6);
                        int sidebarKeyHash = Long.hashCode(composer.T);
                        fg1 sidebarLocalMap = composer.m();
                        n51 sidebarModifier = hr0.A(composer, sidebarPadding);
                        composer.Z();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        yd0.U(setMeasurePolicy, composer, sidebarColumn);
                        yd0.U(setLocalMap, composer, sidebarLocalMap);
                        wc0.s(sidebarKeyHash, composer, setCompositeKeyHash, composer);
                        yd0.U(setModifier, composer, sidebarModifier);
                        // All topics is highlighted only while no section is selected.
                        boolean allSelected = selectedSection == null;
                        // The All topics callback has no inputs, so it is created once when the
                        // slot is empty and reused on later calls.
                        Object onShowAll = composer.L();
                        if (onShowAll == empty) {
                            onShowAll = new pq((byte) 25);
                            composer.f0(onShowAll);
                        }
                        rh.d("All topics", allSelected, (zg0) onShowAll, composer, 390);
                        // Group around the section loop, closed by the first q(false) after the
                        // loop.
                        composer.W(-1869155940);
                        for (ManualSection section : (List<ManualSection>) UserManual.sections) {
                            String sectionTitle = section.title;
                            boolean selected = hr0.l(selectedSection, section);
                            // The select callback is rebuilt when composer.i reports the section
                            // changed or nothing is cached, so each callback keeps the section it
                            // was made for.
                            boolean sectionChanged = composer.i(section);
                            Object onSelect = composer.L();
                            if (sectionChanged || onSelect == empty) {
                                onSelect = new xk0(section, (byte) 0);
                                composer.f0(onSelect);
                            }
                            rh.d(sectionTitle, selected, (zg0) onSelect, composer, 0);
                        }
                        // The three closes end the loop group, the sidebar column node and the
                        // wide-branch group, in that order.
                        composer.q(false);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.W(1169068727);
                        composer.q(false);
                    }
                    n51 contentWeight = new dv0(1.0F, true);
                    ad0 fillMaxHeight = nx1.b;
                    n51 contentFill = contentWeight.c(fillMaxHeight);
                    // Content area is a box with weight 1 and fillMaxHeight, filled by either the
                    // grid or the list below.
                    m21 contentBox = ci.c(x2.g, false);
                    int contentKeyHash = Long.hashCode(composer.T);
                    fg1 contentLocalMap = composer.m();
                    n51 contentModifier = hr0.A(composer, contentFill);
                    wp.c.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    yd0.U(setMeasurePolicy, composer, contentBox);
                    yd0.U(setLocalMap, composer, contentLocalMap);
                    wc0.s(contentKeyHash, composer, setCompositeKeyHash, composer);
                    yd0.U(setModifier, composer, contentModifier);
                    // The grid is used only when the layout is wide and nothing is selected; every
                    // other case, including narrow with no selection, uses the scrolling column.
                    if (isWide && selectedSection == null) {
                        composer.W(-900951730);
                        uj0 cells = new uj0();
                        // Reports an error through lp0.a only when w10.a(260, 0) is not positive,
                        // guarding the 260 minimum cell size.
                        if (w10.a(260.0F, 0.0F) <= 0) {
                            lp0.a("Provided min size should be larger than zero.");
                        }
                        ad0 gridModifier = nx1.c;
                        // 24 padding on all four sides, and 12 spacing both ways between cells.
                        yd1 gridPadding = new yd1(24.0F, 24.0F, 24.0F, 24.0F);
                        ud verticalSpacing = new ud(12.0F, new qd((byte) 0));
                        ud horizontalSpacing = new ud(12.0F, new qd((byte) 0));
                        // Grid content has no inputs, so it is built once and then read back from
                        // the slot.
                        Object gridContent = composer.L();
                        if (gridContent == empty) {
                            gridContent = new bm((byte) 19);
                            composer.f0(gridContent);
                        }
                        p90.f(cells, gridModifier, null, gridPadding, horizontalSpacing, verticalSpacing, null, false,
                                null, (kh0) gridContent, composer, 1772592);
                        composer.q(false);
                    } else {
                        composer.W(-900394567);
                        // Width bound 960 when wide and 640 when narrow, horizontal padding 32 or
                        // 20, bottom padding 24, scrolling with scrollState.
                        n51 listPadding = hr0.K(hr0.I(b2.C(nx1.l(modifierCompanion, 0.0F, isWide ? 960.0F : 640.0F, 1)
                                .c(nx1.a).c(fillMaxHeight), scrollState, true), isWide ? 32.0F : 20.0F, 0.0F, 2),
                                0.0F, 0.0F, 0.0F, 24.0F, 7);
                        yn listColumn = wn.a(new ud(10.0F, new qd((byte) 0)), centerHorizontally, composer, 6);
                        int listKeyHash = Long.hashCode(composer.T);
                        fg1 listLocalMap = composer.m();
                        n51 listModifier = hr0.A(composer, listPadding);
                        composer.Z();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        yd0.U(setMeasurePolicy, composer, listColumn);
                        yd0.U(setLocalMap, composer, listLocalMap);
                        wc0.s(listKeyHash, composer, setCompositeKeyHash, composer);
                        yd0.U(setModifier, composer, listModifier);
                        // This arm is reached only on narrow layouts, because wide with no
                        // selection took the grid; it lists every section through rh.b.
                        if (selectedSection == null) {
                            composer.W(1566764664);
                            for (ManualSection section : (List<ManualSection>) UserManual.sections) {
                                rh.b(section, composer, 0);
                            }
                            composer.q(false);
                        } else {
                            // With a selection, wide layouts first show the title at size 28 and
                            // the description, then every entry is drawn with rh.e; narrow layouts
                            // skip the title because the header already shows it.
                            String description = selectedSection.description;
                            composer.W(1571714836);
                            if (isWide) {
                                composer.W(1571753710);
                                String sectionTitle = selectedSection.title;
                                n51 titlePadding = hr0.K(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                                long sectionTitleSize = xd0.p(28);
                                qg0 sectionTitleWeight = qg0.i;
                                w92.b(sectionTitle, titlePadding, ee1.e, sectionTitleSize, sectionTitleWeight, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                                // An empty description is not drawn; both arms open a group, so
                                // the single q(false) below closes either one.
                                if (description.length() > 0) {
                                    composer.W(1571976569);
                                    long descriptionSize = xd0.p(16);
                                    w92.b(description, null, ee1.f, descriptionSize, null, null, 0L, null, null, 0L, 0,
                                            false, 0, 0, null, composer, 24960, 0, 262122);
                                } else {
                                    composer.W(1572036151);
                                }
                                // The first close ends the description group and the second ends
                                // the wide-title group.
                                composer.q(false);
                                composer.q(false);
                            } else {
                                composer.W(1572069879);
                                composer.q(false);
                            }
                            for (ManualBlock entry : (List<ManualBlock>) selectedSection.entries) {
                                rh.e(entry, composer, 0);
                            }
                            composer.q(false);
                        }
                        // Closes the list column node, then the else-branch group.
                        composer.q(true);
                        composer.q(false);
                    }
                    // Close the content box, body row and root column, the reverse of the order in
                    // which they were opened.
                    composer.q(true);
                    composer.q(true);
                    composer.q(true);
                } else {
                    // Taken when O returns false; R is called instead of building the screen.
                    composer.R();
                }
                return unit;
            }
            case 1: {
                ArrayList topics = (ArrayList) first;
                TopicState topicState = (TopicState) second;
                SketchEditor editor = (SketchEditor) third;
                oe0 rowScope = (oe0) arg0;
                hi0 composer = (hi0) arg1;
                int changed = (Integer) arg2;
                rowScope.getClass();
                // The test uses mask 0x11 against 16, so only bit 16 set with bit 1 clear skips:
                // changed 16 skips, while 17 builds the row.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Options come from dn.n0 applied to rh.z(null) and topics, and each becomes
                    // one selectable item.
                    ArrayList options = dn.n0(rh.z(null), topics);
                    int size = options.size();
                    while (i < size) {
                        Object element = options.get(i);
                        i++;
                        String option = (String) element;
                        // Non-short-circuit | evaluates all three checks on every pass, even when
                        // an earlier one is already true.
                        boolean invalid = composer.g(topicState) | composer.g(option) | composer.i(editor);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            // Callback captures state, option and editor with tag 8, and is
                            // rebuilt whenever any of them changes.
                            onClick = new cc(topicState, option, editor, (byte) 8);
                            composer.f0(onClick);
                        }
                        // Background is ee1.d when hr0.l matches the option with the selected
                        // topic, and ee1.a otherwise.
                        o52.b((zg0) onClick, null, false, ip1.a(12.0F),
                                hr0.l((String) topicState.selectedTopic.getValue(), option) ? ee1.d : ee1.a, ee1.e, 0.0F,
                                null, pk2.E(2025371782, new vb0((byte) 1, editor, option), composer), composer, 196608,
                                966);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                ArrayList filters = (ArrayList) first;
                FilterState filterState = (FilterState) second;
                SketchEditor editor = (SketchEditor) third;
                oe0 rowScope = (oe0) arg0;
                hi0 composer = (hi0) arg1;
                int changed = (Integer) arg2;
                rowScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    ArrayList options = dn.n0(rh.z(null), filters);
                    int size = options.size();
                    while (i < size) {
                        Object element = options.get(i);
                        i++;
                        String option = (String) element;
                        // Same as the topic row, except that the filter state is checked with i
                        // rather than g and the callback tag is 9.
                        boolean invalid = composer.i(filterState) | composer.g(option) | composer.i(editor);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            onClick = new cc(filterState, option, editor, (byte) 9);
                            composer.f0(onClick);
                        }
                        // Highlight follows filterState.selected rather than a topic.
                        o52.b((zg0) onClick, null, false, ip1.a(12.0F),
                                hr0.l((String) filterState.selected.getValue(), option) ? ee1.d : ee1.a, ee1.e, 0.0F,
                                null, pk2.E(2054933638, new vb0((byte) 2, editor, option), composer), composer, 196608,
                                966);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                ArrayList values = (ArrayList) first;
                SketchEditor editor = (SketchEditor) second;
                ChipSelection selection = (ChipSelection) third;
                oe0 rowScope = (oe0) arg0;
                hi0 composer = (hi0) arg1;
                int changed = (Integer) arg2;
                rowScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    int size = values.size();
                    int index = 0;
                    while (index < size) {
                        Object element = values.get(index);
                        index++;
                        String value = (String) element;
                        // Only editor and value feed the callback; the selection is read while
                        // drawing, so several values are highlighted at once when getSelected()
                        // contains several.
                        boolean invalid = composer.i(editor) | composer.g(value);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            onClick = new ub0((byte) 0, editor, value);
                            composer.f0(onClick);
                        }
                        o52.b((zg0) onClick, null, false, ip1.a(12.0F),
                                selection.getSelected().contains(value) ? ee1.d : ee1.a, ee1.e, 0.0F, null,
                                pk2.E(1411441397, new vb0(editor, value), composer), composer, 196608, 966);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                ReachFilter filter = (ReachFilter) first;
                SketchEditor editor = (SketchEditor) second;
                List targets = (List) third;
                oe0 rowScope = (oe0) arg0;
                hi0 composer = (hi0) arg1;
                int changed = (Integer) arg2;
                rowScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Any it reaches is highlighted exactly when the selected set is empty.
                    boolean noneSelected = filter.getSelected().isEmpty();
                    boolean invalid = composer.g(filter) | composer.i(editor);
                    Object onSelectAny = composer.L();
                    if (invalid || onSelectAny == empty) {
                        onSelectAny = new y3(filter, editor, (byte) 17);
                        composer.f0(onSelectAny);
                    }
                    xv.M("Any it reaches", noneSelected, (zg0) onSelectAny, composer, 6);
                    for (String target : (List<String>) targets) {
                        // Each target is shown with the label from editor.labelFor, while the
                        // highlight and the callback use the raw target string.
                        String label = editor.labelFor(target);
                        boolean contains = filter.getSelected().contains(target);
                        // The target callback uses tag 10 and is rebuilt when the filter, the
                        // target or the editor changes.
                        boolean targetInvalid = composer.g(filter) | composer.g(target) | composer.i(editor);
                        Object onClick = composer.L();
                        if (targetInvalid || onClick == empty) {
                            onClick = new cc(filter, target, editor, (byte) 10);
                            composer.f0(onClick);
                        }
                        xv.M(label, contains, (zg0) onClick, composer, 0);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                ArrayList options = (ArrayList) first;
                SettingValues settings = (SettingValues) second;
                u71 state = (u71) third;
                zn columnScope = (zn) arg0;
                hi0 composer = (hi0) arg1;
                int changed = (Integer) arg2;
                columnScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    int size = options.size();
                    int index = 0;
                    while (index < size) {
                        Object element = options.get(index);
                        index++;
                        ToggleOption option = (ToggleOption) element;
                        // Checked comes from applying option.isChecked to settings through j;
                        // unboxing throws NullPointerException if that yields null.
                        boolean checked = (Boolean) option.isChecked.j(settings);
                        String description = option.description;
                        ep supportingContent;
                        // Both arms open and close a group, so the group structure matches with or
                        // without a description; a null description gives no supporting content.
                        if (description == null) {
                            composer.W(-1016793067);
                            composer.q(false);
                            supportingContent = null;
                        } else {
                            composer.W(-1016793066);
                            supportingContent = pk2.E(-1879032009, new j40(description, (byte) 11), composer);
                            composer.q(false);
                        }
                        ep headlineContent = pk2.E(-1556278434, new h41(option, (byte) 1), composer);
                        // state is not among the checks, so a change to state alone does not
                        // rebuild the callback.
                        boolean invalid = composer.g(option) | composer.i(settings);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            onClick = new cc(option, settings, state, (byte) 17);
                            composer.f0(onClick);
                        }
                        // checked goes both to the trailing content built with g41 and to d7.b.
                        d7.b(headlineContent, (zg0) onClick, null,
                                pk2.E(1146925371, new g41(option, checked, (byte) 1), composer), supportingContent,
                                checked, null, null, composer, 3078, 452);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                Integer selectedColor = (Integer) first;
                kh0 onColorSelected = (kh0) second;
                u71 state = (u71) third;
                oe0 rowScope = (oe0) arg0;
                hi0 composer = (hi0) arg1;
                int changed = (Integer) arg2;
                rowScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // One swatch per entry of ColorPalette.colors, in list order.
                    for (Integer color : (List<Integer>) ColorPalette.colors) {
                        n51 swatch = dl.v(nx1.g(k51.a, 38.0F), ip1.a(19.0F));
                        // Border ee1.i marks the swatch that hr0.l matches with selectedColor, and
                        // kn.f marks the rest.
                        long borderColor = hr0.l(color, selectedColor) ? ee1.i : kn.f;
                        // In the swatch below, a non-null color has its top 8 bits forced on by
                        // the OR with 0xff000000, so 0x123456 becomes 0xFF123456 before xv.k.
                        sl0 shape = yd2.I;
                        // A null entry is drawn with a fixed fallback color.
                        n51 swatchModifier = b2.i(dl.v(hr0.G(b2.i(swatch, borderColor, shape), 3.0F), ip1.a(16.0F)),
                                xv.k(color == null ? 4291613132L : color.intValue() | 0xff000000L), shape);
                        // Callback captures onColorSelected, color and state with tag 26, and is
                        // rebuilt when the callback or the color changes.
                        boolean invalid = composer.g(onColorSelected) | composer.g(color);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            onClick = new cc(onColorSelected, color, state, (byte) 26);
                            composer.f0(onClick);
                        }
                        ci.a(xv.k0(swatchModifier, false, null, (zg0) onClick, 15), composer, 0);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                // Reached for every kind outside 0 to 6; selected and choices are stored as u71
                // and read through v32.getValue().
                v32 selected = (u71) first;
                PickerModel model = (PickerModel) second;
                v32 choices = (u71) third;
                oe0 rowScope = (oe0) arg0;
                hi0 composer = (hi0) arg1;
                int changed = (Integer) arg2;
                rowScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Group around the choice loop, closed right after the loop.
                    composer.W(-113315572);
                    // Choices are read from the state on each call, so the row follows changes to
                    // the list.
                    for (String choice : (List<String>) choices.getValue()) {
                        boolean invalid = composer.g(selected) | composer.g(choice);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            // Choice callback captures only the choice and selected, with tag 16.
                            onClick = new t81(choice, selected, (byte) 16);
                            composer.f0(onClick);
                        }
                        o52.b((zg0) onClick, null, false, ip1.a(12.0F),
                                hr0.l(choice, (String) selected.getValue()) ? ee1.d : ee1.a, ee1.e, 0.0F, null,
                                pk2.E(1676413086, new j40(choice, (byte) 18), composer), composer, 196608, 966);
                    }
                    composer.q(false);
                    ExtraAction extraAction = model.extraAction;
                    // The extra item appears only when model.extraAction is non-null; both arms
                    // open and close a group.
                    if (extraAction == null) {
                        composer.W(782568531);
                        composer.q(false);
                    } else {
                        composer.W(782568532);
                        // All four inputs are checked because the action captures extraAction,
                        // model, choices and selected.
                        boolean invalid = composer.g(extraAction) | composer.g(choices) | composer.i(model)
                                | composer.g(selected);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            // Stored with f0 before being used as onClick, so later calls find it
                            // in the slot.
                            r5 action = new r5(extraAction, model, choices, selected, (byte) 7);
                            composer.f0(action);
                            onClick = action;
                        }
                        // The extra item uses the fixed colors ee1.a and ee1.i and the content
                        // yd2.s instead of a per-choice label.
                        o52.b((zg0) onClick, null, false, ip1.a(12.0F), ee1.a, ee1.i, 0.0F, null, yd2.s, composer,
                                221184, 966);
                        composer.q(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
