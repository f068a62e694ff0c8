/*
 * On platform levels below 28, passes an exception to the thread's uncaught-exception pre-handler,
 * which is fetched by reflection from Thread; on newer levels it does nothing. It sits in the
 * context under the exception-hook key. The reflective lookup runs once, and its outcome is cached
 * in _preHandler.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class LegacyUncaughtHandler extends ContextElement implements ExceptionHook {
    public LegacyUncaughtHandler() {
        super(ContextKeys.EXCEPTION_HOOK);
    }

    // Holds `this` until the pre-handler lookup has run, then the method or null.
    private volatile Object _preHandler = this;

    @Override
    public final void handleException(Context2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Object cached = this._preHandler;
            Thread.UncaughtExceptionHandler exceptionHandler = null;
            Method handler;
            // Any cached value other than this means the lookup has already run. A cached null
            // skips the invocation.
            if (cached != this) {
                handler = (Method) cached;
            } else {
                try {
                    handler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver. Anything else, or any thrown error, counts as no pre-handler.
                    if (!Modifier.isPublic(handler.getModifiers()) || !Modifier.isStatic(handler.getModifiers())) {
                        handler = null;
                    }
                } catch (Throwable th) {
                    handler = null;
                }
                this._preHandler = handler;
            }
            Object obj;
            if (handler != null) {
                obj = handler.invoke(null, new Object[0]);
            } else {
                obj = null;
            }
            if (obj instanceof Thread.UncaughtExceptionHandler) {
                exceptionHandler = (Thread.UncaughtExceptionHandler) obj;
            }
            if (exceptionHandler != null) {
                exceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
