// Stand-in for the androidx piece whose saved-state provider is TaggedSupplier kind 0 (the library
// class is not identified; nothing here builds one): params write themselves into the bundle the
// provider hands to the SavedStateRegistry.
package unnamed;

public class SavedStateHost {
    public SavedStateWriter params;
}
