/*
 * Binds interaction messages into item_interact_message rows. Each row gets the sender's avatar,
 * name, a membership badge by level, a formatted time, an unread marker and text laid out by
 * message type. Each row gets an InteractMessageClickListener that uses this adapter's repository
 * to clear the unread state and reports the new unread total through the UnreadListener stored
 * here. The adapter's own listener field has the UnreadListener type.
 */
package app.comic.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.RoundAvatarBinding;
import app.network.api.MessageApiImpl;
import ui.base.BaseBindingAdapter;
import app.tool.core.util.TextUtil;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.taltario.comic.mvvm.model.bean.message.InteractMessage;
import com.taltario.comic.R;

/**
 * @描述: 互动消息适配器
 */
public class InteractMessageAdapter extends BaseBindingAdapter<InteractMessage, RoundAvatarBinding> {

    /**
     * Receives the recounted unread total after a message is marked read; it is set by the screen,
     * and a null value skips the report.
     */
    public UnreadListener listener;
    /**
     * Shared by all rows' click listeners to send clearMessage requests.
     */
    public MessageApiImpl repository = new MessageApiImpl();

    public InteractMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_interact_message;
    }

    @Override
    public void bind(ViewDataBinding vdb, Object item, int position) {
        RoundAvatarBinding binding = (RoundAvatarBinding) vdb;
        final InteractMessage message = (InteractMessage) item;
        RequestBuilder<Drawable> request = Glide.with(context).load(message.getFromAvatar());
        request = request.placeholder(R.mipmap.icon_placeholder_head);
        request.into(binding.avatar);
        binding.nameText.setText(message.getFromName());
        // Levels above 1 show a badge: level 5 gets the svip nameplate and any other level above 1
        // gets the vip one.
        if (message.getLevel() > 1) {
            if (message.getLevel() == 5) {
                binding.iconTwo.setImageResource(R.mipmap.icon_nameplate_svip);
            } else {
                binding.iconTwo.setImageResource(R.mipmap.icon_nameplate_vip);
            }
            binding.iconTwo.setVisibility(View.VISIBLE);
        } else {
            binding.iconTwo.setVisibility(View.GONE);
        }
        // The raw time value is turned into display text by TextUtil.formatTime.
        binding.priceText.setText(TextUtil.formatTime(message.getTime()));
        // The divider doubles as the unread marker: it shows while isRead is anything other than
        // 1.
        if (message.getIsRead() == 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
        // Types 2 and 3 show iconOne and type 4 hides it; all three put fromContent in countText
        // and content in contentText.
        switch (message.getType()) {
            case 2:
            case 3:
                binding.iconOne.setVisibility(View.VISIBLE);
                binding.countText.setText(message.getFromContent());
                binding.contentText.setText(message.getContent());
                break;
            case 4:
                binding.iconOne.setVisibility(View.GONE);
                binding.countText.setText(message.getFromContent());
                binding.contentText.setText(message.getContent());
                break;
            case 5:
                binding.iconOne.setVisibility(View.GONE);
                // The target name is padded with a leading " @" and a trailing space, so a toName
                // of "abc" becomes " @abc " of length 6.
                String name = " @" + message.getToName() + " ";
                String content = new StringBuilder().append("").append(name).append("")
                    .append(message.getFromContent()).toString();
                // content begins with name, so index is 0 and the span colors the first
                // name.length() characters; for " @abc " that is characters 0 to 6.
                int index = content.indexOf(name);
                SpannableString span = new SpannableString(content);
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.name_highlight)),
                    index, index + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.countText.setText(span);
                binding.contentText.setText(message.getContent());
                break;
        }
        // The listener captures this binding so that on success it can hide the divider in place
        // without a full redraw.
        binding.getRoot().setOnClickListener(new InteractMessageClickListener(this, message, binding));
    }

    /**
     * Lets the screen learn the unread count after a row is marked read.
     */
    public interface UnreadListener {
        void onUnreadCountChanged(int count);
    }
}
