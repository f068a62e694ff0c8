// Stand-in for androidx.lifecycle.SavedStateViewModelFactory: makes a view model through its
// (Application) constructor when it has one (AndroidViewModel), else its no-argument constructor.
package unnamed;

import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DefaultModelFactory {
    public final Application application;
    public final SavedStateSource owner;
    public final Bundle defaultArgs;

    public DefaultModelFactory(Application application, SavedStateSource owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    /** A new instance of modelClass; the application comes from extras when given there. */
    public Object create(Class<?> modelClass, ViewModelExtras extras) {
        Application app = extras != null && extras.get(FactoryKeys.applicationKey) instanceof Application ? (Application) extras.get(FactoryKeys.applicationKey) : application;
        try {
            if (app != null) {
                // Only public one-parameter constructors that accept an Application (a Context or
                // Object parameter fits too) are tried. The real factory also builds
                // SavedStateHandle constructors, which this stub never does, so owner and
                // defaultArgs go unused.
                for (Constructor<?> constructor : modelClass.getConstructors()) {
                    Class<?>[] parameters = constructor.getParameterTypes();
                    if (parameters.length == 1 && parameters[0].isAssignableFrom(Application.class)) {
                        return constructor.newInstance(app);
                    }
                }
            }
            return modelClass.getConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Cannot create an instance of " + modelClass, cause);
        }
    }
}
