/*
 * One class stands in for many three-argument composable lambdas, with the byte key picking the
 * body. Key 0 combines a modifier built from layout helpers with colors.iconColor through b2.i and
 * hands the result to ci.a. Keys 1 and 2 measure a child after passing twice a padding to
 * SizeConstraints.i, then report its size minus that amount on one axis. Keys 3 and 4 call the
 * given two-argument lambda, keys 5 to 24 each render one fixed menu label, and key 25 only
 * unboxes its Integers. Any other key remembers a boolean state and returns the given modifier
 * passed through hr0.E with a callback on that state.
 */
package unnamed;

public final class ComposeLambda implements ChainList {
    /**
     * Set at construction and never changed; values 0 to 25 have their own bodies, and every other
     * value takes the default branch.
     */
    public final byte key;

    public ComposeLambda(byte key) {
        this.key = key;
    }

    // The key selects which lambda body runs.
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // placeholder and unit are shared by several branches; every branch except keys 1, 2 and
        // the default returns unit.
        Modifier2 lineModifier;
        Placeholder placeholder = Placeholder.e;
        kotlin.Unit unit = Unit.a;
        byte b = this.key;
        if (b == 0) {
            ContextMenuColors colors = (ContextMenuColors) obj;
            Composer composer = (Composer) obj2;
            int changed = (Integer) obj3;
            // When bits 1 and 2 are both clear, nothing is recorded yet for colors, so composer.g
            // settles it: 4 if it answers true, 2 otherwise.
            if ((changed & 6) == 0) {
                changed |= composer.g(colors) ? 4 : 2;
            }
            // The second argument is false only when changed & 19 equals 18, meaning bits 1 and 4
            // are set and bit 0 is clear. For example, changed 16 becomes 18 after adding 2 and
            // takes the composer.R branch, while changed 0 becomes 2 and draws.
            if (composer.O(changed & 1, (changed & 19) != 18)) {
                // Built inside out: hr0.I on the empty modifier with kt.g, then horizontalSizer,
                // then vertical padding of kt.f.
                lineModifier = LayoutModifiersKt.paddingVertical(hr0.I(EmptyModifier2.INSTANCE, 0.0f, kt.g, 1).c(LayoutModifiersKt.horizontalSizer), kt.f);
                ci.a(b2.i(lineModifier, colors.iconColor, yd2.I), composer, 0);
            } else {
                // composer.R runs in place of drawing; unit is returned either way.
                composer.R();
            }
            return unit;
        }
        switch (b) {
            case 1: {
                MeasureScope scope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                // The constraints arrive boxed in a Constraints object and are unpacked from its
                // field a before use.
                long constraints = ((Constraints) obj3).a;
                // The padding is whatever scope.Q gives for 10f. Twice that goes in as the first
                // value to SizeConstraints.i and is taken off series.e in the reported width,
                // while series.f passes through unchanged. For example, padding 25 and series.e
                // 300 report width 250.
                int padding = scope.Q(10.0f);
                Series series = measurable.e(SizeConstraints.i(padding * 2, 0, constraints));
                // The only difference from the matching call in case 2 is the MeasureBlock byte: 1
                // here, 0 there.
                return scope.g0(series.e - (padding * 2), series.f, placeholder, new MeasureBlock(series, padding, (byte) 1));
            }
            case 2: {
                MeasureScope scope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                long constraints = ((Constraints) obj3).a;
                int padding = scope.Q(10.0f);
                // Mirror of case 1: twice the padding goes in as the second value and comes off
                // series.f, while series.e is kept.
                Series series = measurable.e(SizeConstraints.i(0, padding * 2, constraints));
                return scope.g0(series.e, series.f - (padding * 2), placeholder, new MeasureBlock(series, padding, (byte) 0));
            }
            case 3: {
                BinaryLambda binaryLambda = (BinaryLambda) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Same bit filling as key 0, except that composer.i is asked about the lambda.
                if ((changed & 6) == 0) {
                    changed |= composer.i(binaryLambda) ? 4 : 2;
                }
                if (composer.O(changed & 1, (changed & 19) == 18 ? false : true)) {
                    // Only bits 1 to 3 (mask 14), the ones filled for the lambda, are forwarded;
                    // for example, changed 22 passes 6.
                    binaryLambda.h(composer, changed & 14);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                // Same body as case 3, so a change to one must be copied to the other by hand.
                BinaryLambda binaryLambda = (BinaryLambda) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.i(binaryLambda) ? 4 : 2;
                }
                if (composer.O(changed & 1, (changed & 19) == 18 ? false : true)) {
                    binaryLambda.h(composer, changed & 14);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                // The cast throws ClassCastException when obj isn't a MenuScope.
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                // Label branches fill no bits for scope. The second argument is false only when
                // changed & 17 equals 16, meaning bit 4 is set and bit 0 is clear: changed 16
                // calls composer.R, while 17 or 0 renders.
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    // The arguments after the composer, 390, 0 and 262138, are the same in every
                    // label branch except 8 and 12.
                    TextRenderer2.b("Done", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 6: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    // The Cancel labels (cases 6, 14 and 24) and Stop using (case 23) take
                    // SpanStyle.f, Leave (case 9) takes SpanStyle.k, and all the others take
                    // SpanStyle.i.
                    TextRenderer2.b("Cancel", null, SpanStyle.f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 7: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Take back the last", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 8: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    // Besides the text, this call and case 12 pass PackingKt.p as the fourth
                    // argument, and along with it 24966 and 262122 replace 390 and 262138.
                    TextRenderer2.b("Show all", null, SpanStyle.i, PackingKt.p(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 9: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Leave", null, SpanStyle.k, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 10: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Keep sculpting", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 11: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Keep this version…", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 12: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    // Same shape as case 8, with PackingKt.p(14).
                    TextRenderer2.b("New component…", null, SpanStyle.i, PackingKt.p(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 13: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    // Same label and style as case 5.
                    TextRenderer2.b("Done", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 14: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Cancel", null, SpanStyle.f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 15: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Save as CSV", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 16: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Read CSV", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 17: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("From a file…", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 18: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Update inserted ones", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 19: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Copy the list", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 20: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Go back…", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 21: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Choose folder…", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 22: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("WebDAV server…", null, SpanStyle.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 23: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    TextRenderer2.b("Stop using", null, SpanStyle.f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 24: {
                MenuScope scope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : false)) {
                    // Identical to cases 6 and 14.
                    TextRenderer2.b("Cancel", null, SpanStyle.f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    return unit;
                }
                composer.R();
                return unit;
            }
            // Only unboxes: a null argument throws NullPointerException, a non-Integer throws
            // ClassCastException, and otherwise unit comes back.
            case 25:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                ((Integer) obj3).intValue();
                return unit;
            // Reached for every key outside 0 to 25, negatives included.
            default: {
                Modifier2 modifier2 = (Modifier2) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // composer.W here and composer.q(false) before the return come as a pair around
                // the body; an early return added between them would skip the q call.
                composer.W(1711226502);
                Object state = composer.L();
                EmptySentinel empty = EmptySlot.a;
                // Each of the three slots is read with composer.L and, when it holds EmptySlot.a,
                // filled once through composer.f0. The reads always go state, effect, handler, in
                // that fixed order.
                if (state == empty) {
                    // The state starts as FALSE.
                    state = NodeInvalidator.R(Boolean.FALSE);
                    composer.f0(state);
                }
                MutableState mutableState = (MutableState) state;
                Object effect = composer.L();
                if (effect == empty) {
                    // Both callbacks share the same mutableState and differ only in their byte: 1
                    // here, 2 for the handler.
                    effect = new StateCallback(mutableState, (byte) 1);
                    composer.f0(effect);
                }
                // yd2.c receives unit as its first argument and the remembered effect.
                yd2.c(unit, (ValueCallback) effect, composer);
                Object handler = composer.L();
                if (handler == empty) {
                    handler = new StateCallback(mutableState, (byte) 2);
                    composer.f0(handler);
                }
                // The result is the given modifier passed through hr0.E with the handler.
                Modifier2 modifierE = hr0.E(modifier2, (ValueCallback) handler);
                composer.q(false);
                return modifierE;
            }
        }
    }
}
