/*
 * Renders a text field's placeholder for a composer-driven UI. Kind 0 shows "Find a tool" when its
 * string state is empty, and any other kind shows "Text" when its TextFieldValue is empty. The
 * supplied inner content lambda is then invoked each time the body runs. When shouldExecute
 * returns false, the composer skips the whole body.
 */
package unnamed;

public final class ToolTextRenderer implements ChainList {

    public final byte kind;
    public final MutableState textState;

    public ToolTextRenderer(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.textState = mutableState;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        int i = 2;
        boolean z = true;
        State state = this.textState;

        switch (kind) {
            case 0: {
                BinaryLambda binaryLambda = (BinaryLambda) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                binaryLambda.getClass();
                // If the bits covered by 6 are clear in the incoming flags, the lambda's change is
                // encoded as 4 when the composer reports it changed and 2 otherwise; for example,
                // flags 0 with an unchanged lambda give 2.
                int i3 = (intValue & 6) == 0 ? intValue | (composer.changed(binaryLambda) ? 4 : i) : intValue;
                // The second argument is false only when flags & 19 equals 18.
                if (composer.shouldExecute(i3 & 1, (i3 & 19) == 18 ? false : z)) {
                    if (((String) state.getValue()).length() == 0) {
                        // Each branch opens its own replaceable group under a distinct key, and
                        // the shared endGroup closes whichever one was opened.
                        composer.startReplaceableGroup(-638580619);
                        TextRenderer2.drawText("Find a tool", null, SpanStyle.DEFAULT, PackingKt.stringResource(17), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 24966, 0, 262122);
                    } else {
                        composer.startReplaceableGroup(1678894953);
                    }
                    composer.endGroup(false);
                    // Only the bits kept by & 14 are passed on to the content.
                    binaryLambda.invoke(composer, i3 & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                BinaryLambda binaryLambda2 = (BinaryLambda) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                binaryLambda2.getClass();
                int i4 = (intValue & 6) == 0 ? intValue | (composer2.changed(binaryLambda2) ? 4 : i) : intValue;
                if (composer2.shouldExecute(i4 & 1, (i4 & 19) == 18 ? false : z)) {
                    // Here emptiness is judged on the annotated text inside the TextFieldValue.
                    if (((TextFieldValue) state.getValue()).annotated.text.length() == 0) {
                        composer2.startReplaceableGroup(1500751752);
                        TextRenderer2.drawText("Text", null, SpanStyle.DEFAULT, PackingKt.stringResource(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer2, 24966, 0, 262122);
                    } else {
                        composer2.startReplaceableGroup(-721285009);
                    }
                    composer2.endGroup(false);
                    binaryLambda2.invoke(composer2, i4 & 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
        }

        return unit;
    }
}
