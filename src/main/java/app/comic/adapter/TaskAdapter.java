/*
 * Binds task cards with an icon loaded by Glide behind a loading placeholder, a title followed by
 * progress, a description with one highlighted substring, and a status button. Clicks on the
 * button go through TaskClickListener to the item listener.
 */
package app.comic.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardInfoBinding;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.Task;

import ui.base.BaseBindingAdapter;

public class TaskAdapter extends BaseBindingAdapter {

    public TaskAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_info;
    }

    @Override
    public void bind(ViewDataBinding binding, Object object, int position) {
        CardInfoBinding mBinding = (CardInfoBinding) binding;
        Task.Item item = (Task.Item) object;
        RequestBuilder<Drawable> request = Glide.with(context).load(item.getIcon());
        request = request.placeholder(R.mipmap.loading2);
        request.into(mBinding.image);
        // Progress is appended directly after the title with no separator: the title "Read" with 3
        // of 5 done gives "Read3/5".
        String title = item.getTitle() + item.getComplete_num() + "/" + item.getMax_num();
        mBinding.thirdText.setText(title);
        // Only the first occurrence of the highlight is colored: the description "Earn 10 coins"
        // with the highlight "10" gives index 5 and colors characters 5 to 6. When the highlight
        // is absent, the plain text is set.
        int index = item.getDesc().indexOf(item.getHighlight());
        if(index >= 0) {
            mBinding.firstText.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
            SpannableString style = new SpannableString(item.getDesc());
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_store_index_text)), index,
                    index+item.getHighlight().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.firstText.setText(style);
        } else {
            mBinding.firstText.setText(item.getDesc());
        }
        // Statuses 0, 1 and 2 choose yellow, orange or grey styling; any other value keeps the
        // background and text color the view already had.
        switch (item.getComplete_status()){
            case 0:
                mBinding.secondText.setBackgroundResource(R.drawable.btn_yellow_r4_bg);
                mBinding.secondText.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 1:
                mBinding.secondText.setBackgroundResource(R.drawable.btn_orange_r4_bg);
                mBinding.secondText.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 2:
                mBinding.secondText.setBackgroundResource(R.drawable.btn_normal_r4_bg);
                mBinding.secondText.setTextColor(ContextCompat.getColor(context, R.color.color_b2b2b2));
                break;
        }
        // The button text comes from msg for every status.
        mBinding.secondText.setText(item.getMsg());
        mBinding.secondText.setOnClickListener(new TaskClickListener(this, mBinding, item, position));
    }
}
