package unnamed;

/** rememberComposableLambda under another name; see {@link ContextOps}. */
public class pk2 extends ContextOps {
    protected pk2() {
    }

    /** A packed colour as the unsigned long it is (ULong's toLong): the same 64 bits. */
    public static long L(long packed) {
        return packed;
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) under its R8 name: see
     * ComposeUtils.animatedVisibility (read by name so this class does not depend on it compiling).
     */
    public static void c(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content, Object composer, int changed) {
        try {
            Class.forName("unnamed.ComposeUtils").getMethod("animatedVisibility", boolean.class, Object.class, Object.class, Object.class, Object.class,
                    Object.class, Object.class, int.class).invoke(null, visible, modifier, enter, exit, label, content, composer, changed);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
