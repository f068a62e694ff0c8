// Stand-in for Compose UI's Modifier.Node (androidx.compose.ui.Modifier.Node): one node of a layout
// node's modifier chain, created by an element (l51) and kept across recompositions while the
// element at its place stays of the same class. Nodes are linked outermost (head) to innermost.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class ModifierNode {
    /** The next node further out, or null for the head. */
    public ModifierNode parent;
    /** The next node further in, or null for the tail. */
    public ModifierNode child;
    /** The layout node whose chain holds this node while attached. */
    public Frame layoutNode;
    public boolean attached;
    /** The element that created or last updated this node. */
    public l51 element;
    /** The node itself (Compose's DelegatableNode.node); a delegating node's delegates point at it. */
    public ModifierNode node = this;
    /** Kind bits of the node (Compose's kindSet); 0x200 marks an approach-measure node, never set here. */
    public int flags;
    private CoroutineScope scope;

    /** The node itself (Compose's DelegatableNode.node). */
    public ModifierNode getNode() {
        return this;
    }

    public final boolean isAttached() {
        return attached;
    }

    /** Whether changes of the element invalidate the node's phases on their own. */
    public boolean getShouldAutoInvalidate() {
        return true;
    }

    public boolean E0() {
        return getShouldAutoInvalidate();
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Scope of coroutines that run while the node is attached; cancelled on detach. */
    public final CoroutineScope coroutineScope() {
        if (scope == null) {
            CoroutineContext context = layoutNode != null && layoutNode.owner != null
                    ? layoutNode.owner.coroutineContext()
                    : (CoroutineContext) kotlinx.coroutines.Dispatchers.getUnconfined();
            Job parentJob = (Job) context.get(Job.Key);
            scope = CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job(parentJob)));
        }
        return scope;
    }

    public final CoroutineScope getCoroutineScope() {
        return coroutineScope();
    }

    public final CoroutineScope getScope() {
        return coroutineScope();
    }

    final void attach(Frame node) {
        layoutNode = node;
        attached = true;
        onAttach();
    }

    final void detach() {
        onReset();
        onDetach();
        attached = false;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, new java.util.concurrent.CancellationException("The Modifier.Node was detached"));
            scope = null;
        }
        layoutNode = null;
    }

    // Invalidation of the owning layout node's phases.
    public final void invalidateMeasurement() {
        if (layoutNode != null) {
            layoutNode.invalidateMeasure();
        }
    }

    public final void invalidatePlacement() {
        if (layoutNode != null) {
            layoutNode.invalidateLayout();
        }
    }

    public final void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.invalidateDraw();
        }
    }

    public final void invalidateSemantics() {
        invalidateDraw();
    }

    public final Frame requireLayoutNode() {
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public final AndroidComposeView requireOwner() {
        AndroidComposeView owner = requireLayoutNode().owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    public final Density requireDensity() {
        return requireLayoutNode().getDensity();
    }

    public final LayoutDirection2 requireLayoutDirection() {
        return requireLayoutNode().getLayoutDirection();
    }

    // Color(argb) and Arrangement.Start under the names the sculpt panel reads them by.
    public static long colorOf(long argb) {
        return ColorValue.fromArgb(argb);
    }

    public static final ArrangementSpec DEFAULT_ARRANGEMENT = Arrangements.START;
    /** The same start arrangement under the name the Start screen's rows read. */
    public static final ArrangementSpec rowArrangement = Arrangements.START;

    // The app's panel rows under the name its tool panels call them by (see SettingFields).
    public static void NumberField(String label, double value, String unit, boolean signed, Object modifier,
            Function1Action onChange, Object composer, int changed, int defaults) {
        SettingFields.NumberField(label, value, unit, signed, modifier, onChange, composer, changed, defaults);
    }

    public static void CheckboxField(String label, boolean checked, Function1Action onChange, Object composer, int changed) {
        SettingFields.CheckboxField(label, checked, onChange, composer, changed);
    }

    // The tool panels under the names their restart lambdas (ComposeLambdaDispatcher) call; see ToolMenus.
    public static void ThreadStateMenu(SketchEditor editor, ThreadState tool, Composer composer, int changed) {
        ToolMenus.ThreadStateMenu(editor, tool, composer, changed);
    }

    public static void FastenerMenu(SketchEditor editor, FastenerModel tool, Composer composer, int changed) {
        ToolMenus.FastenerMenu(editor, tool, composer, changed);
    }

    public static void CombineMenu(SketchEditor editor, CombineNode tool, Composer composer, int changed) {
        ToolMenus.CombineMenu(editor, tool, composer, changed);
    }

    public static void ScaleMenu(SketchEditor editor, ScaleTransform tool, Composer composer, int changed) {
        ToolMenus.ScaleMenu(editor, tool, composer, changed);
    }

    public static void DrawLineMenu(SketchEditor editor, DrawLineTool tool, Composer composer, int changed) {
        ToolMenus.DrawLineMenu(editor, tool, composer, changed);
    }

    public static void EraseMenu(SketchEditor editor, EraseTool tool, Composer composer, int changed) {
        ToolMenus.EraseMenu(editor, tool, composer, changed);
    }

    public static void MoveScaleMenu(SketchEditor editor, MoveScaleToolState tool, Composer composer, int changed) {
        ToolMenus.MoveScaleMenu(editor, tool, composer, changed);
    }

    public static void ExtrudeMenu(SketchEditor editor, ExtrudeFeature feature, Composer composer, int changed) {
        ToolMenus.ExtrudeMenu(editor, feature, composer, changed);
    }

    public static void AxisMenu(SketchEditor editor, AxisTool tool, Composer composer, int changed) {
        ToolMenus.AxisMenu(editor, tool, composer, changed);
    }

    public static void AlignMenu(SketchEditor editor, AlignToolState tool, Composer composer, int changed) {
        ToolMenus.AlignMenu(editor, tool, composer, changed);
    }

    public static void FaceSelectionMenu(SketchEditor editor, FaceSelectionStep tool, Composer composer, int changed) {
        ToolMenus.FaceSelectionMenu(editor, tool, composer, changed);
    }

    public static void LineSegmentMenu(SketchEditor editor, LineSegmentModel tool, Composer composer, int changed) {
        ToolMenus.LineSegmentMenu(editor, tool, composer, changed);
    }

    public static void ChamferFilletMenu(SketchEditor editor, ChamferFilletFeature tool, Composer composer, int changed) {
        ToolMenus.ChamferFilletMenu(editor, tool, composer, changed);
    }

    public static void IntersectMenu(IntersectMode current, Function1Action onSelect, Composer composer, int changed) {
        ToolMenus.IntersectMenu(current, onSelect, composer, changed);
    }

    public static void CanvasMenu(SketchEditor editor, CanvasElement tool, Composer composer, int changed) {
        ToolMenus.CanvasMenu(editor, tool, composer, changed);
    }

    public static void PointMenu(SketchEditor editor, PointNode tool, Composer composer, int changed) {
        ToolMenus.PointMenu(editor, tool, composer, changed);
    }

    public static void HoleMenu(SketchEditor editor, HoleFeature tool, Composer composer, int changed) {
        ToolMenus.HoleMenu(editor, tool, composer, changed);
    }

    public static void SplitMenu(SketchEditor editor, SplitFeatureModel tool, Composer composer, int changed) {
        ToolMenus.SplitMenu(editor, tool, composer, changed);
    }

    public static void CoilMenu(SketchEditor editor, CoilNodeFactory tool, Composer composer, int changed) {
        ToolMenus.CoilMenu(editor, tool, composer, changed);
    }

    // The drawing sheet and parameters panels' pieces under the names those panels
    // (SheetSettingsContent) call them by: Arrangement.Start, the row of choices (SettingFields'
    // ChoiceRow: a tap gives onChoose the index) and a parameter's expression field.
    public static final ArrangementSpec start = Arrangements.START;

    public static void choiceRow(java.util.List labels, int selected, ValueCallback onChoose, Object composer, int changed) {
        SettingFields.ChoiceRow(labels, selected, onChoose, composer, changed);
    }

    public static void parameterField(String label, double value, String unit, boolean signed, String expression,
            java.util.Map variables, Object modifier, Function2 onChange, Object composer, int changed, int defaults) {
        SettingFields.parameterField(label, value, unit, signed, expression, variables, modifier, onChange, composer, changed, defaults);
    }
}
