/*
 * Base binding holding three TextViews as public fields, filled by a subclass from the
 * title_text_base layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltario.comic.R;

/**
 * Three-choice rating prompt (MarkPopup).
 */
public abstract class TitleTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public TitleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView captionText,
        TextView subtitleText,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static TitleTextBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default DataBindingComponent,
        // so the caller must add the returned root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.title_text_base, null, false, DataBindingUtil.getDefaultComponent());
    }
}
