/*
 * Binds payment options showing the price, title, equivalent price and a struck-through original
 * price, with a single-selection highlight. selected holds one flag per item, and selectedPosition
 * holds the index of the true flag or -1. setItems resets both, and selectPosition moves the
 * highlight by refreshing only the old row and the new row. Clicks go through
 * PayOptionClickListener to the item listener, which decides whether to call selectPosition.
 */
package app.comic.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.PayOptionBinding;

import core.text.ArithHelper;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.PayItem;

import java.util.ArrayList;
import java.util.List;

import ui.base.BaseBindingAdapter;

public class PayAdapter extends BaseBindingAdapter<PayItem, PayOptionBinding> {
    /**
     * Kept parallel to items, with index i true only for the chosen row; bind reads it by
     * position, so it must be as long as items.
     */
    public List<Boolean> selected;
    public int selectedPosition;

    public PayAdapter(Context context) {
        super(context);
        selected = new ArrayList<>();
        selectedPosition = -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_option;
    }

    @Override
    public void bind(ViewDataBinding binding, Object object, int position) {
        PayOptionBinding mBinding = (PayOptionBinding) binding;
        PayItem item = (PayItem) object;
        mBinding.priceText.setText(item.getPrice() + " ");
        mBinding.titleText.setText(item.getTitle());
        mBinding.equivalentText.setText(item.getEquivalentPrice());
        // 原币或折扣价
        String original = item.getOriginalPrice();
        if(original != null) {
            // The whole original price is struck through. When the price is null the text is
            // cleared instead, so a reused row does not keep an old value.
            SpannableString style = new SpannableString(ArithHelper.concat("", original, ""));
            style.setSpan(new StrikethroughSpan(), 0, style.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mBinding.originalPriceText.setText(style);
        } else {
            mBinding.originalPriceText.setText("");
        }

        if(selected.get(position)) {
            mBinding.rootLayout.setBackgroundResource(R.drawable.selected_r4);
            mBinding.checkIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.rootLayout.setBackgroundResource(R.drawable.check_bg_r4);
            mBinding.checkIcon.setVisibility(View.INVISIBLE);
        }
        mBinding.rootLayout.setOnClickListener(new PayOptionClickListener(this, mBinding, item, position));
    }

    @Override
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        // The selection is cleared on every replace, even when the new list holds the same
        // options.
        selectedPosition = -1;
        selected.clear();
        for(Object ignored : items) {
            selected.add(false);
        }
    }

    public void selectPosition(int position) {
        // Out-of-range and repeated selections are ignored: with 4 items, selectPosition(4) does
        // nothing, and selecting 2 after 0 clears row 0, sets row 2 and refreshes both. The
        // position must be at least 0.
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
