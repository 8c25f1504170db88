/*
 * Handles a tap on an interaction message row. An unread message first triggers a clearMessage
 * request through AppHelper.request. A reply with code 200 marks the message read, hides its
 * divider, recounts unread items across the adapter and reports the total to the adapter's
 * UnreadListener. In every case the tap then opens the comment details screen for the message's
 * comment and reply.
 */
package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import app.databinding.RoundAvatarBinding;
import app.util.core.helper.AppHelper;
import ui.base.ResultCallback;
import ui.util.ActivityNavigator;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.message.InteractMessage;
import com.taltario.comic.mvvm.view.activity.ComicCommentDetailsActivity;

/**
 * @描述: 互动消息点击事件
 */
public class InteractMessageClickListener implements View.OnClickListener {

    public final InteractMessageAdapter adapter;
    public final InteractMessage message;
    public final RoundAvatarBinding binding;

    public InteractMessageClickListener(InteractMessageAdapter adapter, InteractMessage message, RoundAvatarBinding binding) {
        this.adapter = adapter;
        this.message = message;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Only unread messages send a request; read ones go straight to navigation.
        if (message.getIsRead() != 1) {
            AppHelper.request(adapter.context, adapter.repository.clearMessage(message.getId()), new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    Bean data = (Bean) result;
                    // Only a non-null reply with code 200 changes local state; anything else, or
                    // onError, leaves the message unread and its divider shown.
                    if (data != null && data.getCode() == 200) {
                        message.setIsRead(1);
                        binding.divider.setVisibility(View.GONE);
                        if (adapter.listener != null) {
                            InteractMessageAdapter.UnreadListener listener = adapter.listener;
                            int count = 0;
                            // The whole list is recounted rather than decremented. Example: with 3
                            // unread items, marking one read reports 2.
                            for (Object s : adapter.items) {
                                if (((InteractMessage) s).getIsRead() != 1) {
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
        // Navigation runs whether or not the request succeeds, and is not inside the callback.
        Bundle bundle = new Bundle();
        bundle.putString("commentId", message.getCommentId());
        bundle.putString("replyId", message.getReplyId());
        ActivityNavigator.startActivity(ComicCommentDetailsActivity.class, bundle);
    }
}
