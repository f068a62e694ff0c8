package unnamed;

/**
 * R8-merged holder. Here: kotlinx.coroutines' handleCoroutineException (an uncaught coroutine
 * failure goes to the context's CoroutineExceptionHandler, else to the thread's uncaught-exception
 * handler) and Arrangement.Start for the row policies that name it here.
 */
public abstract class CommonSupport {
    /**
     * Arrangement.Start: Arrangements.START, read by name so that this holder (which the coroutine
     * classes need) does not depend on the layout classes compiling.
     */
    public static final Object START = arrangement("START");

    private static Object arrangement(String name) {
        try {
            return Class.forName("unnamed.Arrangements").getField(name).get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    protected CommonSupport() {
    }

    public static void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        if (exception instanceof java.util.concurrent.CancellationException) {
            return;
        }
        kotlinx.coroutines.CoroutineExceptionHandler handler = context != null ? context.get(kotlinx.coroutines.CoroutineExceptionHandler.Key) : null;
        if (handler != null) {
            try {
                handler.handleException(context, exception);
                return;
            } catch (Throwable handlerFailure) {
                if (handlerFailure != exception) {
                    RuntimeException combined = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                    combined.addSuppressed(exception);
                    exception = combined;
                }
            }
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaught = thread.getUncaughtExceptionHandler();
        if (uncaught != null) {
            uncaught.uncaughtException(thread, exception);
        } else {
            exception.printStackTrace();
        }
    }

    /** handleCoroutineException under the name CoroutineBase uses. */
    public static void resumeInContext(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        handleCoroutineException(context, exception);
    }

    /**
     * material3's HorizontalDivider(modifier, thickness, color): a full-width line, thickness dp
     * high, filled with color.
     */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        Modifier2 line = SizeModifiers.fillWidth(modifier).then(new DimensionsElement(Float.NaN, thickness, Float.NaN, thickness, true));
        Spacers.spacer(Widgets.background(line, color, null), composer, changed);
    }

    /**
     * A one-of-several choice (Settings' Layout and Display detail): a row of chips, one per label,
     * with the one at selected marked; tapping a chip calls onSelect with its index (an Integer).
     * A selected index outside the labels marks none.
     */
    public static void optionSelector(java.util.List labels, int selected, Object onSelect, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        Modifier2 row = ModifierUtils.padding(SizeModifiers.fillWidth(null), 0.0f, 4.0f, 0.0f, 4.0f, 0);
        MatSupport.row(c, row, new Spacing(8.0f, null), BiasAlignment.CENTER, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
                for (int i = 0; i < labels.size(); i++) {
                    Integer index = i;
                    Chips.chip(String.valueOf(labels.get(i)), i == selected, (kotlin.jvm.functions.Function0<Object>) () -> {
                        MatSupport.call1(onSelect, index);
                        return kotlin.Unit.INSTANCE;
                    }, innerComposer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
