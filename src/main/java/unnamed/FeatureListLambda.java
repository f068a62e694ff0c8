/*
 * Holds two composable bodies in one class, picked by tag: tag 0 lays out the whole list of
 * feature rows, and tag 1 draws a single row with its buttons. g reads the fields that the
 * matching constructor filled and casts them to that tag's types, so a mismatched tag fails with a
 * ClassCastException. Tag 0 estimates how wide all names would be in one line and compares that
 * with the space it has, to pick between two layouts. Tag 1 builds one click handler per button,
 * and builds a new one only when one of its inputs is reported changed.
 */
package unnamed;

import java.util.ArrayList;

public final class FeatureListLambda implements ChainList {

    /**
     * Only 0 is handled by name; any other value takes the default branch in g, which treats items
     * as a FeatureRow and selected as the menu state.
     */
    public final byte tag;
    public final Object items;
    public final boolean expanded;
    public final Object selected;
    public final int index;
    public final SketchEditor handler;
    public final DesignCommands owner;

    /**
     * Tag 0: items is the ArrayList of items and selected is the scroll state.
     */
    public FeatureListLambda(
            ArrayList items,
            boolean expanded,
            ListScroll selectionState,
            int i,
            SketchEditor sketchEditor,
            DesignCommands designCommands) {
        this.tag = 0;
        this.items = items;
        this.expanded = expanded;
        this.selected = selectionState;
        this.index = i;
        this.handler = sketchEditor;
        this.owner = designCommands;
    }

