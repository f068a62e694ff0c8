package unnamed;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Objects;

/**
 * kotlin.jvm.internal.CallableReference: a reference to a member (receiver::name) or a top-level
 * function (Owner::name), with the owner class, the name and the JVM signature it was compiled
 * against. Calling it calls that method: on the bound receiver, or statically on the owner when
 * nothing is bound. Two references are equal when they name the same member of the same receiver,
 * as in Kotlin (Compose relies on that to keep remembered references).
 */
public abstract class CallableRef implements ReflectedCallable, Serializable {
    /** The receiver of a reference that is not bound to one. */
    public static final Object NO_RECEIVER = new Object();

    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    private transient Method method;

    protected CallableRef(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public Class getOwner() {
        return owner;
    }

    public int getFlags() {
        return flags;
    }

    /** Calls the referenced method with the arguments and returns its result (Unit for void). */
    protected final Object call(Object... args) {
        boolean bound = receiver != NO_RECEIVER;
        Method target = method;
        if (target == null) {
            target = find(bound ? receiver.getClass() : owner, args, bound);
            method = target;
        }
        try {
            Object result = target.invoke(bound ? receiver : null, args);
            return target.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method find(Class type, Object[] args, boolean bound) {
        // The Kotlin name may carry a module suffix ("value$model"); the Java method is "value".
        int suffix = name.indexOf('$');
        String base = suffix > 0 ? name.substring(0, suffix) : name;
        Method fallback = null;
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(base) || m.getParameterCount() != args.length
                        || Modifier.isStatic(m.getModifiers()) == bound || m.isBridge()) {
                    continue;
                }
                if (accepts(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    return m;
                }
                if (fallback == null) {
                    fallback = m;
                }
            }
        }
        if (fallback != null) {
            fallback.setAccessible(true);
            return fallback;
        }
        throw new IllegalStateException("No method " + name + signature + " on " + type.getName());
    }

    private static boolean accepts(Class[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Object arg = args[i];
            Class t = types[i];
            if (arg == null) {
                if (t.isPrimitive()) {
                    return false;
                }
                continue;
            }
            if (t.isPrimitive()) {
                t = box(t);
            }
            if (!t.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class box(Class t) {
        if (t == int.class) {
            return Integer.class;
        }
        if (t == long.class) {
            return Long.class;
        }
        if (t == double.class) {
            return Double.class;
        }
        if (t == float.class) {
            return Float.class;
        }
        if (t == boolean.class) {
            return Boolean.class;
        }
        if (t == char.class) {
            return Character.class;
        }
        if (t == byte.class) {
            return Byte.class;
        }
        if (t == short.class) {
            return Short.class;
        }
        return Void.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallableRef)) {
            return false;
        }
        CallableRef ref = (CallableRef) other;
        return Objects.equals(name, ref.name) && Objects.equals(signature, ref.signature) && flags == ref.flags
                && Objects.equals(receiver, ref.receiver) && Objects.equals(owner, ref.owner);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + Objects.hashCode(name)) * 31 + Objects.hashCode(signature);
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
