/*
 * Composes one child node for each labeled range of an annotated text and hands each range's
 * content block the substring that the range covers. The index argument carries per-argument bits.
 * Bits 6 describe the text and bits 48 describe the labels, and any missing bits are filled in
 * from the composer's own checks. composer.O then chooses between running the loop and calling
 * composer.R. Either way, a restart block that captures the same text, labels and index is
 * attached to the scope that composer.s returns.
 */
package unnamed;

import java.util.List;

public abstract class AnnotatedTextRenderer {
    public static final de1 defaultSpan = new de1(TextAlign2.DEFAULT, TextAlign2.DEFAULT);

    public static final void renderText(nb text, List labels, hi0 composer, int index) {
        composer.X(-1794596951);
        int i2 = index;
        // When neither bit of mask 6 is set, the text argument gets 4 or 2 depending on
        // composer.g; the labels below get 32 or 16 from composer.i in the same way.
        if ((i2 & 6) == 0) {
            i2 |= composer.g(text) ? 4 : 2;
        }
        if ((index & 48) == 0) {
            i2 |= composer.i(labels) ? 32 : 16;
        }
        // The second argument is false only when i2 & 19 equals 18, meaning bits 16 and 2 are set
        // and bit 1 is clear; for example, i2 = 18 gives false and i2 = 36 gives true.
        if (composer.O(i2 & 1, (i2 & 19) != 18)) {
            int size = labels.size();
            for (int j = 0; j < size; j++) {
                LabeledRange labeledRange = (LabeledRange) labels.get(j);
                ph0 contentBlock = (ph0) labeledRange.content;
                int startIdx = labeledRange.start;
                int endIdx = labeledRange.end;
                Object composerApplier = composer.L();
                // The first pass finds the empty slot and stores Unit2.DEFAULT in it, so later
                // passes read the same applier back instead of creating it again.
                if (composerApplier == EmptySlot.VALUE) {
                    composerApplier = Unit2.DEFAULT;
                    composer.f0(composerApplier);
                }
                m21 applier = (m21) composerApplier;
                // The key hash, the parent locals and the resolved modifier are all read before
                // composer.Z opens the child node.
                int hashKey = Long.hashCode(composer.T);
                StateHolder parentCompositionCtx = composer.m();
                Modifier2 modifier = Equality.resolveModifier(composer, EmptyModifier.INSTANCE);
                composer.Z();
                // When composer.S is set, a new node is built through NodeFactory.CONSTRUCTOR;
                // otherwise composer.i0 continues with the node that is already there.
                if (composer.S) {
                    composer.l(NodeFactory.CONSTRUCTOR);
                } else {
                    composer.i0();
                }
                // Policy, locals and key hash are written first, Results.end runs next, and the
                // modifier is written only after it.
                Results.update(CompositionKeys.SET_POLICY, composer, applier);
                Results.update(CompositionKeys.SET_LOCALS, composer, parentCompositionCtx);
                Results.update(CompositionKeys.SET_KEY_HASH, composer, hashKey);
                Results.end(composer);
                Results.update(CompositionKeys.SET_MODIFIER, composer, modifier);
                // subSequence uses the range's start and end, so a range from 2 to 5 passes the
                // three characters at 2, 3 and 4.
                contentBlock.g(text.subSequence(startIdx, endIdx).f, composer, 0);
                composer.q(true);
            }
        } else {
            composer.R();
        }
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            // The scope is null when nothing needs a restart block, and in that case nothing is
            // stored.
            scopeUpdate.block = new SwitchingLambda(text, labels, index, (byte) 1);
        }
    }
}
