// Stand-in for ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY: the extras key of the Application.
package unnamed;

/**
 * Two extras keys, told apart by identity, not by name.
 */
public final class FactoryKeys {
    public static final ExtrasKeys.Key applicationKey = new ExtrasKeys.Key("androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY");
    public static final ExtrasKeys.Key viewModelKey = new ExtrasKeys.Key("androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY");

    private FactoryKeys() {
    }
}
