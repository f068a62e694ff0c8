// Stand-in for an R8-merged holder of Compose foundation functions (UiKit): Arrangement.Top/Start,
// Modifier.clickable, Modifier.pointerInput for the viewport, and the feature editor side panel.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public class UiKit {
    public static final ArrangementSpec ARRANGE_TOP = Arrangements.TOP;
    public static final ArrangementSpec ARRANGE_START = Arrangements.START;

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); bit 0 of defaults: enabled left out. */
    public static Modifier2 clickable(Object modifier, boolean enabled, Object onClickLabel, Object onClick, int defaults) {
        return MatSupport.clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }

    /** Modifier.clickable(interactionSource, indication, onClick) with everything else defaulted. */
    public static Modifier2 clickableWithIndication(Object modifier, Object interactionSource, Object onClick, int defaults) {
        return MatSupport.clickable(modifier, true, onClick);
    }

    /** Modifier.pointerInput(Unit, handler): the viewport's gesture handler. */
    public static Modifier2 viewportInput(Object modifier, Object handler) {
        return MatSupport.modifier(modifier).then(new MatPointerInputElement(kotlin.Unit.INSTANCE, null, (PointerInputEventHandler) handler));
    }

    /**
     * The panel of the tool being edited (the app's ItemEditorContent: the tool's own
     * settings, Cancel and Done). maxHeight bounds the tool's settings, which scroll (no bound when
     * bit 1 of defaults leaves it out).
     */
    public static void featureEditorPanel(SketchEditor sketch, float maxHeight, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        Object tool = sketch.getEditedFeature();
        c.startReplaceGroup(tool instanceof Feature ? 1183701 : 1183702);
        if (tool instanceof Feature) {
            new ItemEditorContent((defaults & 2) != 0 ? Float.NaN : maxHeight, sketch, (Feature) tool).invoke(c, 1);
        }
        c.endGroup(false);
    }
}
