/*
 * Decides whether an observer class is dispatched reflectively or through generated adapter
 * constructors, and memoizes the answer per class. resolveKind first looks for a generated adapter
 * class named after the observer. Failing that, it looks for methods annotated with
 * OnLifecycleEvent. If there are none, it merges the adapter lists of the class's observer
 * superclass and observer interfaces, and falls back to reflective dispatch as soon as any of them
 * is reflective. The two static maps are shared across all calls. instantiate invokes an adapter
 * constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves and caches how lifecycle observer classes are adapted:
 * 1 for reflective callbacks, 2 for generated adapters.
 */
@SuppressWarnings("unchecked")
public abstract class LifecycleAdapterResolver {
    /**
     * Maps an observer class to its resolved kind, an Integer. It is checked first, and early
     * returns also write to it.
     */
    public static final HashMap kindCache = new HashMap<>();
    /**
     * Maps a class to its list of adapter constructors. The list holds either the single
     * constructor of the class's own adapter or the merged lists of its supertypes.
     */
    public static final HashMap interfaceCache = new HashMap<>();

    /**
     * Checked failures from the reflective constructor call are rethrown as RuntimeExceptions that
     * wrap them.
     */
    public static void instantiate(Constructor constructor, LifecycleObserver object) {
        try {
            constructor.newInstance(object);
            // the created adapter is not usable as the expected type
            throw new ClassCastException();
        } catch (IllegalAccessException exception) {
            throw new RuntimeException(exception);
        } catch (InstantiationException exception) {
            throw new RuntimeException(exception);
        } catch (InvocationTargetException exception) {
            throw new RuntimeException(exception);
        }
    }

