// Stands in for android.databinding.DataBinderMapper, the class the data-binding compiler generates beside
// com.android.databinding:library 1.3.1 (not in its aar; its DataBindingUtil creates one). It hands each inflated
// root to the app's own mapper, com.taltario.comic.DataBinderMapperImpl, which goes by the root's layout tag.
package android.databinding;

import android.view.View;

import com.taltario.comic.DataBinderMapperImpl;

class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBinderMapperImpl.getDataBinder((androidx.databinding.DataBindingComponent) bindingComponent, view, layoutId);
    }

    // No layout has a merge root.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        return DataBinderMapperImpl.getLayoutId(tag);
    }

    // No binding has variables: BR holds only _all.
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
