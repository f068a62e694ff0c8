/*
 * Runs one of twenty-two behaviours through the single method h, chosen by the byte caseId that a
 * constructor fixes. The chosen switch branch casts slotA, slotB, slotC and both arguments of h to
 * the types it needs. Most branches treat the first argument as an hi0 and the second as an
 * Integer flag word, then either build nested layout calls or hand everything to a named function.
 * Cases 14, 17 and 18 instead take a Double and a String, a Long and a List, or a Float. The
 * constructors differ only in which argument lands in which slot, so a caller must pick the one
 * whose slot order matches the casts of the case it selects, and whatever a branch throws is
 * rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import com.rm.parrotmetric.Core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holder for several two-argument lambdas; {@link #caseId} selects the body that runs and the
 * three slots carry the values each body captured.
 */
public final class DispatchLambda implements BinaryLambda {
    /**
     * Fixed at construction; values 0 to 20 pick a numbered case, and every other byte value,
     * negative ones included, falls into the default branch.
     */
    public final byte caseId;
    /**
     * The three slots are final and read only by h; the type each holds depends on caseId, e.g.
     * slotA is an ep in cases 4, 5, 7, 8 and the default but a LinearPatternFeature in case 17.
     */
    public final Object slotA;
    public final Object slotB;
    public final Object slotC;

    /**
     * Always selects case 17: solid goes to slotA, filePath to slotB and item to slotC, which is
     * where case 17 reads them.
     */
    public DispatchLambda(ItemStore store, LinearPatternFeature solid, Item2 item, String filePath) {
        this.caseId = 17;
        this.slotA = solid;
        this.slotC = item;
        this.slotB = filePath;
    }