    /**
     * Tag 1: items holds a single FeatureRow and selected holds the menu's open state.
     */
    public FeatureListLambda(boolean expanded,
                            FeatureRow item,
                            StateHolder selected,
                            DesignCommands designCommands,
                            SketchEditor sketchEditorCanvasHandler,
                            int i) {
        this.tag = 1;
        this.expanded = expanded;
        this.items = item;
        this.selected = selected;
        this.owner = designCommands;
        this.handler = sketchEditorCanvasHandler;
        this.index = i;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        byte b2 = this.tag;
        Object selected = this.selected;
        boolean expanded = this.expanded;
        Object obj4 = this.items;
        switch (b2) {
            case 0: {
                ArrayList list = (ArrayList) obj4;
                ListScroll selectionState2 = (ListScroll) selected;
                hi composable = (hi) obj;
                hi0 composer = (hi0) obj2;
                int i2 = (Integer) obj3;
                // When neither bit of 6 is set, this adds 4 or 2 depending on
                // composer.g(composable), so the test below sees one of those two bits.
                if ((i2 & 6) == 0) {
                    i2 |= composer.g(composable) ? 4 : 2;
                }
                // Of bits 1, 2 and 16, the value 18 means bits 2 and 16 are set and bit 1 is not;
                // any other combination passes true as the second argument.
                if (composer.O(i2 & 1, (i2 & 19) != 18)) {
                    // The 8 units taken off here come before the 24-unit margin used below, so the
                    // usable width is the item size minus 32 in total.
                    float width = composable.a() - 8.0f;
                    // Estimated width of all items laid out in a single row.
                    double w = 0.0;
                    for (Object element : list) {
                        // Each item costs 7.5 per character plus 48 fixed; for example, three
                        // seven-letter names give 3 × (52.5 + 48) = 301.5.
                        w += ((FeatureRow) element).name.length() * 7.5 + 48.0;
                    }
                    // Continuing that example with an item width of 400: width is 392, and 301.5 +
                    // 24 = 325.5 ≤ 392, so compact is true.
                    boolean compact = w + 24.0 <= (double) width;
                    // For that width, (392 − 24) / 42 ≈ 8.76 truncates to 8 columns; below a width
                    // of 66 the quotient falls under 1 (or goes negative), and max keeps it at 1.
                    int columns = Math.max((int) ((width - 24.0f) / 42.0), 1);
                    // True only when the list is expanded, the names do not fit on one line, and
                    // there are at most three columns' worth of items (24 items at 8 columns).
                    boolean isOverflow = expanded && !compact && list.size() <= 3 * columns;
                    // Uses a non-short-circuiting |, so both composer checks run every time,
                    // whatever the first returns.
                    boolean invalid = composer.h(isOverflow) | composer.g(selectionState2);
                    Object it2 = composer.L();
                    // A new w41 is built and handed to f0 when an input is reported changed or
                    // when L returns the cq.a marker; otherwise the stored object is reused.
                    if (invalid || it2 == cq.a) {
                        it2 = new w41(isOverflow, selectionState2, null);
                        composer.f0(it2);
                    }
                    yd2.g(Integer.valueOf(list.size()), Boolean.valueOf(isOverflow), (oh0) it2, composer);
                    // The same card content is built once and used by both branches below; only
                    // the container around it differs.
                    ep card = pk2.E(-2049868242, new tb0(list, index, handler, owner, compact), composer);
                    if (isOverflow) {
                        composer.W(-1996761639);
                        m90.b(hr0.I(nx1.a, 4.0f, 0.0f, 2), new ud(6.0f, new qd((byte) 0)), new ud(6.0f, new qd((byte) 0)), null, 0, 0, pk2.E(71045501, new y22(card, (byte) 5), composer), composer, 1573302, 56);
                        composer.q(false);
                    } else {
                        composer.W(-1996754140);
                        ad0 modifier = nx1.a;
                        n51 modifier2 = hr0.I(hr0.t(modifier, new y22(selectionState2, (byte) 11)), 4.0f, 0.0f, 2);
                        pp1 cun = op1.a(new ud(6.0f, new qd((byte) 0)), x2.p, composer, 54);
                        int s = Long.hashCode(composer.T);
                        fg1 runtime_pe = composer.m();
                        n51 a2 = hr0.A(composer, modifier2);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nu0.W);
                        }
                        else {
                            composer.i0();
                        }
                        yd0.U(x2.F, composer, cun);
                        yd0.U(x2.E, composer, runtime_pe);
                        yd0.U(x2.G, composer, s);
                        yd0.O(composer);
                        yd0.U(x2.D, composer, a2);
                        // Here the card is called directly inside the container set up by the
                        // calls above, instead of being wrapped in a y22 as in the other branch.
                        card.h(composer, 6);
                        composer.q(true);
                        composer.q(false);
                    }
                } else {
                    // When O returns false, nothing is emitted and only R is called; the return
                    // value is the same as on the emitting path.
                    composer.R();
                }
                return ve2.a;
            }
            default: {
                FeatureRow item = (FeatureRow) obj4;
                u71 selected22 = (u71) selected;
                zn row = (zn) obj;
                hi0 composer = (hi0) obj2;
                int i2 = (Integer) obj3;
                if (composer.O(i2 & 1, (i2 & 17) != 16)) {
                    // The name text is emitted only while the list is collapsed; the expanded
                    // branch opens its group and closes it again without emitting anything.
                    if (!expanded) {
                        composer.W(-1431105612);
                        String b = item.name;
                        n51 modifier2 = hr0.H(k51.a, 16.0f, 6.0f);
                        long j = xd0.p(13);
                        w92.b(b, modifier2, ee1.f, j, qg0.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                    } else {
                        composer.W(-1430965306);
                    }
                    composer.q(false);
                    ep modifier2 = hr0.C;
                    // Every check is joined with |, so each composer call runs every time; ||
                    // would skip the later checks once one reported a change.
                    boolean z = false | composer.g(selected22) |
                            composer.i(owner) | composer.g(item);
                    Object it = composer.L();
                    if (z || it == cq.a) {
                        it = new TaskRunner(owner, item, selected22, (byte) 15);
                        composer.f0(it);
                    }
                    d7.b(modifier2, (zg0) it, null, null, null, false, null, null, composer, 6, 508);
                    // The next two buttons exist only for sketch rows; for other kinds, the else
                    // branches still open and close a group, each with its own key.
                    if (item.kind == FeatureKind.Sketch) {
                        composer.W(-877438776);
                        ep sketchIcon = hr0.D;
                        boolean z_ = false | composer.g(selected22) |
                                composer.i(handler) | composer.g(item);
                        Object sketchAction = composer.L();
                        if (z_ || sketchAction == cq.a) {
                            sketchAction = new PlaneMoveAction(handler, item, selected22, (byte) 0);
                            composer.f0(sketchAction);
                        }
                        // Enabled for a single element, or when exactly one entry has non-empty text.
                        ModelSelection store = handler.selection;
                        boolean enabled = true;
                        // When C() holds exactly one element, the button is enabled without
                        // scanning B(); otherwise each entry must be a de1 whose f is a
                        // CharSequence, or the casts throw.
                        if (store.C().size() != 1) {
                            int filled = 0;
                            for (Object entry : store.B()) {
                                if (((CharSequence) ((de1) entry).f).length() > 0) {
                                    filled++;
                                }
                            }
                            // For example, entries with texts "", "a", "" give filled = 1, which
                            // enables the button; "a", "b" give 2, and "" alone gives 0, which
                            // both disable it.
                            enabled = filled == 1;
                        }
                        d7.b(sketchIcon, (zg0) sketchAction, null, null, null, enabled, null, null, composer, 6, 476);
                        composer.q(false);
                    } else {
                        composer.W(-1430632986);
                        composer.q(false);
                    }
                    if (item.kind == FeatureKind.Sketch) {
                        composer.W(-877431391);
                        ep editIcon = hr0.E;
                        z = false | composer.g(selected22) |
                                composer.i(handler) | composer.g(item) | composer.i(owner);
                        Object editAction = composer.L();
                        if (z || editAction == cq.a) {
                            editAction = new BackgroundJob(handler, item, selected22, owner, (byte) 2);
                            composer.f0(editAction);
                        }
                        d7.b(editIcon, (zg0) editAction, null, null, null, false, null, null, composer, 6, 508);
                        composer.q(false);
                    } else {
                        composer.W(-1430349274);
                        composer.q(false);
                    }
                    modifier2 = pk2.E(-137175005, new d41(item, (byte) 0), composer);
                    boolean z0 = false | composer.g(selected22) |
                            composer.i(handler);
                    // This button's handler also depends on the row index, so a row moving to a
                    // new position gets a fresh e41.
                    boolean z2 = z0 | composer.e(index);
                    Object it3 = composer.L();
                    if (z2 || it3 == cq.a) {
                        it3 = new e41(handler, index, selected22, (byte) 0);
                        composer.f0(it3);
                    }
                    d7.b(modifier2, (zg0) it3, null, null, null, false, null, null, composer, 6, 508);
                    modifier2 = pk2.E(1678312484, new d41(item, (byte) 1), composer);
                    z0 = false | composer.g(selected22) |
                            composer.i(handler) | composer.g(item);
                    Object it2 = composer.L();
                    if (z0 || it2 == cq.a) {
                        // This and the next handler are both PlaneMoveAction on the same inputs;
                        // only the byte tag (1 or 2) tells them apart, just as the sketch button
                        // above uses 0.
                        it2 = new PlaneMoveAction(handler, item, selected22, (byte) 1);
                        composer.f0(it2);
                    }
                    d7.b(modifier2, (zg0) it2, null, null, null, false, null, null, composer, 6, 508);
                    modifier2 = hr0.F;
                    z0 = false | composer.g(selected22) |
                            composer.i(handler) | composer.g(item);
                    it2 = composer.L();
                    if (z0 || it2 == cq.a) {
                        it2 = new PlaneMoveAction(handler, item, selected22, (byte) 2);
                        composer.f0(it2);
                    }
                    d7.b(modifier2, (zg0) it2, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.R();
                }
                return ve2.a;
            }
        }
    }

}
