package unnamed;

import java.lang.reflect.Constructor;

/**
 * A class looked up by reflection together with its no-argument constructor (made accessible);
 * building one fails with NoSuchMethodException when the class has no such constructor.
 */
public class ReflectedClass {
    public final Class type;
    public final Constructor constructor;

    public ReflectedClass(Class type) throws NoSuchMethodException {
        this.type = type;
        this.constructor = type.getDeclaredConstructor();
        this.constructor.setAccessible(true);
    }

    /** A new instance made with the no-argument constructor. */
    public Object newInstance() throws ReflectiveOperationException {
        return constructor.newInstance();
    }
}
