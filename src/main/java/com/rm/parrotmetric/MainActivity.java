/*
 * Runs the app's main screen. onCreate styles the system bars, points the core scratch directory
 * at the cache directory, gets an ActivityHolder from the model store, links it to this activity
 * and installs the composed content in the window's content view. A SEND or VIEW intent, handled
 * on a fresh creation and in onNewIntent, is reduced to a URI and passed to a coroutine on the
 * activity's lifecycle scope. The holder is the shared state: getViewModel reads its screen model,
 * onResume may start a pending model load through it, onStop launches work on its scope and
 * onDestroy unlinks this activity. The GL view, when set, is paused and resumed along with the
 * activity.
 */
package com.rm.parrotmetric;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Map;

import unnamed.BaseActivity;
import unnamed.ActivityLifecycleObserver;
import unnamed.CharUtils;
import unnamed.ExtrasKeys;
import unnamed.ContentViewDefaults;
import unnamed.PendingModel;
import unnamed.ClassLookup;
import unnamed.ComposeKt;
import unnamed.NodeInvalidator;
import unnamed.FactoryKeys;
import unnamed.ContentLambda;
import unnamed.RunBlock;
import unnamed.ScreenModel;
import unnamed.BarStyle;
import unnamed.EmptyExtras;
import unnamed.Equality;
import unnamed.ViewModelExtras;
import unnamed.ModelLoadBlock;
import unnamed.ActivityHolder;
import unnamed.ClassRef;
import unnamed.ParrotGlSurfaceView;
import unnamed.Holder;
import unnamed.EditorMode;
import unnamed.ValueHandler;
import unnamed.DispatchFunction;
import unnamed.EventSink;
import unnamed.BinaryLambda;
import unnamed.EmojiLoadCallback;
import unnamed.Log2;
import unnamed.SavedStateLookup;
import unnamed.EdgeToEdgeSupport;
import unnamed.LegacyBarsHandler;
import unnamed.MutableViewModelExtras;
import unnamed.SuspendBlock;
import unnamed.Api29BarsHandler;
import unnamed.DefaultModelFactory;
import unnamed.ActivityResultListener;
import unnamed.BarsHandler;
import unnamed.MainActivityContent;
import unnamed.NodeSet;
import unnamed.AnimationSlot;
import unnamed.Coroutines;
import unnamed.Results;
import unnamed.ModelStore;

public final class MainActivity extends BaseActivity {
    /**
     * Assigned 0 in the static initializer below; stability copies it.
     */
    public static final int initialFlag;
    public ParrotGlSurfaceView glView;
    public ValueHandler navigationState;
    public DispatchFunction contentHost;
    public EventSink eventSink;
    public BinaryLambda uiState;
    public ActivityHolder holder;
    /**
     * Each registration pairs a CharUtils built from one byte with an ActivityResultListener that
     * gets this activity and its own tag 0, 1 or 2. Field initializers run in the constructor, so
     * all three registrations exist before onCreate.
     */
    public final Holder firstViewModel = registerForResult(new CharUtils((byte) 1), new ActivityResultListener(this, (byte) 0));
    public final Holder secondViewModel = registerForResult(new CharUtils((byte) 2), new ActivityResultListener(this, (byte) 1));
    public final Holder thirdViewModel = registerForResult(new CharUtils((byte) 0), new ActivityResultListener(this, (byte) 2));
    public final ActivityLifecycleObserver lifecycleObserver = new ActivityLifecycleObserver(this);

    /**
     * Fails through Equality.throwUninitialized when called before onCreate has assigned holder.
     * Otherwise it returns the holder's current screenModel value, cast to ScreenModel.
     */
    public final ScreenModel getViewModel() {
        ActivityHolder holder = this.holder;
        if (holder == null) {
            Equality.throwUninitialized("holder");
            throw null;
        }
        return (ScreenModel) holder.screenModel.getValue();
    }

