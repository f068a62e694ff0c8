// Stand-in for androidx.lifecycle.ViewModelProvider: get(class, key) hands back the store's view
// model under key when it is of that class, else makes one with the factory and stores it.
package unnamed;

public class NodeSet {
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
