// Stand-in for the observer androidx.activity.ComponentActivity registers on its own lifecycle:
// on ON_DESTROY it drops the context-aware state and clears the view-model store unless the
// activity is only being recreated for a configuration change (BaseActivity.onDestroy also does
// the clearing; ModelStore.clear is idempotent).
package unnamed;

public final class ActivityLifecycleObserver implements EventListener {
    public final BaseActivity activity;

    public ActivityLifecycleObserver(BaseActivity activity) {
        this.activity = activity;
        activity.getOwner().addObserver(this);
    }

    @Override
    public void handleEvent(Session source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY && !activity.isChangingConfigurations() && activity.getApplication() != null) {
            activity.getModelStore().clear();
        }
    }
}