    /**
     * A null intent or a null action leaves uri null, so nothing is launched.
     */
    public final void handleIntent(Intent intent) {
        Uri uri = null;
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The switch picks a case by the action's hash, and equals then confirms it. An action
            // that only shares the hash is left without a URI.
            switch (action.hashCode()) {
                case -1173264947:
                    if (action.equals("android.intent.action.SEND")) {
                        // For SEND, the STREAM extra counts only when it is a Uri. Any other
                        // parcelable, or no extra, leaves uri null.
                        Parcelable uriParcelable = intent.getParcelableExtra("android.intent.extra.STREAM");
                        if (uriParcelable instanceof Uri) {
                            uri = (Uri) uriParcelable;
                        }
                    } else {
                        uri = null;
                    }
                    break;

                case -1173171990:
                    if (action.equals("android.intent.action.VIEW")) {
                        // For VIEW the URI is the intent's data, which may itself be null.
                        uri = intent.getData();
                    }
                    break;
            }
        }
        // Any other action, or a missing URI, ends here.
        if (uri == null) {
            return;
        }
        // The block receives this activity and the URI and runs on the scope that
        // Coroutines.lifecycleScope returns for this activity.
        RunBlock block = new RunBlock(this, uri, null, (byte) 17);
        ComposeKt.launch(Coroutines.lifecycleScope(this), null, block, 3);
    }

    /**
     * A file URI gives its last path segment. Any other scheme asks the content resolver for the
     * display name of the first row and falls back to the last path segment. When both are
     * missing, the result is the empty string.
     */
    public final String resolveFileName(Uri uri) {
        Cursor cursor;
        if (Equality.areEqual(uri.getScheme(), "file")) {
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment != null) {
                return lastPathSegment;
            }
        } else {
            // The projection has one column, so the display name is read at index 0.
            cursor = getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
                String displayName = null;
                try {
                    // An empty cursor leaves displayName null, which leads to the path-segment
                    // fallback.
                    if (cursor.moveToFirst()) {
                        displayName = cursor.getString(0);
                    }
                } catch (Throwable error) {
                    // A failure while reading is rethrown after closeFinally receives the cursor
                    // and the error, so the close below runs only when reading succeeded.
                    try {
                        throw error;
                    } finally {
                        EmojiLoadCallback.closeFinally(cursor, error);
                    }
                }
                cursor.close();
                if (displayName != null) {
                    return displayName;
                }
            }
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment != null) {
                return lastPathSegment;
            }
        }
        // Reached, for example, by a file URI with no path segments.
        return "";
    }

    static {
        initialFlag = 0;
    }

    /** initialFlag under the name MainActivityContent reads. */
    public static final int stability = initialFlag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        BarStyle lightScrim = new BarStyle();
        BarStyle darkScrim = new BarStyle();
        int scrimColor = EdgeToEdgeSupport.defaultScrim;
        View windowDecor = getWindow().getDecorView();
        // Build.VERSION.SDK_INT 29 and above selects Api29BarsHandler; lower versions select
        // LegacyBarsHandler. Both get the same pair of bar styles, the window and its decor view.
        BarsHandler barsHandler = Build.VERSION.SDK_INT >= 29 ? new Api29BarsHandler() : new LegacyBarsHandler();
        Window window = getWindow();
        barsHandler.apply(lightScrim, darkScrim, window, windowDecor, true, true);
        super.onCreate(savedInstanceState);
        // Core.instance receives the absolute path of this activity's cache directory as its
        // scratch directory.
        Core.instance.setScratchDirectory(getCacheDir().getAbsolutePath());
        ModelStore owner = getModelStore();
        // defaultFactory is built once, from the application, this activity and the intent extras.
        // It is then kept in the field and reused.
        DefaultModelFactory factory = defaultFactory;
        if (factory == null) {
            Application application = getApplication();
            Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
            this.defaultFactory = new DefaultModelFactory(application, this, bundle);
            factory = defaultFactory;
        }
        Application application = getApplication();
        // The application key is added only when getApplication is non-null, and the arguments key
        // only when the intent has extras. This activity is stored as both the saved-state owner
        // and the store owner.
        ViewModelExtras extras11 = new MutableViewModelExtras(EmptyExtras.instance);
        Map extras = extras11.map;
        if (application != null) {
            extras.put(FactoryKeys.applicationKey, getApplication());
        }
        extras.put(ExtrasKeys.savedStateOwnerKey, this);
        extras.put(ExtrasKeys.storeOwnerKey, this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.put(ExtrasKeys.argumentsKey, getIntent().getExtras());
        }
        NodeSet nodeSet = new NodeSet(owner, factory, extras11);
        ClassRef modelClass = ClassLookup.classFor(ActivityHolder.class);
        // A class with no qualified name, such as a local or anonymous class, can't form the key
        // below, and onCreate stops before the holder is set.
        String canonicalName = modelClass.qualifiedName();
        if (canonicalName == null) {
            Log2.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key is the fixed prefix plus the class's qualified name, so every lookup of
        // ActivityHolder through this store owner uses the same key.
        this.holder = (ActivityHolder) nodeSet.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        ActivityHolder holder = this.holder;
        // The link is cleared in onDestroy, but only while the holder still points to this
        // activity.
        holder.activity = this;
        boolean firstLaunch;
        // Saved state means the activity is being recreated. In that case the launching intent is
        // not handled again.
        if (savedInstanceState == null) {
            firstLaunch = true;
        } else {
            firstLaunch = false;
        }
        if (firstLaunch) {
            handleIntent(getIntent());
        }
        // firstLaunch goes to the content, so the UI can tell a fresh start from a recreation.
        MainActivityContent composable = new MainActivityContent(this, firstLaunch, (byte) 1);
        ContentLambda composed = new ContentLambda(87107116, true, composable);
        ViewGroup.LayoutParams params = ContentViewDefaults.layoutParams;
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View view = contentView.getChildAt(0);
        AnimationSlot composeView;
        // If the content view's first child is already an AnimationSlot, it gets the new content.
        // Otherwise a new one is created, the view tree owners are set and the view is installed.
        if (view instanceof AnimationSlot) {
            composeView = (AnimationSlot) view;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composed);
        } else {
            AnimationSlot composeView2 = new AnimationSlot(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(composed);
            View decorView = getWindow().getDecorView();
            // Register this activity as the view tree owners unless already set
            if (Results.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (NodeInvalidator.findStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateLookup.findOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // The new view is attached with ContentViewDefaults.layoutParams.
            setContentView(composeView2, params);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityHolder holder = this.holder;
        if (holder == null) {
            Equality.throwUninitialized("holder");
            throw null;
        }
        // Clearing only a matching reference keeps a newer activity that has already linked itself
        // to the same holder.
        if (holder.activity == this) {
            ActivityHolder holder2 = this.holder;
            if (holder2 == null) {
                Equality.throwUninitialized("holder");
                throw null;
            }
            holder2.activity = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent is handled, whatever the saved state.
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // glView stays null until something assigns it. Until then pause and resume reach no GL
        // view.
        GLSurfaceView glView = this.glView;
        if (glView != null) {
            glView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        GLSurfaceView glView = this.glView;
        if (glView != null) {
            glView.onResume();
        }
        // The pending model is loaded only if all of these hold: a pending name is set, nothing is
        // loading, the screen is EditorMode.Model, the editor has no bodies and no task is active.
        // If any of them fails, nothing is launched here.
        ScreenModel viewModel = getViewModel();
        PendingModel tempFile = viewModel.pendingModel;
        if (tempFile != null) {
            String originalName = viewModel.pendingName;
            if (originalName != null && !viewModel.loading && viewModel.currentState().screen == EditorMode.Model && viewModel.editor.getBodies().isEmpty() && viewModel.activeTask.current() == null) {
                ModelLoadBlock block = new ModelLoadBlock(viewModel, tempFile, originalName, null);
                ComposeKt.launch(viewModel.scope, null, block, 3);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActivityHolder holder = this.holder;
        if (holder == null) {
            Equality.throwUninitialized("holder");
            throw null;
        }
        // The block receives this activity. It runs on the scope CharUtils.scopeOf gives for the
        // holder, not on the activity's lifecycle scope.
        SuspendBlock block = new SuspendBlock(this, null, (byte) 6);
        ComposeKt.launch(CharUtils.scopeOf(holder), null, block, 3);
    }
}