    @Override
    public final Object h(Object nativePosition, Object dt) {
        // The try covers the whole switch, so a ClassCastException from a slot holding the wrong
        // type, or any other throwable raised inside a branch, reaches the catch at the end.
        try {
            switch (this.caseId) {
                case 0: {
                    ep content = (ep) this.slotA;
                    String title = (String) this.slotB;
                    zg0 onAction = (zg0) this.slotC;
                    hi0 composer = (hi0) nativePosition;
                    int changed = (Integer) dt;
                    // Both arguments come from the low two bits of changed: changed = 3 gives 1
                    // and true, changed = 2 gives 0 and false, changed = 0 gives 0 and true. When
                    // O returns false, the else branch calls only R(), and either way h returns
                    // ve2.a.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        n51 modifier = hr0.G(b2.C(nx1.a, b2.z(composer), true), 16.0f);
                        yn measurePolicy = wn.a(new ud(12.0f, new qd((byte) 0)), x2.r, composer, 6);
                        // These steps repeat through the method: take Long.hashCode of composer.T
                        // and composer.m(), pass a modifier through hr0.A, call Z(), then call
                        // l(nu0.W) if composer.S is true or i0() if not, then make the yd0.U
                        // writes keyed by x2.F, x2.E, x2.G and x2.D. Each Z() is matched by a
                        // later q(true).
                        int keyHash = Long.hashCode(composer.T);
                        fg1 locals = composer.m();
                        n51 materialized = hr0.A(composer, modifier);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nu0.W);
                        } else {
                            composer.i0();
                        }
                        yd0.U(x2.F, composer, measurePolicy);
                        yd0.U(x2.E, composer, locals);
                        yd0.U(x2.G, composer, Integer.valueOf(keyHash));
                        yd0.O(composer);
                        yd0.U(x2.D, composer, materialized);
                        pp1 rowMeasurePolicy = op1.a(xv.b, x2.p, composer, 48);
                        int keyHash2 = Long.hashCode(composer.T);
                        fg1 locals2 = composer.m();
                        n51 materialized2 = hr0.A(composer, k51.a);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nu0.W);
                        } else {
                            composer.i0();
                        }
                        yd0.U(x2.F, composer, rowMeasurePolicy);
                        yd0.U(x2.E, composer, locals2);
                        // Inner levels pass their key hash to wc0.s in place of the yd0.U write
                        // with x2.G followed by yd0.O that the outer level uses; cases 2, 3 and 5
                        // keep the same shape.
                        wc0.s(keyHash2, composer, x2.G, composer);
                        yd0.U(x2.D, composer, materialized2);
                        long sp = xd0.p(17);
                        w92.b(title, new dv0(1.0f, true), Palette.textPrimary, sp, qg0.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                        b2.f(onAction, null, false, null, null, dl.e, composer, 1572864, 62);
                        // The first q(true) closes the inner level opened by the second Z(), so
                        // content.h runs inside the outer level only, and the second q(true)
                        // closes that outer level.
                        composer.q(true);
                        content.h(composer, 0);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return ve2.a;
                }
                case 1: {
                    kf0 decoration = (kf0) this.slotA;
                    kh0 onValueChange = (kh0) this.slotB;
                    u71 state = (u71) this.slotC;
                    hi0 composer = (hi0) nativePosition;
                    int changed = (Integer) dt;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // state.getValue() must hold an l92; the same state is captured by both
                        // lambdas built below.
                        l92 value = (l92) state.getValue();
                        n51 modifier = dl.G(hr0.G(b2.i(dl.v(nx1.a, ip1.a(12.0f)), Palette.fieldBackground, yd2.I), 12.0f), decoration);
                        ra2 textStyle = new ra2(Palette.textPrimary, xd0.p(17), null, null, 0L, 0, 0L, 16777212);
                        p22 cursorBrush = new p22(Palette.cursor);
                        it0 keyboardOptions = new it0(0, 7, 119);
                        // ValueChangeLambda is built anew and passed to f0 when g(onValueChange)
                        // is true or the value L() gave is the cq.a marker; otherwise that value
                        // is used as is and cast to kh0 for ht0.
                        boolean changedCallback = composer.g(onValueChange);
                        Object remembered = composer.L();
                        if (changedCallback || remembered == cq.a) {
                            remembered = new ValueChangeLambda(onValueChange, state, (byte) 2);
                            composer.f0(remembered);
                        }
                        ht0 keyboardActions = new ht0((kh0) remembered, null, null, 62);
                        Object remembered2 = composer.L();
                        // This one depends only on the marker test, not on onValueChange, so a new
                        // onValueChange does not rebuild this StateLambda.
                        if (remembered2 == cq.a) {
                            remembered2 = new StateLambda(state, (byte) 17);
                            composer.f0(remembered2);
                        }
                        // textStyle, cursorBrush and keyboardOptions are created with new on every
                        // pass because they are not stored through f0; only the two kh0 lambdas go
                        // through the L()/f0 check.
                        dg.a(value, (kh0) remembered2, modifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush, null, composer, 102432816, 24576, 48664);
                    } else {
                        composer.R();
                    }
                    return ve2.a;
                }
                case 2: {
                    SketchEditor editor = (SketchEditor) this.slotA;
                    u71 addState = (u71) this.slotB;
                    zg0 onChange = (zg0) this.slotC;
                    hi0 composer = (hi0) nativePosition;
                    int changed = (Integer) dt;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The list is both tested for emptiness and iterated: when it is empty
                        // only the text is drawn and the loop body runs zero times, and when it is
                        // not empty the text is skipped.
                        List list = dn.p0(editor.state.kept);
                        if (list.isEmpty()) {
                            // Both sides call W, each with its own integer key, so exactly one W
                            // comes before the shared q(false) below whichever way the test goes;
                            // throughout this method each W is paired with a later q(false).
                            composer.W(-980169119);
                            long sp = xd0.p(14);
                            w92.b("None kept yet", null, Palette.textSecondary, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        } else {
                            composer.W(-980109537);
                        }
                        composer.q(false);
                        // This W brackets the whole loop and is closed by the q(false) after it,
                        // even when the list is empty.
                        composer.W(-308709953);
                        // Per entry three levels are opened with Z() and all three are closed with
                        // q(true) before the next entry, so each iteration leaves the nesting as
                        // it found it.
                        for (KeptEntry entry : (List<KeptEntry>) list) {
                            pp1 rowMeasurePolicy = op1.a(xv.b, x2.p, composer, 48);
                            int keyHash = Long.hashCode(composer.T);
                            fg1 locals = composer.m();
                            n51 materialized = hr0.A(composer, nx1.a);
                            composer.Z();
                            if (composer.S) {
                                composer.l(nu0.W);
                            } else {
                                composer.i0();
                            }
                            yd0.U(x2.F, composer, rowMeasurePolicy);
                            yd0.U(x2.E, composer, locals);
                            yd0.U(x2.G, composer, Integer.valueOf(keyHash));
                            yd0.O(composer);
                            yd0.U(x2.D, composer, materialized);
                            dv0 weight = new dv0(1.0f, true);
                            yn columnMeasurePolicy = wn.a(xv.c, x2.r, composer, 0);
                            int keyHash2 = Long.hashCode(composer.T);
                            fg1 locals2 = composer.m();
                            n51 materialized2 = hr0.A(composer, weight);
                            composer.Z();
                            if (composer.S) {
                                composer.l(nu0.W);
                            } else {
                                composer.i0();
                            }
                            yd0.U(x2.F, composer, columnMeasurePolicy);
                            yd0.U(x2.E, composer, locals2);
                            wc0.s(keyHash2, composer, x2.G, composer);
                            yd0.U(x2.D, composer, materialized2);
                            long sp = xd0.p(15);
                            w92.b(entry.name, null, Palette.textPrimary, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            long sp2 = xd0.p(12);
                            w92.b(entry.detail, null, Palette.textSecondary, sp2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            // Closes the level holding name and detail, so the box opened next
                            // sits beside it in the entry's outer level.
                            composer.q(true);
                            // The stored value is an e80.R(Boolean.FALSE) result; it is read back
                            // through getValue() and cast to Boolean, so whatever is kept in it
                            // has to stay a Boolean.
                            Object rememberedState = composer.L();
                            if (rememberedState == cq.a) {
                                rememberedState = e80.R(Boolean.FALSE);
                                composer.f0(rememberedState);
                            }
                            u71 expanded = (u71) rememberedState;
                            m21 boxMeasurePolicy = ci.c(x2.f, false);
                            int keyHash3 = Long.hashCode(composer.T);
                            fg1 locals3 = composer.m();
                            n51 materialized3 = hr0.A(composer, k51.a);
                            composer.Z();
                            if (composer.S) {
                                composer.l(nu0.W);
                            } else {
                                composer.i0();
                            }
                            yd0.U(x2.F, composer, boxMeasurePolicy);
                            yd0.U(x2.E, composer, locals3);
                            wc0.s(keyHash3, composer, x2.G, composer);
                            yd0.U(x2.D, composer, materialized3);
                            Object rememberedOpen = composer.L();
                            if (rememberedOpen == cq.a) {
                                // ToggleLambda bytes 21 and 22 both capture the same expanded
                                // holder, the first for b5.e and the second for d7.a; isExpanded
                                // is read before d7.a is called, so it passes the value at that
                                // moment.
                                rememberedOpen = new ToggleLambda(expanded, (byte) 21);
                                composer.f0(rememberedOpen);
                            }
                            b5.e((zg0) rememberedOpen, null, false, null, null, null, dl.u, composer, 805306374, 510);
                            boolean isExpanded = (Boolean) expanded.getValue();
                            Object rememberedDismiss = composer.L();
                            if (rememberedDismiss == cq.a) {
                                rememberedDismiss = new ToggleLambda(expanded, (byte) 22);
                                composer.f0(rememberedDismiss);
                            }
                            // EntryMenuLambda captures editor, the current entry, onChange and
                            // expanded and goes through pk2.E with a fixed integer key; it is
                            // created inside the loop, so every entry gets its own instance.
                            d7.a(isExpanded, (zg0) rememberedDismiss, null, 0L, null, null, null, Palette.menuBackground, 0.0f, pk2.E(-2052426028, new EntryMenuLambda(editor, entry, onChange, expanded, (byte) 5), composer), composer, 12582960);
                            composer.q(true);
                            composer.q(true);
                        }
                        composer.q(false);
                        // Built after the loop, whatever the list size; ToggleLambda byte 23
                        // captures only addState.
                        Object rememberedAdd = composer.L();
                        if (rememberedAdd == cq.a) {
                            rememberedAdd = new ToggleLambda(addState, (byte) 23);
                            composer.f0(rememberedAdd);
                        }
                        b5.e((zg0) rememberedAdd, null, false, null, null, null, dl.x, composer, 805306374, 510);
                    } else {
                        composer.R();
                    }
                    return ve2.a;
                }
                case 3: {
                    List bodies = (List) this.slotA;
                    sm model = (sm) this.slotB;
                    SketchEditor editor = (SketchEditor) this.slotC;
                    hi0 composer = (hi0) nativePosition;
                    int changed = (Integer) dt;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Same bracket as case 2: W with one of two keys, then the common
                        // q(false).
                        if (bodies.isEmpty()) {
                            composer.W(-633362935);
                            long sp = xd0.p(14);
                            w92.b("No bodies yet", null, Palette.textSecondary, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        } else {
                            composer.W(-633303353);
                        }
                        composer.q(false);
                        composer.W(-574617512);
                        // Per body, two levels are opened and later closed with q(true), with one
                        // more W/q(false) pair between them around the optional summary.
                        for (CutListRow body : (List<CutListRow>) bodies) {
                            pp1 rowMeasurePolicy = op1.a(new ud(10.0f, new qd((byte) 0)), x2.o, composer, 6);
                            int keyHash = Long.hashCode(composer.T);
                            fg1 locals = composer.m();
                            n51 materialized = hr0.A(composer, nx1.a);
                            composer.Z();
                            if (composer.S) {
                                composer.l(nu0.W);
                            } else {
                                composer.i0();
                            }
                            yd0.U(x2.F, composer, rowMeasurePolicy);
                            yd0.U(x2.E, composer, locals);
                            yd0.U(x2.G, composer, Integer.valueOf(keyHash));
                            yd0.O(composer);
                            yd0.U(x2.D, composer, materialized);
                            long secondary = Palette.textSecondary;
                            // The count text is body.count followed by " ×", e.g. a count of 4
                            // gives "4 ×", passed with nx1.k(k51.a, 36.0f).
                            w92.b(body.count + " ×", nx1.k(k51.a, 36.0f), secondary, xd0.p(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                            dv0 weight = new dv0(1.0f, true);
                            yn columnMeasurePolicy = wn.a(xv.c, x2.r, composer, 0);
                            int keyHash2 = Long.hashCode(composer.T);
                            fg1 locals2 = composer.m();
                            n51 materialized2 = hr0.A(composer, weight);
                            composer.Z();
                            if (composer.S) {
                                composer.l(nu0.W);
                            } else {
                                composer.i0();
                            }
                            yd0.U(x2.F, composer, columnMeasurePolicy);
                            yd0.U(x2.E, composer, locals2);
                            wc0.s(keyHash2, composer, x2.G, composer);
                            yd0.U(x2.D, composer, materialized2);
                            long sp = xd0.p(15);
                            w92.b(body.part, null, Palette.textPrimary, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            vd2 dimensions = body.size;
                            // str is null when body.size is null; otherwise the three values read
                            // from it are each converted through Number.doubleValue, formatted,
                            // joined with " × " and followed by " mm".
                            String str = dimensions != null ? IconRenderers.formatNumber(((Number) dimensions.e).doubleValue()) + " × " + IconRenderers.formatNumber(((Number) dimensions.f).doubleValue()) + " × " + IconRenderers.formatNumber(((Number) dimensions.g).doubleValue()) + " mm" : null;
                            Number number = body.volume;
                            // The volume part is volume divided by 1000 before formatting, e.g.
                            // 12500 becomes 12.5, followed by " cm³". It is null when volume is
                            // null, and both parts go to dn.f0 with ", " as the separator.
                            String summary = dn.f0(rh.B(new String[]{str, number != null ? IconRenderers.formatNumber(number.doubleValue() / 1000.0d) + " cm³" : null}), ", ", null, null, null, 62);
                            // Only a non-empty summary is drawn; both sides still call W, so the
                            // q(false) after the if/else always has its W.
                            if (summary.length() > 0) {
                                composer.W(-819936105);
                                w92.b(summary, null, secondary, xd0.p(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            } else {
                                composer.W(-819886133);
                            }
                            composer.q(false);
                            composer.q(true);
                            composer.q(true);
                        }
                        composer.q(false);
                        // The action button appears only when there are bodies; each side opens a
                        // W with its own key and closes it with q(false) at once.
                        if (!bodies.isEmpty()) {
                            composer.W(-574595202);
                            // The non-short-circuit | makes all three i() calls run on every pass;
                            // with || a true first result would skip the later calls.
                            boolean changedKeys = composer.i(bodies) | composer.i(model) | composer.i(editor);
                            Object remembered = composer.L();
                            if (changedKeys || remembered == cq.a) {
                                remembered = new ListActionLambda(bodies, model, editor, (byte) 24);
                                composer.f0(remembered);
                            }
                            b5.e((zg0) remembered, null, false, null, null, null, dl.t, composer, 805306368, 510);
                            composer.q(false);
                        } else {
                            composer.W(-632087161);
                            composer.q(false);
                        }
                        long sp = xd0.p(13);
                        w92.b("Explode", null, Palette.textSecondary, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        // The value of explodeFactor is read as a Number and narrowed to float, so
                        // any Number subtype stored there is accepted.
                        float explode = (float) ((Number) editor.explodeFactor.getValue()).doubleValue();
                        boolean changedEditor = composer.i(editor);
                        Object remembered = composer.L();
                        if (changedEditor || remembered == cq.a) {
                            // EditorLambda byte 9 is rebuilt when i(editor) is true or the marker
                            // cq.a comes back, and goes to y02.a along with the current value and
                            // wm(0.0f, 2.0f).
                            remembered = new EditorLambda(editor, (byte) 9);
                            composer.f0(remembered);
                        }
                        y02.a(explode, (kh0) remembered, null, false, new wm(0.0f, 2.0f), null, null, composer, 0, 492);
                    } else {
                        composer.R();
                    }
                    return ve2.a;
                }
                // The delegating cases pass the slots in the target function's own order, then the
                // hi0 argument and an f90.I value whose integer varies by case (1, 7, 49 or 385);
                // they do not read the second argument of h.
                case 4:
                    hr0.c((zg0) this.slotC, (InheritSettings) this.slotB, (ep) this.slotA, (hi0) nativePosition, f90.I(385));
                    return ve2.a;
                case 5: {
                    n51 modifier = (n51) this.slotB;
                    u71 state = (u71) this.slotC;
                    ep content = (ep) this.slotA;
                    hi0 composer = (hi0) nativePosition;
                    int changed = (Integer) dt;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // StateLambda byte 0 captures state and wraps modifier through xv.D0; it
                        // is rebuilt only when the cq.a marker comes back, never on a key change.
                        Object remembered = composer.L();
                        if (remembered == cq.a) {
                            remembered = new StateLambda(state, (byte) 0);
                            composer.f0(remembered);
                        }
                        n51 tracked = xv.D0(modifier, (kh0) remembered);
                        // ci.c gets true here while case 2 passes false; content.h runs inside the
                        // single level, which q(true) then closes.
                        m21 boxMeasurePolicy = ci.c(x2.f, true);
                        int keyHash = Long.hashCode(composer.T);
                        fg1 locals = composer.m();
                        n51 materialized = hr0.A(composer, tracked);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nu0.W);
                        } else {
                            composer.i0();
                        }
                        yd0.U(x2.F, composer, boxMeasurePolicy);
                        yd0.U(x2.E, composer, locals);
                        yd0.U(x2.G, composer, Integer.valueOf(keyHash));
                        yd0.O(composer);
                        yd0.U(x2.D, composer, materialized);
                        content.h(composer, 0);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return ve2.a;
                }
                case 6:
                    dl.b((kh0) this.slotA, (n51) this.slotB, (kh0) this.slotC, (hi0) nativePosition, f90.I(49));
                    return ve2.a;
                case 7:
                    rq.a((Modifier3) this.slotB, (ContextHolder) this.slotC, (ep) this.slotA, (hi0) nativePosition, f90.I(1));
                    return ve2.a;
                case 8:
                    dl.k((n51) this.slotB, (CanvasStyle) this.slotC, (ep) this.slotA, (hi0) nativePosition, f90.I(385));
                    return ve2.a;
                case 9:
                    SnapHelper.CommandSection((SketchEditor) this.slotA, (String) this.slotB, (DesignCommands) this.slotC, (hi0) nativePosition, f90.I(1));
                    return ve2.a;
                case 10:
                    SnapHelper.TargetList((GestureController) this.slotA, (GestureTarget) this.slotB, (List) this.slotC, (hi0) nativePosition, f90.I(1));
                    return ve2.a;
                case 11:
                    SnapHelper.TargetActions((GestureController) this.slotA, (GestureTarget) this.slotB, (zg0) this.slotC, (hi0) nativePosition, f90.I(385));
                    return ve2.a;
                case 12:
                    SnapHelper.ActionRow((String) this.slotB, (zg0) this.slotC, (kh0) this.slotA, (hi0) nativePosition, f90.I(1));
                    return ve2.a;
                case 13:
                    SnapHelper.ValueRow((String) this.slotB, (String) this.slotA, (kh0) this.slotC, (hi0) nativePosition, f90.I(7));
                    return ve2.a;
                // This case does not use hi0: the first argument of h is a Double and the second a
                // String.
                case 14: {
                    BaseTool tool = (BaseTool) this.slotA;
                    String key = (String) this.slotB;
                    kh0 onChange = (kh0) this.slotC;
                    Double value = (Double) nativePosition;
                    String it = (String) dt;
                    // A non-null string that StringFormat.isValid accepts is stored under key; a
                    // null or rejected one removes key, so this path stores only strings that
                    // passed the check.
                    if (it != null && StringFormat.isValid(it)) {
                        tool.values.put(key, it);
                    } else {
                        tool.values.remove(key);
                    }
                    // onChange.j runs in both outcomes, with the Double, after tool.values has
                    // been updated.
                    onChange.j(value);
                    return ve2.a;
                }
                case 15: {
                    u71 expanded = (u71) this.slotA;
                    ArrayList fonts = (ArrayList) this.slotC;
                    String currentLabel = (String) this.slotB;
                    hi0 composer = (hi0) nativePosition;
                    int changed = (Integer) dt;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.L();
                        if (remembered == cq.a) {
                            remembered = new ClickLambda(expanded, (byte) 23);
                            composer.f0(remembered);
                        }
                        o52.b((zg0) remembered, nx1.h(k51.a, 48.0f, 40.0f), false, ip1.a(12.0f), kn.f, 0L, 0.0f, null, pk2.E(-118869229, new LabelLambda(fonts, currentLabel, (byte) 10), composer), composer, 24630, 996);
                    } else {
                        composer.R();
                    }
                    return ve2.a;
                }
                case 16:
                    SnapHelper.SheetSection((String) this.slotB, (ArrayList) this.slotA, (SheetInfo) this.slotC, (hi0) nativePosition, f90.I(1));
                    return ve2.a;
                // The arguments here are a Long and a List, and the result is the long from
                // replaceFaces, boxed, instead of ve2.a.
                case 17: {
                    LinearPatternFeature solid = (LinearPatternFeature) this.slotA;
                    Item2 item = (Item2) this.slotC;
                    String kind = (String) this.slotB;
                    long longValue = (Long) nativePosition;
                    List faces = (List) dt;
                    int solidId = solid.id;
                    long handle = item.handle;
                    long replaced;
                    try {
                        // toArray(new String[0]) needs every element of faces to be a String;
                        // otherwise it throws ArrayStoreException, which, being a RuntimeException
                        // inside this try, is converted just like a failure of replaceFaces.
                        replaced = Core.INSTANCE.replaceFaces(solidId, longValue, (String[]) faces.toArray(new String[0]), handle, kind);
                    } catch (RuntimeException e) {
                        String message = e.getMessage();
                        // The exception's message is kept when there is one; a null message is
                        // replaced by a fixed sentence, and 0 is passed as the second argument.
                        throw new ActionFailedException(message == null ? "That couldn't be done" : message, 0);
                    }
                    return replaced;
                }
                // This case takes a Float. The amount handed to scroller is the float minus
                // offsetRef.e, e.g. 120 with offsetRef.e at 100 gives 20. The value that comes
                // back through scope.a's d call, h and e is added to offsetRef.e, so the next call
                // measures its difference from the updated value.
                case 18: {
                    ym1 offsetRef = (ym1) this.slotA;
                    qs1 scroller = (qs1) this.slotB;
                    os1 scope = (os1) this.slotC;
                    float floatValue = (Float) nativePosition;
                    long offset = scroller.i(scroller.e(floatValue - offsetRef.e));
                    qs1 inner = scope.a;
                    float consumed = scroller.e(scroller.h(inner.d(inner.k, offset, 1)));
                    offsetRef.e += consumed;
                    return ve2.a;
                }
                case 19:
                    SculptPanelKt.SculptControls((SculptController) this.slotA, (zg0) this.slotC, (kh0) this.slotB, (hi0) nativePosition, f90.I(1));
                    return ve2.a;
                case 20:
                    EditorMenus.StateMenu((CoroutineState) this.slotA, (zg0) this.slotC, (zg0) this.slotB, (hi0) nativePosition, f90.I(1));
                    return ve2.a;
                // Reached by any caseId outside 0 to 20. Two jk2 values, bytes 0 and 1, both
                // capture owner and both go to yd2.f with the same key, owner.e; each is rebuilt
                // when i(owner) is true or the marker comes back, and then host.a runs with that
                // key and content.
                default: {
                    kk2 owner = (kk2) this.slotB;
                    aq host = (aq) this.slotC;
                    ep content = (ep) this.slotA;
                    hi0 composer = (hi0) nativePosition;
                    int changed = (Integer) dt;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        m4 key = owner.e;
                        boolean changedOwner = composer.i(owner);
                        Object remembered = composer.L();
                        if (changedOwner || remembered == cq.a) {
                            remembered = new jk2(owner, null, (byte) 0);
                            composer.f0(remembered);
                        }
                        yd2.f((oh0) remembered, composer, key);
                        boolean changedOwner2 = composer.i(owner);
                        Object remembered2 = composer.L();
                        if (changedOwner2 || remembered2 == cq.a) {
                            remembered2 = new jk2(owner, null, (byte) 1);
                            composer.f0(remembered2);
                        }
                        yd2.f((oh0) remembered2, composer, key);
                        host.a(key, content, composer, 0);
                    } else {
                        composer.R();
                    }
                    return ve2.a;
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns normally, so the throw in front of its call only
            // meets Java's rule that this path must return or throw; the original throwable, not a
            // wrapper, is what leaves h.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Selects case 4, which reads slotA as ep, slotB as InheritSettings and slotC as zg0, the same
     * places this constructor fills.
     */
    public DispatchLambda(zg0 action, InheritSettings inheritSettings, ep content, int i) {
        this.caseId = 4;
        this.slotC = action;
        this.slotB = inheritSettings;
        this.slotA = content;
    }

    /**
     * Fills slotA, slotC and slotB in argument order, so the callback lands in slotB and the
     * action in slotC.
     */
    public DispatchLambda(Object obj, zg0 action, wh0 callback, int i, byte b) {
        this.caseId = b;
        this.slotA = obj;
        this.slotC = action;
        this.slotB = callback;
    }

    /**
     * Puts content in slotA, which is where cases 4, 5, 7, 8 and the default read their ep.
     */
    public DispatchLambda(Object obj, Object obj2, ep content, byte b) {
        this.caseId = b;
        this.slotB = obj;
        this.slotC = obj2;
        this.slotA = content;
    }

    /**
     * Same as the previous constructor except that the callback goes to slotA.
     */
    public DispatchLambda(Object obj, Object obj2, wh0 callback, int i, byte b) {
        this.caseId = b;
        this.slotB = obj;
        this.slotC = obj2;
        this.slotA = callback;
    }

    /**
     * Argument order equals slot order: slotA, slotB, slotC.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.caseId = b;
        this.slotA = obj;
        this.slotB = obj2;
        this.slotC = obj3;
    }

    /**
     * Same as the three-Object constructor except that the second and third arguments swap,
     * landing in slotC and slotB.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, byte b, boolean z) {
        this.caseId = b;
        this.slotA = obj;
        this.slotC = obj2;
        this.slotB = obj3;
    }

    /**
     * Same slot order as the three-Object constructor.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.caseId = b;
        this.slotA = obj;
        this.slotB = obj2;
        this.slotC = obj3;
    }

    /**
     * The String goes to slotB and the Serializable to slotA. This matches case 16, which casts
     * slotB to String and slotA to ArrayList, and case 13, which casts both to String.
     */
    public DispatchLambda(String str, Serializable serializable, Object obj, int i, byte b) {
        this.caseId = b;
        this.slotB = str;
        this.slotA = serializable;
        this.slotC = obj;
    }

    /** Rethrows any throwable as is, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the throwable passed in is
        // thrown as it is.
        throw (T) thrown;
    }
}
