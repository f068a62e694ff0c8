// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty: no extras.
package unnamed;

/**
 * One shared holder with no extras.
 */
public final class EmptyExtras extends ViewModelExtras {
    public static final EmptyExtras instance = new EmptyExtras();
    public static final EmptyExtras INSTANCE = instance;

    private EmptyExtras() {
    }
}
