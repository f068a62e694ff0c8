// Stand-in for androidx.lifecycle SavedStateHandleSupport's extras keys (saved-state owner,
// view-model store owner, default arguments).
package unnamed;

public final class ExtrasKeys {
    public static final Key savedStateOwnerKey = new Key("SAVED_STATE_REGISTRY_OWNER_KEY");
    public static final Key storeOwnerKey = new Key("VIEW_MODEL_STORE_OWNER_KEY");
    public static final Key argumentsKey = new Key("DEFAULT_ARGS_KEY");

    private ExtrasKeys() {
    }

    /** An extras key; keys are compared by identity. */
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
