/*
 * Renders each comment reply as one text line of sender name, an optional target name and content,
 * with both names colored name_highlight. A ReplyClickListener on the text opens the comment
 * details for that reply.
 */
package app.comic.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemReplyTextBinding;
import ui.base.BaseBindingAdapter;

import com.taltario.comic.mvvm.model.bean.comment.Reply;
import com.taltario.comic.R;

public class ReplyAdapter extends BaseBindingAdapter {

    public ReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reply_text;
    }

    @Override
    public void bind(ViewDataBinding vdb, Object item, int pos) {
        ItemReplyTextBinding binding = (ItemReplyTextBinding) vdb;
        final Reply reply = (Reply) item;
        String fromName = reply.getFromName();
        // A trailing space is appended to the target name so that it is set apart from the content
        // that follows.
        String toName = new StringBuilder("").append(reply.getToName()).append(" ").toString();
        String text;
        // A non-empty toId puts the target name between the sender and the content. Example:
        // "Ann", "Bo " and "hi" give "AnnBo hi".
        if (!reply.getToId().equals("")) {
            text = fromName + "" + toName + "" + reply.getContent();
        } else {
            text = new StringBuilder().append(fromName).append("").append(reply.getContent()).toString();
        }
        SpannableString span = new SpannableString(text);
        // The first occurrence of each name is highlighted. In "AnnBo hi" the sender span is 0 to
        // 3 and the target span is 3 to 6.
        int fromIndex = text.indexOf(reply.getFromName());
        int toIndex = text.indexOf(toName);
        if (fromIndex >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.name_highlight)),
                fromIndex, fromIndex + reply.getFromName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (toIndex >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.name_highlight)),
                toIndex, toIndex + toName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.textView.setText(span);
        // The click handler is set on the text view, not on the row root.
        binding.textView.setOnClickListener(new ReplyClickListener(this, reply));
    }
}
