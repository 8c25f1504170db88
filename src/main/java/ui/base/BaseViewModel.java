package ui.base;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * Base of the presenters. The presenter factory sets owner, view (the owner as its callback type) and
 * context, then model = createModel(), in which the presenter observes its live data with owner.
 */
public abstract class BaseViewModel<V, M> extends ViewModel {
    public LifecycleOwner owner;
    public V view;
    public Context context;
    /**
     * Subclasses cast this to their own Impl type to reach its api proxy.
     */
    public BaseModel model;

    public abstract BaseModel createModel();

    /**
     * Runs a view callback; the view may already be gone, so a failure is only logged.
     */
    public void runSafely(Runnable runnable) {
        // Only Exception is caught; an Error still propagates.
        try {
            runnable.run();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "view callback failed", e);
        }
    }
}
