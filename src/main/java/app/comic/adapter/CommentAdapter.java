/*
 * Renders top-level comments with author, level badge, time, optional chapter tag, like state and
 * an inner list of replies, and hands each part's taps to the listener classes in this package.
 * The like listener reads activity, userInfo and commentRepository from this adapter, so whether
 * setUserInfo has supplied a user decides if a tap sends a like request or opens the login screen.
 * indexOfComment lets callers find a row by comment id.
 */
package app.comic.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.base.BaseBindingAdapter;
import app.databinding.ListHeaderBinding;
import app.databinding.ItemReplyTextBinding;
import app.network.api.CommentApiImpl;
import app.tool.core.util.TextUtil;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.model.bean.comment.Comment;
import com.taltario.comic.mvvm.model.bean.comment.CommentList;
import com.taltario.comic.mvvm.model.bean.comment.Reply;

public class CommentAdapter extends BaseBindingAdapter<CommentList, ListHeaderBinding> {

    public Activity activity;
    /**
     * Logged-in user; while null, taps on the like area open login instead of sending a request.
     */
    public UserInfo userInfo;
    /**
     * API wrapper whose api endpoint the like listener calls.
     */
    public CommentApiImpl commentRepository;

    public CommentAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        commentRepository = new CommentApiImpl();
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, int position) {
        ListHeaderBinding listHeaderBinding = (ListHeaderBinding)binding;
        CommentList commentList = (CommentList)item;
        Comment comment = commentList.getComment();
        // Header fields are bound only when the entry has a comment; the reply section below is
        // handled either way.
        if(comment != null) {
            RequestBuilder<Drawable> request = Glide.with(context).load(comment.getUserAvatar());
            request = request.placeholder(R.drawable.default_avatar);
            request.into(listHeaderBinding.coverImage);
            listHeaderBinding.statusText.setText(comment.getUserName());
            // Levels above 1 get a badge: level 5 the VIP icon, every other level above 1 the
            // membership icon; level 1 or lower hides it.
            if(comment.getLevel() > 1){
                if(comment.getLevel() == 5){
                    listHeaderBinding.iconRight.setImageResource(R.drawable.icon_vip);
                }else{
                    listHeaderBinding.iconRight.setImageResource(R.drawable.icon_membership);
                }
                listHeaderBinding.iconRight.setVisibility(View.VISIBLE);
            }else{
                listHeaderBinding.iconRight.setVisibility(View.GONE);
            }
            listHeaderBinding.actionText.setText(TextUtil.formatTime(comment.getCommentTime()));
            // A non-empty chapter id shows a tag with the chapter title in colorAccent; because
            // the builder holds only the title, start is 0 and the span covers the whole text.
            if(!comment.getChapterId().equals("")) {
                StringBuilder builder = new StringBuilder("").append(comment.getChapterTitle());
                SpannableString spannable = new SpannableString(builder.toString());
                int start = builder.indexOf(comment.getChapterTitle());
                if (start >= 0) {
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)), start, start + comment.getChapterTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                listHeaderBinding.noteText.setText(spannable);
                listHeaderBinding.noteText.setVisibility(View.VISIBLE);
            }else{
                listHeaderBinding.noteText.setVisibility(View.GONE);
            }

            if(comment.getIsLike() == 1){
                listHeaderBinding.iconLeft.setImageResource(R.drawable.icon_liked);
            }else{
                listHeaderBinding.iconLeft.setImageResource(R.drawable.icon_like);
            }
            // Counts are capped for display, so 12000 likes show as 9999.
            listHeaderBinding.timeText.setText(String.valueOf(Math.min(comment.getLikeCount(), 9999)));
            listHeaderBinding.rightPanel.setOnClickListener(new CommentLikeListener(this, comment));
            listHeaderBinding.titleText.setMax(3);
            listHeaderBinding.titleText.setSuffix("");
            listHeaderBinding.titleText.setSuffixColor(R.color.textSecond);
            listHeaderBinding.titleText.setContent(comment.getContent());
            listHeaderBinding.titleText.setOnClickListener(new CommentContentClickListener(this, commentList));

            listHeaderBinding.leftPanel.setOnClickListener(new CommentUserClickListener(this, commentList));
            listHeaderBinding.countText.setOnClickListener(new CommentReplyClickListener(this, commentList));
        }

        // A new ReplyAdapter is made on every bind and filled with this entry's replies; nested
        // scrolling is off so the inner list moves with the outer one.
        if(commentList.getReplies() != null &&
                commentList.getReplies().size() > 0){
            BaseBindingAdapter<Reply, ItemReplyTextBinding> adapter = new ReplyAdapter(context);
            listHeaderBinding.itemList.setLayoutManager(new LinearLayoutManager(context));
            listHeaderBinding.itemList.setAdapter(adapter);
            listHeaderBinding.itemList.setNestedScrollingEnabled(false);
            adapter.setItems(commentList.getReplies());
            // The count label shows only when the count is above 1, e.g. 4 shows "4"; at 1 or less
            // it is hidden.
            if(commentList.getComment().getCount() > 1) {
                StringBuilder builder = new StringBuilder("").append(commentList.getComment().getCount()).append("");
                listHeaderBinding.countText.setText(builder.toString());
                listHeaderBinding.countText.setVisibility(View.VISIBLE);
            }else{
                listHeaderBinding.countText.setVisibility(View.GONE);
            }
            listHeaderBinding.container.setVisibility(View.VISIBLE);
        }else{
            listHeaderBinding.container.setVisibility(View.GONE);
        }
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
    }

    /**
     * Linear scan comparing each row's comment id with equals; the first match wins.
     */
    public int indexOfComment(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (getItem(i).getComment().getId().equals(id)) {
                return i;
            }
        }
        return -1; // 如果未找到，返回 -1
    }

    @Override
    public int getLayoutId(){
        return R.layout.list_header;
    }
}
