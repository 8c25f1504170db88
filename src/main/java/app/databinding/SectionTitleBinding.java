/*
 * Base binding for a section title row that exposes no view fields and only forwards to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Section title row (SectionTitleItem).
 */
public abstract class SectionTitleBinding extends ViewDataBinding {
    public SectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
