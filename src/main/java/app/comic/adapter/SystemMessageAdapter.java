/*
 * Binds system messages into item_system_message rows. Each row gets an avatar with a placeholder,
 * a title, an icon, a formatted time, an unread divider, and content in which each listed
 * highlight string is accent colored. Each row also gets a SystemMessageClickListener that uses
 * this adapter's repository to clear the unread state and reports the new unread total through the
 * UnreadListener stored here.
 */
package app.comic.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.AvatarItemBinding;
import app.network.api.MessageApiImpl;
import ui.base.BaseBindingAdapter;
import app.tool.core.util.TextUtil;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.taltario.comic.mvvm.model.bean.message.SystemMessage;
import com.taltario.comic.R;

/**
 * @描述: 系统消息适配器
 */
public class SystemMessageAdapter extends BaseBindingAdapter<SystemMessage, AvatarItemBinding> {

    /**
     * Receives the recounted unread total after a message is cleared; when it is null, no report
     * is made.
     */
    public UnreadListener listener;
    public MessageApiImpl repository = new MessageApiImpl();

    public SystemMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_system_message;
    }

    @Override
    public void bind(ViewDataBinding vdb, Object item, int position) {
        AvatarItemBinding binding = (AvatarItemBinding) vdb;
        final SystemMessage message = (SystemMessage) item;
        RequestBuilder<Drawable> request = Glide.with(context).load(message.getAvatar());
        request = request.placeholder(R.mipmap.icon_placeholder_head);
        request.into(binding.avatarRound);
        binding.subtitleText.setText(message.getTitle());
        // The icon is loaded without a placeholder, unlike the avatar above.
        Glide.with(context).load(message.getIcon())
            .into(binding.imageAvatar);
        binding.timeText.setText(TextUtil.formatTime(message.getTime()));
        // The divider marks unread rows and is hidden once isRead is 1.
        if (message.getIsRead() == 1) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
        SpannableString span = new SpannableString(message.getContent());
        // A null or empty highlight list leaves the content uncolored.
        if (message.getHighlights() != null && message.getHighlights().size() > 0) {
            for (String highlight : message.getHighlights()) {
                // Only the first occurrence of each highlight is colored. In "You got 5 coins" the
                // highlight "5 coins" starts at 8 and spans 8 to 15.
                int index = message.getContent().indexOf(highlight);
                if (index >= 0) {
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.accent)),
                        index, index + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        binding.nameText.setText(span);
        // The binding is handed to the listener so that a successful clear can hide this row's
        // divider directly.
        binding.getRoot().setOnClickListener(new SystemMessageClickListener(this, message, binding));
    }

    public interface UnreadListener {
        void onUnreadCountChanged(int count);
    }
}
