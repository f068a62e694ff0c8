package unnamed;

import java.lang.reflect.Method;

/**
 * Where Equality's padding forms meet Compose foundation's padding element, which UI2's
 * ModifierUtils.padding(modifier, start, top, end, bottom, mask) builds. Until that class is in
 * the tree the call is looked up by name, so the Intrinsics holder compiles on its own; once it
 * is, padding(...) can call ModifierUtils.padding directly.
 */
final class Paddings {
    private static Method target;

    private Paddings() {
    }

    /** modifier followed by padding of the given dp on each side. */
    static Modifier2 padding(Object modifier, float start, float top, float end, float bottom) {
        try {
            Method m = target;
            if (m == null) {
                Class<?> utils = Class.forName("unnamed.ModifierUtils");
                for (Method candidate : utils.getMethods()) {
                    Class<?>[] p = candidate.getParameterTypes();
                    if (candidate.getName().equals("padding") && p.length == 6 && p[1] == float.class && p[5] == int.class
                            && p[0].isInstance(modifier)) {
                        m = candidate;
                        break;
                    }
                }
                if (m == null) {
                    throw new IllegalStateException("ModifierUtils.padding(modifier, start, top, end, bottom, mask) is missing");
                }
                target = m;
            }
            return (Modifier2) m.invoke(null, modifier, start, top, end, bottom, 0);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("padding", cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("padding", e);
        }
    }
}
