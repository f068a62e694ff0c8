package unnamed;

/**
 * The design screen's held keys (EventQueue) as a CompositionLocal: the screen switcher provides the
 * screen's queue to the model screen composed below it. With no provider there is no queue (null).
 */
public final class StringsLocal {
    public static final ProvidableLocal current = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> null, (byte) 1);

    private StringsLocal() {
    }
}
