package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that keeps no view fields. All six views passed in are accepted and then dropped,
 * so subclasses must find those views another way.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonOne, Button buttonTwo, ImageView separateThree, LinearLayout separateTwo, TextView separateOne, View lineSeparate) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
