/*
 * Lambda that emits text through the composer, with kind selecting one of 22 branches for the same
 * string. Each branch first passes the change flags to composer.O and calls composer.R instead of
 * drawing when that check fails. Most branches call TextRenderer2.render with padSymmetric padding
 * on the empty modifier, textUnit 13 or 15, and an optional WeightPreset. Kinds 4 and 14 draw
 * inside an emitted layout node, kind 11 hands the text to ItemList, and kind 17 draws an icon.
 * Kinds 9 and default replace a null text with an empty string.
 */
package unnamed;

public final class TextRenderer implements BinaryLambda {
    public final byte kind;

    public final String text;

    public TextRenderer(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is fixed at construction; the node factory, the empty modifier and the unit result
        // are read once and shared by every branch.
        byte b = this.kind;
        NodeConstructor shapeRef = Frame.NODE_FACTORY;
        EmptyModifier2 emptyModifier2 = EmptyModifier2.INSTANCE;
        kotlin.Unit unit = ve2.a;
        boolean z = false;
        switch (b) {
            // Padding 12 and 8 with textUnit 13. Like kind 3, it passes 1 after the false argument
            // where most kinds pass 0, together with a third flag of 24576.
            case 0:
                hi0 composer = (hi0) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The same flag test runs in every branch; e.g. flags 2 gives bit 0 clear and
                // false, so composer.R runs instead of render.
                if (composer.O(iIntValue & 1, (iIntValue & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, Equality.padSymmetric(emptyModifier2, 12.0f, 8.0f), 0L, PackingKt.textUnit(13), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24624, 24576, 245740);
                } else {
                    composer.R();
                }
                return unit;
            // Padding 14 and 8 with textUnit 13 and ee1.e as the third argument.
            case 1:
                hi0 composer2 = (hi0) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.O(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    TextRenderer2.render(this.text, Equality.padSymmetric(emptyModifier2, 14.0f, 8.0f), ee1.e, PackingKt.textUnit(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 25008, 0, 262120);
                } else {
                    composer2.R();
                }
                return unit;
            // No modifier or size; only ee1.e is passed, as in kind 13.
            case 2:
                hi0 composer3 = (hi0) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer3.O(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    TextRenderer2.render(this.text, null, ee1.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 384, 0, 262138);
                } else {
                    composer3.R();
                }
                return unit;
            // Same as kind 0 but with padding 10 and 7.
            case 3:
                hi0 composer4 = (hi0) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer4.O(iIntValue4 & 1, (iIntValue4 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, Equality.padSymmetric(emptyModifier2, 10.0f, 7.0f), 0L, PackingKt.textUnit(13), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer4, 24624, 24576, 245740);
                } else {
                    composer4.R();
                }
                return unit;
            // Draws the text at textUnit 15 with STRONG_EMPHASIS inside a node. The node is
            // created from NODE_FACTORY or reached through i0 and gets the TEXT_BOX_ALIGNMENT
            // policy, the current locals, the key hash and the materialized empty modifier, in
            // that order.
            case 4:
                hi0 composer5 = (hi0) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                if (composer5.O(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    LayoutPolicy local_lineHeight = CompositionLocals.policyFor(Keys.TEXT_BOX_ALIGNMENT, false);
                    int iHashCode = Long.hashCode(composer5.T);
                    StateHolder current = composer5.m();
                    Modifier2 materialized = Equality.materialize(composer5, emptyModifier2);
                    ThemeHolder.INSTANCE.getClass();
                    composer5.Z();
                    if (composer5.S) {
                        composer5.l(shapeRef);
                    } else {
                        composer5.i0();
                    }
                    Results.update(Keys.SET_POLICY, composer5, local_lineHeight);
                    Results.update(Keys.SET_LOCALS, composer5, current);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    Results.update(Keys.SET_KEY_HASH, composer5, numValueOf);
                    Results.applyKeyHash(composer5);
                    Results.update(Keys.SET_MODIFIER, composer5, materialized);
                    TextRenderer2.render(this.text, null, 0L, PackingKt.textUnit(15), WeightPreset.STRONG_EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1597440, 0, 262062);
                    // Only q(true) follows the render in this branch; no W call opens a group
                    // here.
                    composer5.q(true);
                } else {
                    composer5.R();
                }
                return unit;
            // Padding 10 and 7 with textUnit 13 and default weight; kinds 6 and 18 draw the same
            // way.
            case 5:
                hi0 composer6 = (hi0) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                if (composer6.O(iIntValue6 & 1, (iIntValue6 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, Equality.padSymmetric(emptyModifier2, 10.0f, 7.0f), 0L, PackingKt.textUnit(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 24624, 0, 262124);
                } else {
                    composer6.R();
                }
                return unit;
            // Identical to kind 5.
            case 6:
                hi0 composer7 = (hi0) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer7.O(iIntValue7 & 1, (iIntValue7 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, Equality.padSymmetric(emptyModifier2, 10.0f, 7.0f), 0L, PackingKt.textUnit(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 24624, 0, 262124);
                } else {
                    composer7.R();
                }
                return unit;
            // Padding 12 and 7 with textUnit 13 and EMPHASIS weight.
            case 7:
                hi0 composer8 = (hi0) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                if (composer8.O(iIntValue8 & 1, (iIntValue8 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, Equality.padSymmetric(emptyModifier2, 12.0f, 7.0f), 0L, PackingKt.textUnit(13), WeightPreset.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 1597488, 0, 262060);
                } else {
                    composer8.R();
                }
                return unit;
            // Plain text with every optional argument left at its default; kinds 10 and 20 match
            // it.
            case 8:
                hi0 composer9 = (hi0) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                if (composer9.O(iIntValue9 & 1, (iIntValue9 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.R();
                }
                return unit;
            // A null text becomes "", then it is drawn with padding 12 and 6 at textUnit 13; the
            // default branch does the same.
            case 9:
                hi0 composer10 = (hi0) obj;
                int iIntValue10 = ((Integer) obj2).intValue();
                if (composer10.O(iIntValue10 & 1, (iIntValue10 & 3) != 2 ? true : false)) {
                    String str2 = this.text;
                    TextRenderer2.render(str2 == null ? "" : str2, Equality.padSymmetric(emptyModifier2, 12.0f, 6.0f), 0L, PackingKt.textUnit(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 24624, 0, 262124);
                } else {
                    composer10.R();
                }
                return unit;
            // Identical to kind 8.
            case 10:
                hi0 composer11 = (hi0) obj;
                int iIntValue11 = ((Integer) obj2).intValue();
                if (composer11.O(iIntValue11 & 1, (iIntValue11 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.R();
                }
                return unit;
            // Passes the text to ItemList.render instead of TextRenderer2.
            case 11:
                hi0 composer12 = (hi0) obj;
                int iIntValue12 = ((Integer) obj2).intValue();
                if (composer12.O(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    ItemList.render(this.text, null, composer12, 0, 2);
                } else {
                    composer12.R();
                }
                return unit;
            // The text and ".pmet" go through o42.A0 first, then the result is drawn with padding
            // 14 and 11 at textUnit 15.
            case 12:
                hi0 composer13 = (hi0) obj;
                int iIntValue13 = ((Integer) obj2).intValue();
                if (composer13.O(iIntValue13 & 1, (iIntValue13 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(o42.A0(this.text, ".pmet"), Equality.padSymmetric(emptyModifier2, 14.0f, 11.0f), 0L, PackingKt.textUnit(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 24624, 0, 262124);
                } else {
                    composer13.R();
                }
                return unit;
            // Identical to kind 2.
            case 13:
                hi0 composer14 = (hi0) obj;
                int iIntValue14 = ((Integer) obj2).intValue();
                if (composer14.O(iIntValue14 & 1, (iIntValue14 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, null, ee1.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 384, 0, 262138);
                } else {
                    composer14.R();
                }
                return unit;
            // Same node layout as kind 4, but with EMPHASIS weight in place of STRONG_EMPHASIS.
            case 14:
                hi0 composer15 = (hi0) obj;
                int iIntValue15 = ((Integer) obj2).intValue();
                if (composer15.O(iIntValue15 & 1, (iIntValue15 & 3) != 2)) {
                    LayoutPolicy local_lineHeight2 = CompositionLocals.policyFor(Keys.TEXT_BOX_ALIGNMENT, false);
                    int iHashCode2 = Long.hashCode(composer15.T);
                    StateHolder current2 = composer15.m();
                    Modifier2 materialized2 = Equality.materialize(composer15, emptyModifier2);
                    ThemeHolder.INSTANCE.getClass();
                    composer15.Z();
                    if (composer15.S) {
                        composer15.l(shapeRef);
                    } else {
                        composer15.i0();
                    }
                    Results.update(Keys.SET_POLICY, composer15, local_lineHeight2);
                    Results.update(Keys.SET_LOCALS, composer15, current2);
                    Integer numValueOf2 = Integer.valueOf(iHashCode2);
                    Results.update(Keys.SET_KEY_HASH, composer15, numValueOf2);
                    Results.applyKeyHash(composer15);
                    Results.update(Keys.SET_MODIFIER, composer15, materialized2);
                    TextRenderer2.render(this.text, null, 0L, PackingKt.textUnit(15), WeightPreset.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 1597440, 0, 262062);
                    composer15.q(true);
                } else {
                    composer15.R();
                }
                return unit;
            // Draws "Into " followed by the text, with default styling.
            case 15:
                hi0 composer16 = (hi0) obj;
                int iIntValue16 = ((Integer) obj2).intValue();
                if (composer16.O(iIntValue16 & 1, (iIntValue16 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(HashUtils.concat("Into ", this.text), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.R();
                }
                return unit;
            // Padding 12 and 8 with textUnit 13 and EMPHASIS; it differs from kind 7 only in the
            // second padding value.
            case 16:
                hi0 composer17 = (hi0) obj;
                int iIntValue17 = ((Integer) obj2).intValue();
                if (composer17.O(iIntValue17 & 1, (iIntValue17 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, Equality.padSymmetric(emptyModifier2, 12.0f, 8.0f), 0L, PackingKt.textUnit(13), WeightPreset.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 1597488, 0, 262060);
                } else {
                    composer17.R();
                }
                return unit;
            // Draws no text. Painting.icon receives sn0.O0, "Remove " followed by the text, an
            // 18-unit square size and ee1.f.
            case 17:
                hi0 composer18 = (hi0) obj;
                int iIntValue18 = ((Integer) obj2).intValue();
                if (composer18.O(iIntValue18 & 1, (iIntValue18 & 3) != 2 ? true : false)) {
                    Painting.icon(sn0.O0, HashUtils.concat("Remove ", this.text), LayoutModifiersKt.sizeSquare(emptyModifier2, 18.0f), ee1.f, composer18, 3462, 0);
                } else {
                    composer18.R();
                }
                return unit;
            // Identical to kind 5.
            case 18:
                hi0 composer19 = (hi0) obj;
                int iIntValue19 = ((Integer) obj2).intValue();
                if (composer19.O(iIntValue19 & 1, (iIntValue19 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, Equality.padSymmetric(emptyModifier2, 10.0f, 7.0f), 0L, PackingKt.textUnit(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 24624, 0, 262124);
                } else {
                    composer19.R();
                }
                return unit;
            // Padding 10 and 6 with textUnit 13 and default weight.
            case 19:
                hi0 composer20 = (hi0) obj;
                int iIntValue20 = ((Integer) obj2).intValue();
                if (composer20.O(iIntValue20 & 1, (iIntValue20 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, Equality.padSymmetric(emptyModifier2, 10.0f, 6.0f), 0L, PackingKt.textUnit(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 24624, 0, 262124);
                } else {
                    composer20.R();
                }
                return unit;
            // Identical to kind 8.
            case 20:
                hi0 composer21 = (hi0) obj;
                int iIntValue21 = ((Integer) obj2).intValue();
                if (composer21.O(iIntValue21 & 1, (iIntValue21 & 3) != 2 ? true : false)) {
                    TextRenderer2.render(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.R();
                }
                return unit;
            // Every kind above 20 lands here and behaves like kind 9, including the null-to-empty
            // replacement.
            default:
                hi0 composer22 = (hi0) obj;
                int iIntValue22 = ((Integer) obj2).intValue();
                if (composer22.O(iIntValue22 & 1, (iIntValue22 & 3) != 2 ? true : false)) {
                    String str3 = this.text;
                    TextRenderer2.render(str3 == null ? "" : str3, Equality.padSymmetric(emptyModifier2, 12.0f, 6.0f), 0L, PackingKt.textUnit(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 24624, 0, 262124);
                } else {
                    composer22.R();
                }
                return unit;
        }
    }
}
