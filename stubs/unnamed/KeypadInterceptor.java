// Stand-in for Compose UI's InterceptPlatformTextInput as the calculator field uses it: the
// remembered value that the calculator content provides to the text fields inside it, saying whether
// the app's own keypad replaces the system keyboard (the keypad setting, `enabled`) and holding the
// state that hides the keypad's placeholder. It is the provided value itself (LOCAL provides it), so
// it goes to CompositionLocalProvider as it is.
package unnamed;

public final class KeypadInterceptor extends ComposeNode {
    /** What a text field reads to learn whether its input is intercepted; null outside a calculator. */
    public static final ProvidableLocal LOCAL = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> null, (byte) 0);

    /** The interceptor the text fields read (the provided value). */
    public static final class Interceptor {
        public final MutableState2 placeholderHidden;
        public final boolean enabled;

        Interceptor(MutableState2 placeholderHidden, boolean enabled) {
            this.placeholderHidden = placeholderHidden;
            this.enabled = enabled;
        }

        /**
         * Whether a focused field may open the system keyboard: not while the keypad replaces it,
         * unless the keypad was left for the system keyboard (its "abc" key hides it).
         */
        public boolean allowsSystemKeyboard() {
            return !enabled || (Boolean) placeholderHidden.getValue();
        }
    }

    public KeypadInterceptor(MutableState2 placeholderHidden, boolean enabled) {
        super(LOCAL.real.provides(new Interceptor(placeholderHidden, enabled)));
    }
}
