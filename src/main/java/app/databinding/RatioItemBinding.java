/*
 * Abstract base that keeps an item layout's ratio image, info LinearLayout and two text views in
 * final fields. The constructor sets them once, after ViewDataBinding is initialised with the
 * component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;

public abstract class RatioItemBinding extends ViewDataBinding {

    @NonNull
    public final RatioImageView ratioImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public RatioItemBinding(Object bindingComponent, View root, int localFieldCount, RatioImageView ratioImage, LinearLayout infoLayout, TextView titleText, TextView subtitleText) {

        super(bindingComponent, root, localFieldCount);

        this.ratioImage = ratioImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

}
