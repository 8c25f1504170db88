/*
 * Abstract view holder for the button_bar layout. The static inflate method builds a binding from
 * that layout, and the constructor copies three of the views it is given into public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltario.comic.R;

/**
 * Confirm dialog: a title and two buttons.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonPositive;

    @NonNull
    public final Button buttonNegative;

    @NonNull
    public final TextView textTitle;

    /**
     * The mapping is by position: buttonOne becomes buttonPositive, buttonTwo becomes
     * buttonNegative, and the TextView separateOne becomes textTitle.
     */
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonOne, Button buttonTwo, ImageView separateThree, LinearLayout separateTwo, TextView separateOne, View lineSeparate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPositive = buttonOne;
        this.buttonNegative = buttonTwo;
        this.textTitle = separateOne;
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, using the default DataBindingUtil
        // component. The returned root is detached, so the caller must add it to whatever shows
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.button_bar, null, false, DataBindingUtil.getDefaultComponent());
    }

}
