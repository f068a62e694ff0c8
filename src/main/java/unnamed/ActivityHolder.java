package unnamed;

import android.app.Application;

import com.rm.parrotmetric.MainActivity;

/**
 * The activity's view model (kept across recreation in the activity's ModelStore). It holds the
 * current MainActivity, which onCreate sets and onDestroy clears, the ScreenModel, made on first
 * use, and a scope that lives as long as the holder (viewModelScope: a SupervisorJob on
 * Dispatchers.Main.immediate, cancelled when the store clears the holder).
 */
public final class ActivityHolder implements AutoCloseable {
    public final Application application;
    public MainActivity activity;
    public final kotlin.Lazy screenModel;

    public ActivityHolder(Application application) {
        this.application = application;
        this.screenModel = kotlin.LazyKt.lazy(() -> ScreenModel.create(this.application, getScope(), this));
    }

    /** viewModelScope: made on first use; cancelled by close(). */
    public TaskScope getScope() {
        return CharUtils.scopeOf(this);
    }

    /** ViewModel.onCleared: cancels the scope, and with it everything the screen model started. */
    @Override
    public void close() {
        CharUtils.clearScope(this);
        activity = null;
    }
}
