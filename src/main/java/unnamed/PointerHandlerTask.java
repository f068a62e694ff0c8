package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The block SuspendingPointerInputNode launches on its first frame (kind 1): runs the node's
 * pointerInputHandler with the node as its pointer scope, until it returns or the job is cancelled.
 * The app's handlers take the node under the app's scope name (their invoke(scope, continuation)),
 * so the handler's invoke whose first parameter accepts the node is called.
 */
public final class PointerHandlerTask implements BinaryLambda {
    public final SuspendingPointerInputNode node;
    public final Object continuation;
    public final byte kind;

    public PointerHandlerTask(SuspendingPointerInputNode node, Object continuation, byte kind) {
        this.node = node;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        PointerInputEventHandler handler = node.pointerInputHandler;
        java.lang.reflect.Method target = null;
        for (java.lang.reflect.Method method : handler.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals("invoke") && params.length == 2 && params[0].isInstance(node)
                    && params[1].isInstance(continuation)) {
                target = method;
                break;
            }
        }
        if (target == null) {
            // Compose UI's own PointerInputScope can't be implemented here (its members have
            // mangled names), so a handler that only takes that scope can't run on this node.
            throw new IllegalStateException("Pointer handler " + handler + " takes no scope this stand-in can give");
        }
        try {
            target.setAccessible(true);
            return target.invoke(handler, node, continuation);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw CoroutineBridge.rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
