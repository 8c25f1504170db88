/*
 * Binds one reply under a comment: sender avatar, name, level badge, time, a like toggle with its
 * count, and the reply text with the addressed user's @name coloured. The like toggle calls
 * starReply through repository only when loginChecker reports a signed-in user, and it updates the
 * data and the views on a 200 result. Tapping the reply area hands the reply to replyClickListener
 * together with the item's current position. The owner sets both listener fields, and they may
 * stay null, in which case those taps do nothing.
 */
package app.comic.ui.detail.item;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.R;
import app.network.api.CommentApiImpl;
import app.databinding.ReplyBinding;
import app.tool.core.util.TextUtil;
import app.util.core.helper.AppHelper;
import ui.base.MultiTypeItem;
import ui.base.ResultCallback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.comment.Reply;

/**
 * 评论回复条目
 */
public class ReplyItem extends MultiTypeItem<Reply, ReplyBinding> {

    /**
     * Created in the constructor; its api sends the like and unlike requests.
     */
    public CommentApiImpl repository;
    public LoginChecker loginChecker;
    public ReplyClickListener replyClickListener;

    public ReplyItem(Reply data) {
        super(data);
        repository = new CommentApiImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.reply;
    }

    @Override
    public void bind() {
        RequestBuilder<Drawable> request = Glide.with(context).load(data.getFromAvatar());
        request = request.placeholder(R.drawable.avatar);
        request.into(binding.avatar);

        binding.name.setText(data.getFromName());

        // Levels at or below 1 hide the badge. Level 5 shows the verified icon, and every other
        // level above 1 shows the ordinary one.
        if (data.getLevel() > 1) {
            if (data.getLevel() == 5) {
                binding.levelIcon.setImageResource(R.drawable.vip_level_verify);
            } else {
                binding.levelIcon.setImageResource(R.drawable.user_level_icon);
            }
            binding.levelIcon.setVisibility(View.VISIBLE);
        } else {
            binding.levelIcon.setVisibility(View.GONE);
        }

        binding.time.setText(TextUtil.formatTime(data.getReplyTime()));

        if (data.getIsLike() == 1) {
            binding.likeIcon.setImageResource(R.drawable.like_icon);
        } else {
            binding.likeIcon.setImageResource(R.drawable.un_like_icon);
        }

        binding.likeCount.setText(String.valueOf(data.getLikeCount()));
        binding.likeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (loginChecker != null && loginChecker.isLoggedIn()) {
                    AppHelper.vibrate(context, 20L);
                    // isLike is the state being requested: it is true when the reply is not
                    // currently liked, and it is passed straight to starReply.
                    boolean isLike = data.getIsLike() != 1;
                    AppHelper.request(context, repository.api.starReply(data.getId(), isLike),
                            new ResultCallback<Bean>() {
                                @Override
                                public void onSuccess(Bean result) {
                                    // On success the model is updated along with the view, so the
                                    // next click computes the opposite request. Liking adds one
                                    // and displays at most 9999, so a stored 10000 shows as 9999.
                                    // Unliking subtracts one but never goes below 0.
                                    if (result.getCode() == 200) {
                                        if (isLike) {
                                            data.setIsLike(1);
                                            binding.likeIcon.setImageResource(R.drawable.like_icon);
                                            data.setLikeCount(data.getLikeCount() + 1);
                                            binding.likeCount.setText(String.valueOf(Math.min(data.getLikeCount(), 9999)));
                                        } else {
                                            data.setIsLike(0);
                                            binding.likeIcon.setImageResource(R.drawable.un_like_icon);
                                            data.setLikeCount(Math.max(data.getLikeCount() - 1, 0));
                                            binding.likeCount.setText(String.valueOf(data.getLikeCount()));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                }
            }
        });

        // With toName 'Ann' the mention is ' @Ann ', which is prepended only when toId is
        // non-empty. indexOf then finds it at 0, and the colour span covers its 6 characters.
        String mention = " " + "@" + data.getToName() + " ";
        String content;

        if (!data.getToId().equals("")) {
            content = "" + mention + data.getContent();
        } else {
            content = data.getContent();
        }

        SpannableString clickStr = new SpannableString(content);

        int showIndex = content.indexOf(mention);
        if (showIndex >= 0) {
            clickStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.my_color)), showIndex, showIndex + mention.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.content.setText(clickStr);
        binding.replyLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (replyClickListener != null) {
                    // The position is read when the tap happens rather than captured in bind().
                    replyClickListener.onReplyClick(v, binding, data, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Supplied by the owner to gate the like buttons; both ReplyItem and CommentDetailsItem check
     * it before sending a request.
     */
    public interface LoginChecker {

        boolean isLoggedIn();
    }

    public interface ReplyClickListener {

        void onReplyClick(View v, ReplyBinding binding, Reply reply, int pos);
    }
}
