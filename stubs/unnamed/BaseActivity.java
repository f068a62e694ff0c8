// Stand-in for androidx.activity.ComponentActivity (not served for Android): an Activity that is a
// lifecycle owner (Owner), a view-model store owner (ModelStore, kept across recreation), a saved
// state owner, has a back dispatcher and registers for activity results (registerForResult).
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseActivity extends android.app.Activity implements SavedStateSource, OnBackPressedOwner {
    private static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private static final String RESULT_KEYS = "androidx.activity.result.ActivityResultRegistry.keys";

    /** The factory MainActivity makes once and keeps (ViewModelProvider's default factory). */
    public DefaultModelFactory defaultFactory;

    private final Owner lifecycle = new Owner(this);
    private ModelStore modelStore;
    private final EnabledHost backDispatcher = new EnabledHost(() -> BaseActivity.super.onBackPressed());
    private Bundle restoredState;
    private final LinkedHashMap<String, kotlin.jvm.functions.Function0<Bundle>> stateProviders = new LinkedHashMap<>();
    private final HashMap<Integer, Holder> launchers = new HashMap<>();
    private int nextRequestCode = 0x10000;
    private TaskScope lifecycleScope;

    public BaseActivity() {
    }

    // ---- lifecycle ----

    @Override
    public Owner getOwner() {
        return lifecycle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoredState = savedInstanceState != null ? savedInstanceState.getBundle(SAVED_STATE_KEY) : null;
        Object retained = getLastNonConfigurationInstance();
        if (retained instanceof ModelStore && modelStore == null) {
            modelStore = (ModelStore) retained;
        }
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        // The store outlives a configuration change (it is handed to the next instance); otherwise
        // its view models are cleared with the activity.
        if (modelStore != null && !isChangingConfigurations()) {
            modelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return modelStore;
    }

    /** The lifecycle-bound scope (lifecycleScope): Main.immediate, cancelled when destroyed. */
    public final TaskScope getLifecycleScope() {
        if (lifecycleScope == null) {
            lifecycleScope = Coroutines.scopeFor(lifecycle);
        }
        return lifecycleScope;
    }

    // ---- view models ----

    /** The view-model store (getViewModelStore); one per activity, kept across recreation. */
    public ModelStore getModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (modelStore == null) {
            modelStore = new ModelStore();
        }
        return modelStore;
    }

    // ---- saved state ----

    @Override
    public Bundle consumeRestoredState(String key) {
        Bundle restored = restoredState;
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    @Override
    public void registerSavedStateProvider(String key, kotlin.jvm.functions.Function0<Bundle> provider) {
        if (stateProviders.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        stateProviders.put(key, provider);
    }

    @Override
    public void unregisterSavedStateProvider(String key) {
        stateProviders.remove(key);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle state = new Bundle();
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        for (Map.Entry<String, kotlin.jvm.functions.Function0<Bundle>> entry : stateProviders.entrySet()) {
            state.putBundle(entry.getKey(), entry.getValue().invoke());
        }
        if (!state.isEmpty()) {
            outState.putBundle(SAVED_STATE_KEY, state);
        }
    }

    // ---- back ----

    @Override
    public EnabledHost getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    // ---- content ----

    /** Tags the decor view with this activity as its tree owners (as ComponentActivity does) before adding content. */
    private void initViewTreeOwners() {
        View decor = getWindow().getDecorView();
        if (decor.getTag(com.rm.parrotmetric.R.id.view_tree_lifecycle_owner) == null) {
            decor.setTag(com.rm.parrotmetric.R.id.view_tree_lifecycle_owner, this);
        }
        if (decor.getTag(com.rm.parrotmetric.R.id.view_tree_view_model_store_owner) == null) {
            decor.setTag(com.rm.parrotmetric.R.id.view_tree_view_model_store_owner, this);
        }
        if (decor.getTag(com.rm.parrotmetric.R.id.view_tree_saved_state_registry_owner) == null) {
            decor.setTag(com.rm.parrotmetric.R.id.view_tree_saved_state_registry_owner, this);
        }
        decor.setTag(com.rm.parrotmetric.R.id.view_tree_on_back_pressed_dispatcher_owner, this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(View view) {
        initViewTreeOwners();
        super.setContentView(view);
    }

    // ---- activity results ----

    /**
     * registerForActivityResult: returns the launcher for contract; its result goes to listener
     * (an ActivityResultListener: its onResult(Object) gets the Uri or null).
     * Must be called before the activity is STARTED (field initialisers and onCreate).
     */
    public final Holder registerForResult(CharUtils contract, Object listener) {
        if (lifecycle.state.isAtLeast(LifecycleStage.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.");
        }
        int requestCode = nextRequestCode++;
        Holder launcher = new Holder(this, requestCode, contract, listener);
        launchers.put(requestCode, launcher);
        return launcher;
    }

    /** Starts the intent the launcher's contract makes for input. */
    final void launchFor(Holder launcher, Object input) {
        Intent intent = launcher.contract.createIntent(this, input);
        startActivityForResult(intent, launcher.requestCode);
    }

    final void unregister(Holder launcher) {
        launchers.remove(launcher.requestCode);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Holder launcher = launchers.get(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        launcher.deliver(launcher.contract.parseResult(resultCode, data));
    }
}
