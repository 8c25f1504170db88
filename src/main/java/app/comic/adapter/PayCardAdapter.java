/*
 * Binds coin pack cards with an optional first-purchase note, a coin icon chosen by row position,
 * the title, and the price parsed as a coin count. Clicks go through PayCardClickListener to the
 * adapter's item listener.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.FrameTextBinding;

import core.text.ArithHelper;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.PayItem;

import ui.base.BaseBindingAdapter;

public class PayCardAdapter extends BaseBindingAdapter {

    public PayCardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_frame;
    }

    @Override
    public void bind(ViewDataBinding binding, Object object, int position) {
        FrameTextBinding mBinding = (FrameTextBinding) binding;
        PayItem item = (PayItem) object;
        // An is_first value of 1 shows center_info in text2; any other value hides text2.
        if(item.getIs_first() == 1) {
            mBinding.text2.setText(item.getCenter_info());
            mBinding.text2.setVisibility(View.VISIBLE);
        } else {
            mBinding.text2.setVisibility(View.GONE);
        }

        int coins = 0;
        // The price must be a whole-number string: "600" shows 600, while "6.00" or null throws
        // NumberFormatException, which is logged, and the count stays 0.
        try {
            coins = Integer.parseInt(item.getPrice());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if(items != null && items.size() >= (position+1)) {
            // Icons follow the row index: rows 0 to 4 get item_coin_1 to item_coin_5, and row 5
            // and every later row share item_coin_6.
            switch (position) {
                case 0:
                    mBinding.image.setImageResource(R.mipmap.item_coin_1);
                    break;
                case 1:
                    mBinding.image.setImageResource(R.mipmap.item_coin_2);
                    break;
                case 2:
                    mBinding.image.setImageResource(R.mipmap.item_coin_3);
                    break;
                case 3:
                    mBinding.image.setImageResource(R.mipmap.item_coin_4);
                    break;
                case 4:
                    mBinding.image.setImageResource(R.mipmap.item_coin_5);
                    break;
                case 5:
                default:
                    mBinding.image.setImageResource(R.mipmap.item_coin_6);
                    break;
            }
        }

        String title = ArithHelper.newBuilder("").append(item.getTitle()).toString();
        mBinding.text1.setText(title);
        // Shows the parsed count, so a price that failed to parse appears as 0.
        mBinding.text3.setText(String.valueOf(coins));
        mBinding.frame.setOnClickListener(new PayCardClickListener(this, mBinding, item, position));
    }
}
