/*
 * Handles a tap on a wallet pay item. With user info present, it records the item as the
 * activity's selection, then fills the pay popup with its title, price and id and shows it.
 * Without user info, it starts login instead.
 */
package app.ui.listener;

import android.view.View;

import app.databinding.FrameTextBinding;
import app.base.util.AppUtils;
import ui.base.BaseBindingAdapter;

import com.taltario.comic.mvvm.model.bean.PayItem;
import com.taltario.comic.mvvm.view.activity.WalletActivity;

public class PayItemClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final WalletActivity activity;

    public PayItemClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object o, Object o1, int position) {
        // The adapter's two objects are cast to the row binding and the item bean; any other types
        // throw ClassCastException.
        FrameTextBinding row = (FrameTextBinding) o;
        PayItem bean = (PayItem) o1;
        if (this.activity.userInfo != null) {
            this.activity.selectedItem = bean;
            // The title is the item title plus 金币. When is_first is 1, a plus sign and the center
            // info follow; for example, title 60 and center info X give 60金币+X.
            StringBuilder title = new StringBuilder(this.activity.selectedItem.getTitle() + "金币");
            if (this.activity.selectedItem.getIs_first() == 1) {
                title.append("+");
                title.append(this.activity.selectedItem.getCenter_info());
            }
            this.activity.payPopup.setTitle(title.toString());
            this.activity.payPopup.setPrice(this.activity.selectedItem.getPrice());
            this.activity.payPopup.setItemId(this.activity.selectedItem.getId());
            this.activity.payPopup.show();
        } else {
            AppUtils.startLogin(this.activity.activity);
        }
    }
}
