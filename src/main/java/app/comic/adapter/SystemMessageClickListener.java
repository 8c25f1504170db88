/*
 * Handles a tap on a system message row. An unread message first triggers a clearMessage request
 * through AppHelper.request. A reply with code 200 marks it read, hides the divider, recounts
 * unread items in the adapter and reports the total to the adapter's UnreadListener. In every case
 * the tap then opens the message details screen with the whole message serialized as JSON.
 */
package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import app.databinding.AvatarItemBinding;
import app.util.core.helper.AppHelper;
import ui.base.ResultCallback;
import app.tool.core.util.JsonHolder;
import ui.util.ActivityNavigator;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.message.SystemMessage;
import com.taltario.comic.mvvm.view.activity.MessageDetailsActivity;

/**
 * @描述: 系统消息点击事件
 */
public class SystemMessageClickListener implements View.OnClickListener {

    public final SystemMessageAdapter adapter;
    public final SystemMessage message;
    public final AvatarItemBinding binding;

    public SystemMessageClickListener(SystemMessageAdapter adapter, SystemMessage message, AvatarItemBinding binding) {
        this.adapter = adapter;
        this.message = message;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Read messages skip the request and only navigate.
        if (message.getIsRead() != 1) {
            AppHelper.request(adapter.context, adapter.repository.clearMessage(message.getId()), new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    Bean data = (Bean) result;
                    // State changes only on a non-null reply with code 200; any other reply, or
                    // onError, keeps the message unread.
                    if (data != null && data.getCode() == 200) {
                        message.setIsRead(1);
                        binding.dividerView.setVisibility(View.GONE);
                        if (adapter.listener != null) {
                            SystemMessageAdapter.UnreadListener listener = adapter.listener;
                            int count = 0;
                            // The unread count is rebuilt by scanning every item. Example: 4
                            // unread before the tap leaves 3 reported.
                            for (Object s : adapter.items) {
                                if (((SystemMessage) s).getIsRead() != 1) {
                                    count += 1;
                                }
                            }
                            listener.onUnreadCountChanged(count);
                        }
                    }
                }

                @Override
                public void onError(Throwable th) {
                }
            });
        }
        Bundle bundle = new Bundle();
        // The full message goes to the details screen as a JSON string under "data", so that
        // screen needs no id lookup.
        bundle.putString("data", JsonHolder.toJson(message));
        ActivityNavigator.startActivity(MessageDetailsActivity.class, bundle);
    }
}