    public static int resolveKind(Class klass) {
        Integer kind = (Integer) kindCache.get(klass);
        if (kind != null) {
            return kind;
        }
        int type = 1;
        String canonicalName = klass.getCanonicalName();
        // getCanonicalName returns null for anonymous and local classes, so no adapter name can be
        // built and the class is recorded as reflective.
        if (canonicalName == null) {
            kindCache.put(klass, 1);
            return 1;
        }

        Constructor constructor = null;
        try {
            // Resolve package name for the adapter lookup
            String pkg;
            Package classPackage = klass.getPackage();
            String fullCanonicalName = klass.getCanonicalName();
            if (classPackage != null) {
                pkg = classPackage.getName();
            } else {
                pkg = "";
            }
            // Remove the package portion to get the nested class path
            String simpleName;
            // Removes the package and its dot. For example, package a.b with canonical name
            // a.b.Outer.Inner leaves Outer.Inner, which leads to the binary name
            // a.b.Outer_Inner_LifecycleAdapter.
            if (!pkg.isEmpty()) {
                simpleName = fullCanonicalName.substring(pkg.length() + 1);
            } else {
                simpleName = fullCanonicalName;
            }
            // Adapter class name convention: Outer_Inner_LifecycleAdapter
            String adapterClassName = StringReplace.replace(simpleName, ".", "_").concat("_LifecycleAdapter");
            String binaryName = !pkg.isEmpty() ? pkg + "." + adapterClassName : adapterClassName;
            // The adapter must declare a constructor that takes the observer class itself. If an
            // adapter class is found without one, a RuntimeException is thrown and no fallback is
            // tried.
            Constructor candidateConstructor = Class.forName(binaryName).getDeclaredConstructor(klass);
            constructor = candidateConstructor;
            // Allows a non-public adapter constructor to be invoked later.
            if (!candidateConstructor.isAccessible()) {
                candidateConstructor.setAccessible(true);
            }
        } catch (ClassNotFoundException ignored) {
            // When no adapter class exists, the annotation and supertype checks below decide the
            // kind.
            constructor = null;
        } catch (NoSuchMethodException exception) {
            throw new RuntimeException(exception);
        }

        if (constructor != null) {
            // A generated adapter is stored as a one-element list, so subclasses can later merge
            // it with other lists.
            interfaceCache.put(klass, ListBuilder.singleton(constructor));
            type = 2;
        } else {
            ClassInfoCache instance = ClassInfoCache.INSTANCE;
            // Check annotations and recursively resolve supertypes
            HashMap hasLifecycleMethods = instance.hasLifecycleMethods;
            Boolean cacheEntry = (Boolean) hasLifecycleMethods.get(klass);
            boolean hasLifecycleMethodsFlag;
            // The first time a class is seen, its declared methods are scanned. Later calls read
            // the cached Boolean instead.
            if (cacheEntry == null) {
                Method[] methods = null;
                try {
                    methods = klass.getDeclaredMethods();
                } catch (NoClassDefFoundError throwable) {
                    // getDeclaredMethods throws NoClassDefFoundError when a method signature
                    // refers to a class that is not available. That error becomes an
                    // IllegalArgumentException carrying guidance.
                    throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", throwable);
                }
                boolean foundAnnotatedMethod = false;
                for (int i = 0; i < methods.length; i++) {
                    Method candidateMethod = methods[i];
                    OnLifecycleEvent annotation = (OnLifecycleEvent) candidateMethod.getAnnotation(OnLifecycleEvent.class);
                    // One annotated method is enough: createInfo receives the whole method array
                    // and the scan stops.
                    if (annotation != null) {
                        instance.createInfo(klass, methods);
                        foundAnnotatedMethod = true;
                        break;
                    }
                }
                if (!foundAnnotatedMethod) {
                    // Only a negative result is recorded in the map at this point.
                    hasLifecycleMethods.put(klass, Boolean.FALSE);
                }
                hasLifecycleMethodsFlag = foundAnnotatedMethod;
            } else {
                hasLifecycleMethodsFlag = cacheEntry.booleanValue();
            }
            // A class with no annotated methods of its own takes its adapters from its observer
            // supertypes.
            if (!hasLifecycleMethodsFlag) {
                // Resolve and cache the superclass hierarchy information
                // Superclass handling
                Class superclass = klass.getSuperclass();
                List mergedAdapters = null;
                if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                    // A reflective superclass makes this class reflective too, and that result is
                    // cached before returning.
                    if (resolveKind(superclass) == 1) {
                        kindCache.put(klass, 1);
                        return 1;
                    }
                    // It should exist in the cache
                    Collection adaptersFromSuper = (Collection) interfaceCache.get(superclass);
                    // Copying into a new list means that adding interface adapters never changes
                    // the superclass's cached list.
                    mergedAdapters = new ArrayList<>(adaptersFromSuper);
                }
                // Interface handling
                Class[] interfaces = klass.getInterfaces();
                for (int i = 0; i < interfaces.length; i++) {
                    Class anInterface = null;
                    try {
                        anInterface = interfaces[i];
                    } catch (ArrayIndexOutOfBoundsException exception) {
                        ErrorReporter.report(exception.getMessage());
                        return 0;
                    }
                    if (anInterface != null && LifecycleObserver.class.isAssignableFrom(anInterface)) {
                        // Any reflective observer interface makes the class reflective, just as a
                        // reflective superclass does.
                        if (resolveKind(anInterface) == 1) {
                            kindCache.put(klass, 1);
                            return 1;
                        }
                        if (mergedAdapters == null) {
                            mergedAdapters = new ArrayList<>();
                        }
                        Collection adaptersFromInterface = (Collection) interfaceCache.get(anInterface);
                        // Adapters are appended with the superclass first and then the interfaces
                        // in getInterfaces order. Duplicates are kept.
                        mergedAdapters.addAll(adaptersFromInterface);
                    }
                }
                // If no observer supertype contributed anything, type stays 1 and the class is
                // dispatched reflectively.
                if (mergedAdapters != null) {
                    interfaceCache.put(klass, mergedAdapters);
                    type = 2;
                }
            }
        }
        // Caching here lets a repeat call for the same class return from the first lookup.
        kindCache.put(klass, type);
        return type;
    }
}
