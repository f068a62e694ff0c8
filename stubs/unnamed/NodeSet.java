// Stand-in for androidx.lifecycle.ViewModelProvider: get(class, key) hands back the store's view
// model under key when it is of that class, else makes one with the factory and stores it. The
// same name is also the set of drag-and-drop nodes interested in a drag (no-argument form: an
// ordered set of nodes, iterable).
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class NodeSet implements Iterable<Object> {
    private final LinkedHashSet<Object> nodes = new LinkedHashSet<>();

    /** An empty node set. */
    public NodeSet() {
        this.store = null;
        this.factory = null;
        this.extras = null;
    }

    public final boolean add(Object node) {
        return nodes.add(node);
    }

    public final boolean remove(Object node) {
        return nodes.remove(node);
    }

    public final boolean contains(Object node) {
        return nodes.contains(node);
    }

    public final void clear() {
        nodes.clear();
    }

    public final boolean isEmpty() {
        return nodes.isEmpty();
    }

    public final int size() {
        return nodes.size();
    }

    @Override
    public final Iterator<Object> iterator() {
        return nodes.iterator();
    }

    public final ModelStore store;
    public final DefaultModelFactory factory;
    public final ViewModelExtras extras;

    public NodeSet(ModelStore store, DefaultModelFactory factory, ViewModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** modelClass is a ClassRef (a Kotlin class reference) or a Class. */
    public Object get(Object classRef, String key) {
        Class<?> modelClass = javaClassOf(classRef);
        Object existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return existing;
        }
        MutableViewModelExtras creationExtras = new MutableViewModelExtras(extras != null ? extras : EmptyExtras.instance);
        creationExtras.set(FactoryKeys.viewModelKey, key);
        Object model = factory.create(modelClass, creationExtras);
        store.put(key, model);
        return model;
    }

    /** The Java class behind a Kotlin class reference. */
    static Class<?> javaClassOf(Object classRef) {
        if (classRef instanceof Class) {
            return (Class<?>) classRef;
        }
        if (classRef instanceof kotlin.jvm.internal.ClassBasedDeclarationContainer) {
            return ((kotlin.jvm.internal.ClassBasedDeclarationContainer) classRef).getJClass();
        }
        for (String name : new String[]{"getJClass", "getJavaClass", "jClass"}) {
            try {
                Object value = classRef.getClass().getMethod(name).invoke(classRef);
                if (value instanceof Class) {
                    return (Class<?>) value;
                }
            } catch (ReflectiveOperationException ignored) {
                // try the next spelling
            }
        }
        for (java.lang.reflect.Field field : classRef.getClass().getFields()) {
            if (field.getType() == Class.class) {
                try {
                    return (Class<?>) field.get(classRef);
                } catch (IllegalAccessException ignored) {
                    // not readable
                }
            }
        }
        throw new IllegalArgumentException("Not a class reference: " + classRef);
    }
}
