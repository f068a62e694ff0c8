// Stand-in for helpers R8 merged under one name: Compose UI's AndroidView(factory, modifier, update)
// (showMain: an Android view in the layout-node tree, made by factory from the LocalContext, held by
// a ViewHost), kotlinx.coroutines' launch$default (launch), and a text-field selection composable of
// foundation (draw) that the app's UI stand-ins do not have.
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class CommonKt {
    private CommonKt() {
    }

    /**
     * AndroidView(factory, modifier, update): the node is made once (factory(context) gives the
     * view); the modifier and the update block are set on its holder whenever they change, and the
     * update block runs again when state it reads changes. A null update does nothing.
     */
    public static void showMain(ValueCallback factory, Object modifier, ValueCallback update, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        Modifier2 materialized = hr0.A(c, MatSupport.modifier(modifier));
        c.Z();
        if (c.S) {
            c.l(ViewHost.constructor(context, factory));
        } else {
            c.i0();
        }
        kotlin.jvm.functions.Function2<Object, Object, Object> setModifier = (node, value) -> {
            ComposeKt.getHolderView((Frame) node).setModifier(value);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> setUpdate = (node, value) -> {
            ComposeKt.getHolderView((Frame) node).setUpdateBlock((ValueCallback) value);
            return kotlin.Unit.INSTANCE;
        };
        yd0.U(setModifier, c, materialized);
        yd0.U(setUpdate, c, update);
        c.q(true);
    }

    /** launch$default(scope, context, block, mask), as ComposeKt.launch. */
    public static LaunchedJob launch(kotlinx.coroutines.CoroutineScope scope, Object context, Object block, int mask) {
        return ComposeKt.launch(scope, context, block, mask);
    }

    /** A text-field selection composable of foundation over its TextFieldSelectionManager. */
    public static void draw(Object manager, UiComposer composer, int changed) {
        throw new UnsupportedOperationException("CommonKt.draw: foundation's text-field selection composable is not part of the UI stand-ins");
    }
}
