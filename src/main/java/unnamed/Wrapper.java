package unnamed;

import android.view.View;

import java.util.Collection;

/**
 * The onDispose of the app's DisposableEffects (androidx.compose.runtime.DisposableEffectResult):
 * each kind undoes what its effect did when it left the composition:
 * 0 the child leaves its node's children, 1 the value leaves the subscription's channel,
 * 3 the listener leaves the handler's listeners, 4 the animation leaves the transition's
 * animations, 5 the item leaves the handler's items, 6 the view binder is unbound from the view.
 */
public final class Wrapper implements androidx.compose.runtime.DisposableEffectResult {
    public final Object owner;
    public final Object value;
    public final byte kind;

    public Wrapper(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                removeFrom("children");
                return;
            case 1:
                removeFrom("channel");
                return;
            case 3:
                removeFrom("listeners");
                return;
            case 4:
                removeFrom("animations");
                return;
            case 5:
                removeFrom("items");
                return;
            case 6:
                ((ViewBinder) owner).unbind((View) value);
                return;
            default:
                throw new IllegalStateException("Unknown dispose kind " + kind);
        }
    }

    // The owners' classes belong to other parts; their collections are found by field name.
    private void removeFrom(String field) {
        if (owner == null) {
            return;
        }
        Object collection;
        try {
            collection = owner.getClass().getField(field).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getClass().getName() + " has no public " + field, e);
        }
        if (collection instanceof Collection) {
            ((Collection<?>) collection).remove(value);
            return;
        }
        try {
            collection.getClass().getMethod("remove", Object.class).invoke(collection, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot remove from " + field + " of " + owner, e);
        }
    }
}
