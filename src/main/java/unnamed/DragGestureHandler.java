/*
 * Composes a box around the stored content lambda. The box's modifier starts from the stored
 * modifier and shape, a color resolved from the long and minWidth, and maxWidth converted through
 * the current density's z. A remembered semantics block and a remembered pointer handler are then
 * added. Next the node is created or reused, and its policy, locals, key hash and modifier are
 * written. Only after that is the content composed, and q(true) closes the node. When the
 * composer's O check fails, only R is called.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements BinaryLambda {

    public final Modifier2 contentModifier;
    public final float maxWidth;
    public final float minWidth;
    public final OutlineShape pointerState;
    public final long offsetX;
    public final ep onDrag;


    public DragGestureHandler(Modifier2 modifier2, OutlineShape shape, long j, float f, float f2, ep content) {
        this.contentModifier = modifier2;
        this.pointerState = shape;
        this.offsetX = j;
        this.minWidth = f;
        this.maxWidth = f2;
        this.onDrag = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        hi0 composer = (hi0) obj;
        int intValue = ((Number) obj2).intValue();
        boolean execute = composer.O(intValue & 1, (intValue & 3) != 2);
        kotlin.Unit unit = ve2.a;
        if (execute) {
            long j = this.offsetX;
            float f2 = this.minWidth;
            long color = SurfaceStyling.resolveColor(j, f2, composer);
            Object density = composer.k(Locals.density);
            float f = this.maxWidth;
            // maxWidth reaches the decoration only after the density conversion, so the decorated
            // modifier gets the converted value rather than the raw float.
            float scaled = ((sx) density).z(f);
            Modifier2 decorated = SurfaceStyling.decorate(this.contentModifier, this.pointerState, color, scaled);
            Object semanticsBlock = composer.L();
            EmptySlot empty = ComposerConstants.empty;
            // L returns the remembered slot value. The semantics block is built and stored with f0
            // only while the slot still holds the empty marker, so later recompositions reuse the
            // same instance.
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsBlock((byte) 17);
                composer.f0(semanticsBlock);
            }
            Modifier2 withSemantics = SemanticsModifiers.apply(decorated, false, (ValueCallback) semanticsBlock);
            Object handler = composer.L();
            // The pointer handler uses the same remember pattern. Passing unit as the pointerInput
            // key means the key never changes between compositions.
            if (handler == empty) {
                handler = PointerHandlers.handler;
                composer.f0(handler);
            }
            Modifier2 pointered = PointerInputs.pointerInput(withSemantics, unit, (PointerInputEventHandler) handler);
            LayoutPolicy policy = BoxPolicies.policyFor(Keys.defaultAlignment, true);
            int keyHash = ThreadContextHelper.keyHash(composer);
            StateHolder holder = composer.m();
            Modifier2 resolved = Equality.resolve(composer, pointered);
            ThemeHolder.shared.getClass();
            composer.Z();
            // Z must run first. S then selects between creating a fresh node from the factory and
            // reusing the current one with i0.
            if (composer.S) {
                composer.l(Frame.nodeFactory);
            } else {
                composer.i0();
            }
            Results.update(Keys.setPolicy, composer, policy);
            Results.update(Keys.setLocals, composer, holder);
            NodeLambda hashSetter = Keys.setKeyHash;
            // The key hash is written only while S is set or when the remembered value differs
            // from it, which skips identical rewrites.
            if (composer.S || !Equality.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                GeometryUtil.storeHash(keyHash, composer, keyHash, hashSetter);
            }
            Results.update(Keys.setModifier, composer, resolved);
            // The content is composed after every node property is set. The following q(true)
            // closes the node opened after Z.
            this.onDrag.h(composer, 0);
            composer.q(true);
            return unit;
        }
        composer.R();
        return unit;
    }
}
