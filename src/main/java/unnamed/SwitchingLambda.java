/*
 * Packs two captured values and an int so that one class can serve many two-argument callbacks,
 * with kind choosing the call. The two-argument invoke treats its first argument as the composer
 * and checks the Integer second argument only for null. It then forwards first, second and
 * UnsignedKt.I(index | 1) to the panel or helper that kind names. The no-argument invoke serves
 * only kinds 11 and 12, with a different meaning there. The two-argument constructor leaves second
 * null and index 0.
 */
package unnamed;

import java.util.List;

public final class SwitchingLambda implements BinaryLambda, Action2 {
    public final byte kind;
    public final Object second;
    public final Object first;
    public final int index;

    /**
     * Fixes kind 12 and puts content in second and function2 in first, the same places case 12 of
     * invoke casts them back from.
     */
    public SwitchingLambda(Content content, Function2 function2, int index) {
        this.kind = 12;
        this.second = content;
        this.first = function2;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.a;
        Object obj3 = this.first;
        final int i = this.index;
        final Object obj4 = this.second;
        switch (this.kind) {
            case 0:
                final Function1Action function1Action = (Function1Action) obj3;
                final Content content = (Content) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the flag goes first, followed by the action, the composer and the content.
                CompositionHelpers.a(UnsignedKt.I(i | 1), function1Action, composer, content);
                return unit;
            case 1:
                // This branch casts the composer to hi0 rather than Composer, and renderText takes
                // the flag last.
                final nb annotatedString = (nb) obj3;
                final List list = (List) obj4;
                hi0 composer2 = (hi0) obj;
                ((Integer) obj2).getClass();
                AnnotatedTextRenderer.renderText(annotatedString, list, composer2, UnsignedKt.I(i | 1));
                return unit;
            case 2:
                final Modifier2 modifier2 = (Modifier2) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                modifier2.f(obj4, composer3, UnsignedKt.I(i) | 1);
                return unit;
            case 3:
                final ComposeNode composeNode = (ComposeNode) obj3;
                final Function2 function2 = (Function2) obj4;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CompositionHelpers.h(composeNode, function2, composer4, UnsignedKt.I(i | 1));
                return unit;
            case 4:
                final ComposeNode[] composeNodes = (ComposeNode[]) obj3;
                final Modifier2 modifier3 = (Modifier2) obj4;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                CompositionHelpers.i(composeNodes, modifier3, composer5, UnsignedKt.I(i | 1));
                return unit;
            case 5:
                final SketchEditor sketchEditor = (SketchEditor) obj3;
                final DesignCommands designCommands = (DesignCommands) obj4;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditorPanels.v(sketchEditor, designCommands, composer6, UnsignedKt.I(i | 1));
                return unit;
            case 6:
                final DocumentState documentState = (DocumentState) obj3;
                final DesignCommands designCommands2 = (DesignCommands) obj4;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditorPanels.n(documentState, designCommands2, composer7, UnsignedKt.I(i | 1));
                return unit;
            case 7:
                final CoroutineState coroutineState = (CoroutineState) obj3;
                final List list2 = (List) obj4;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ToolPanels.i(coroutineState, list2, composer8, UnsignedKt.I(i | 1));
                return unit;
            case 8:
                final CoroutineState coroutineState2 = (CoroutineState) obj3;
                final ModifierChain modifierChain = (ModifierChain) obj4;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ToolPanels.o(coroutineState2, modifierChain, composer9, UnsignedKt.I(i | 1));
                return unit;
            case 9:
                final CoroutineState coroutineState3 = (CoroutineState) obj3;
                final Logger2 logger = (Logger2) obj4;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                ToolPanels.g(coroutineState3, logger, composer10, UnsignedKt.I(i | 1));
                return unit;
            case 10:
                final String text = (String) obj3;
                final Modifier2 modifier4 = (Modifier2) obj4;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                ToolPanels.h(text, modifier4, composer11, UnsignedKt.I(i | 1));
                return unit;
            case 11:
                final CoroutineState coroutineState4 = (CoroutineState) obj3;
                final RoundingSettings roundingSettings = (RoundingSettings) obj4;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                ToolPanels.r(coroutineState4, roundingSettings, composer12, UnsignedKt.I(i | 1));
                return unit;
            case 12:
                final Content content2 = (Content) obj4;
                final Function2 function22 = (Function2) obj3;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                ThreadContextHelper.c(content2, function22, composer13, UnsignedKt.I(i | 1));
                return unit;
            default:
                // Any kind outside 0 to 12, negative bytes included, lands here and passes second
                // through as it is.
                final FallbackHandler fallbackHandler = (FallbackHandler) obj3;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                fallbackHandler.a(obj4, composer14, UnsignedKt.I(i | 1));
                return unit;
        }
    }

    /**
     * The caller picks kind, so first and second must fit that branch's casts, or invoke throws
     * ClassCastException.
     */
    public SwitchingLambda(Object obj, Object obj2, int n, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.index = n;
    }
    /**
     * The tool panel's actions (used as an Action2): kind 11 flips the open state held in
     * first, kind 12 closes the panel.
     */
    public SwitchingLambda(Object state, byte kind) {
        this.kind = kind;
        this.first = state;
        this.second = null;
        this.index = 0;
    }

    @Override
    public final Object invoke() {
        MutableState open = (MutableState) this.first;
        if (this.kind == 11) {
            // Boolean.TRUE.equals counts null or any non-Boolean as false, so a null state flips
            // to true and true flips to false.
            open.setValue(!Boolean.TRUE.equals(open.getValue()));
        } else if (this.kind == 12) {
            open.setValue(Boolean.FALSE);
        } else {
            // Every kind except 11 and 12 throws here, including the kinds the two-argument invoke
            // handles.
            throw new IllegalStateException("SwitchingLambda kind " + this.kind + " is not an action");
        }
        return Unit.INSTANCE;
    }
}
