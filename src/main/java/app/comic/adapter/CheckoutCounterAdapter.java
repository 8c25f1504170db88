/*
 * Lists payment options in item_checkout_counter rows, each with an icon, a name and a check mark
 * that shows only for the selected row. setItems replaces the options, resets checkedFlags to all
 * false and clears selectedPosition. setSelectedPosition then moves one true flag and redraws the
 * old and new rows. Row taps reach the adapter's listener through CheckoutClickListener, which
 * leaves it to the listener whether to call setSelectedPosition.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ConstraintPairBinding;
import ui.base.BaseBindingAdapter;
import com.bumptech.glide.Glide;

import com.taltario.comic.mvvm.model.bean.CheckoutCounter;

import java.util.ArrayList;
import java.util.List;
import com.taltario.comic.R;

/**
 * @描述: 收银台选项列表
 */
public class CheckoutCounterAdapter extends BaseBindingAdapter {

    public Context mContext;
    /**
     * Index of the checked option; setItems sets it to -1, meaning none is checked.
     */
    public int selectedPosition;
    /**
     * One flag per option, read by position in bind, so it must hold at least as many entries as
     * the items.
     */
    public List<Boolean> checkedFlags;

    public CheckoutCounterAdapter(Context context) {
        super(context);
        this.mContext = context;
        checkedFlags = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_checkout_counter;
    }

    @Override
    public void bind(ViewDataBinding vdb, Object item, int pos) {
        ConstraintPairBinding binding = (ConstraintPairBinding) vdb;
        final CheckoutCounter counter = (CheckoutCounter) item;
        // The check mark is shown only for the row whose flag is true.
        if (checkedFlags.get(pos)) {
            binding.imageView1.setVisibility(View.VISIBLE);
        } else {
            binding.imageView1.setVisibility(View.GONE);
        }
        // A failure while starting the icon load is printed and swallowed, so the name and click
        // handler below are still bound.
        try {
            Glide.with(mContext).load(counter.getIcon()).into(binding.imageView2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.textView.setText(counter.getName());
        binding.constraintLayout.setOnClickListener(new CheckoutClickListener(this, binding, counter, pos));
    }

    @Override
    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
        checkedFlags.clear();
        // A new list starts with no selection, so the next setSelectedPosition has no old row to
        // clear.
        selectedPosition = -1;
        for (CheckoutCounter counter : (List<CheckoutCounter>) list) {
            checkedFlags.add(false);
        }
    }

    /**
     * Out-of-range positions are ignored. Example: with option 1 checked, a call with 3 unchecks
     * and redraws 1, checks and redraws 3, then stores 3.
     */
    public void setSelectedPosition(int pos) {
        if (pos >= 0 && pos < getItemCount()) {
            if (selectedPosition >= 0) {
                checkedFlags.set(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            checkedFlags.set(pos, true);
            notifyItemChanged(pos);
            selectedPosition = pos;
        }
    }
}
