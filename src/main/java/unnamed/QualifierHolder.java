package unnamed;

/**
 * BackHandler as the main screen calls it: body.handle(enabled, onBack, composer, changed). While
 * the call is in the composition and enabled, a back press runs the latest onBack instead of the
 * activity's default. The callback is registered with the activity's back dispatcher (the activity
 * behind LocalContext) and removed when the call leaves the composition.
 */
public class QualifierHolder implements ContentBlock {
    public QualifierHolder() {
    }

    public void handle(boolean enabled, Object onBack, Object composer, int changed) {
        UiComposer c = UiComposer.of(composer);
        MutableStateImpl currentOnBack = NodeInvalidator.rememberUpdatedState(onBack, c);
        Object remembered = c.rememberedValue();
        EnabledState callback;
        if (remembered == EmptySentinel.INSTANCE) {
            kotlin.jvm.functions.Function0<Object> runLatest = () -> ComposeBridge.function0(currentOnBack.getValue()).invoke();
            callback = new EnabledState(enabled, runLatest);
            c.updateRememberedValue(callback);
        } else {
            callback = (EnabledState) remembered;
        }
        kotlin.jvm.functions.Function0<Object> syncEnabled = () -> {
            callback.setEnabled(enabled);
            return kotlin.Unit.INSTANCE;
        };
        yd2.sideEffect(null, syncEnabled, c);
        EnabledHost dispatcher = dispatcherOf(c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
        if (dispatcher != null) {
            kotlin.jvm.functions.Function1<Object, Object> register = scope -> {
                dispatcher.addCallback(callback);
                androidx.compose.runtime.DisposableEffectResult result = callback::remove;
                return result;
            };
            yd2.c(dispatcher, register, c);
        }
    }

    /** The back dispatcher of the activity behind context, or null outside an app activity. */
    static EnabledHost dispatcherOf(Object context) {
        Object current = context;
        while (current instanceof android.content.ContextWrapper) {
            if (current instanceof BaseActivity) {
                return ((BaseActivity) current).getOnBackPressedDispatcher();
            }
            current = ((android.content.ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
