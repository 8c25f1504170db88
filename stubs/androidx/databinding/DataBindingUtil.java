// Stands in for androidx.databinding.DataBindingUtil (the androidx data-binding runtime is not served). It hands on to
// android.databinding.DataBindingUtil of com.android.databinding:library 1.3.1, whose mapper is the app's
// com.taltario.comic.DataBinderMapperImpl (see stubs/android/databinding/DataBinderMapper.java).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltario.comic.DataBinderMapperImpl;

@SuppressWarnings("unchecked")
public class DataBindingUtil {

    private DataBindingUtil() {
    }

    public static void setDefaultComponent(DataBindingComponent bindingComponent) {
        android.databinding.DataBindingUtil.setDefaultComponent(bindingComponent);
    }

    public static DataBindingComponent getDefaultComponent() {
        return (DataBindingComponent) android.databinding.DataBindingUtil.getDefaultComponent();
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        return (T) android.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * Unlike the AndroidX method, which first returns any binding already attached to the root and
     * throws when the root carries no binding-layout tag, this stub passes layout id 0 straight to
     * the app's mapper.
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(getDefaultComponent(), root, 0);
    }

    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) DataBinderMapperImpl.getDataBinder(bindingComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        return (T) android.databinding.DataBindingUtil.setContentView(activity, layoutId, bindingComponent);
    }
}
