/*
 * Binds a single-select list of text tags: the chosen tag is bold in color_ff6600 and the others
 * are normal weight in color_555555. selected holds one flag per item, and selectedPosition holds
 * the chosen index or -1. setItems resets both, and selectPosition refreshes only the rows whose
 * state changes. TagClickListener reports clicks except on the tag that is already chosen.
 */
package app.comic.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.ConstraintImageTextBinding;

import com.taltario.comic.R;

import java.util.ArrayList;
import java.util.List;

import ui.base.BaseBindingAdapter;

public class TagAdapter extends BaseBindingAdapter {
    public List<Boolean> selected;
    public int selectedPosition;

    public TagAdapter(Context context) {
        super(context);
        selected = new ArrayList<>();
        selectedPosition = -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.constraint_image_text;
    }

    @Override
    public void bind(ViewDataBinding binding, Object object, int position) {
        ConstraintImageTextBinding mBinding = (ConstraintImageTextBinding) binding;
        String text = (String) object;
        mBinding.labelText.setText(text);
        if(selected.get(position)) {
            mBinding.labelText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.labelText.setTextColor(ContextCompat.getColor(context, R.color.color_ff6600));
            mBinding.iconImage.setVisibility(View.GONE);
        } else {
            mBinding.labelText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.labelText.setTextColor(ContextCompat.getColor(context, R.color.color_555555));
            mBinding.iconImage.setVisibility(View.GONE);
        }
        mBinding.rootLayout.setOnClickListener(new TagClickListener(this, position, mBinding, text));
    }

    @Override
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        selected.clear();
        // Adding one false flag per item keeps selected the same length as items, which bind
        // indexes by position.
        for(Object item : items) {
            selected.add(false);
        }
        selectedPosition = -1;
    }

    public void selectPosition(int position) {
        // With 5 tags, selectPosition(5) and repeating the current index do nothing; moving from 1
        // to 3 clears 1, sets 3 and notifies both rows. The position must be at least 0.
        if(position >= getItemCount() || position == selectedPosition) {
            return;
        }

        if(selectedPosition >= 0) {
            selected.set(selectedPosition, false);
            notifyItemChanged(selectedPosition);
        }

        selected.set(position, true);
        notifyItemChanged(position);
        selectedPosition = position;
    }
}
