/*
 * Builds the main activity's composable UI in two layers, chosen by the kind byte. The default
 * kind binds the Android view, registers a disposable effect, reads the binder's visibility flag
 * to pick a button style, and applies that theme around a kind-0 instance. Kind 0 emits one layout
 * node that fills its size and holds the main content panel and the logo image. Both kinds skip
 * their body when the change flags allow it. The logoVisible flag is passed from the outer layer
 * to the inner one unchanged.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rm.parrotmetric.MainActivity;
import com.rm.parrotmetric.R;

import java.util.WeakHashMap;

public final class MainActivityContent implements BinaryLambda {
    public final byte kind;
    public final MainActivity activity;
    public final boolean logoVisible;

    public MainActivityContent(MainActivity mainActivity, boolean z, byte b) {
        this.kind = b;
        this.activity = mainActivity;
        this.logoVisible = z;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int stability = MainActivity.stability;
        kotlin.Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        boolean z = this.logoVisible;
        switch (this.kind) {
            case 0:
                // The body runs unless the low two bits of the change flags equal 2; otherwise the
                // group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = LayoutModifiersKt.bothSizer;
                    MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(UiNodes.topStartAlignment, false);
                    // The composite key hash is written into the node below as an Integer.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.getLocalMap();
                    Modifier2 materialized = CoreUtils.materialize(composer, modifier);
                    ThemeHolder.instance.getClass();
                    // When inserting for the first time, a new node is created; on recomposition,
                    // the existing node is reused.
                    composer.startRestartGroup();
                    if (composer.inserting) {
                        composer.createNode(OneShotApplier.constructor);
                    } else {
                        composer.useNode();
                    }
                    // Sets the node's measure policy, local map, key hash and then its modifier,
                    // in that order.
                    RuntimeSupport.set(UiNodes.setMeasurePolicy, composer, measurePolicy);
                    RuntimeSupport.set(UiNodes.setLocalMap, composer, localMap);
                    Integer keyHash = hashCode;
                    RuntimeSupport.set(UiNodes.setCompositeKeyHash, composer, keyHash);
                    RuntimeSupport.updateNode(composer);
                    RuntimeSupport.set(UiNodes.setModifier, composer, materialized);
                    // The keyboard flag is true only when the configuration reports a QWERTY
                    // keyboard (keyboard == 2) that is not hidden (hardKeyboardHidden == 1).
                    // Title, subtitle and trailing text come from the activity's view model.
                    DesignPanels.showMainContent(ComposableLambdas.rememberComposableLambda(-269936484, new DispatchLambda2(mainActivity, (byte) 0), composer), mainActivity.getViewModel().getTitle(), mainActivity.getViewModel().subtitle, mainActivity.getViewModel().trailing, RuntimeSupport.painterResource(R.drawable.logo_full, composer), mainActivity.getResources().getConfiguration().keyboard == 2 && mainActivity.getResources().getConfiguration().hardKeyboardHidden == 1, BaseModifiers.clipMod, composer, 102765110);
                    // The logo is drawn with a visibility flag taken from this lambda's
                    // logoVisible.
                    PackingKt.logoImage(RuntimeSupport.painterResource(R.drawable.logo_full, composer), z, composer, 8);
                    // Closes the group opened by startRestartGroup above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    WeakHashMap weakHashMap = ViewBinder.bindings;
                    View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                    ViewBinder viewBinder = RectFactory.bind(view);
                    boolean changed = composer.changed(viewBinder) | composer.changed(view);
                    Object rememberedValue = composer.rememberedValue();
                    // A new action is built only if the binder or view changed, or if nothing is
                    // stored yet; otherwise the remembered one is kept.
                    if (changed || rememberedValue == EmptySlot.INSTANCE) {
                        rememberedValue = new CompositeAction(viewBinder, view, (byte) 25);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The effect is keyed on the binder, so a different binder disposes the old
                    // effect and starts a new one.
                    Effects.disposableEffect(viewBinder, (ValueCallback) rememberedValue, composer);
                    // The binder's visibility state selects the dark button style variant.
                    boolean booleanValue = ((Boolean) viewBinder.state.visible.getValue()).booleanValue();
                    // Wraps a kind-0 instance with the same activity and logo flag inside the
                    // resolved theme.
                    ComposeKt.themed(CalculatorLayout.darkButtonStyle.resolve(booleanValue), ComposableLambdas.rememberComposableLambda(-522471060, new MainActivityContent(mainActivity, z, (byte) 0), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
