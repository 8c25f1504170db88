/*
 * Holds the RecyclerView of a share target picker and offers a static inflate that builds the
 * binding from the share_dialog layout. The generated subclass supplies the list view through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltario.comic.R;

/**
 * Share target picker (ShareDialog).
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView shareList;

    public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView shareList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareList = shareList;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
