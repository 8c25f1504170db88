/*
 * Binds the header of a comment detail screen: the comment's author, level badge, time, chapter
 * and text, followed by the commented comic's cover, title, category tags, description and a
 * follow toggle. The comment part and the book part are bound independently, so either may be null
 * and its views are then left untouched. The follow button sends a follow or unfollow call through
 * repository only when loginChecker reports a signed-in user. On a 200 response it shows a toast
 * and posts an EventMessage carrying the book id. Tapping the detail area opens
 * ComicDetailsActivity with that id.
 */
package app.comic.ui.detail.item;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.R;
import app.network.api.FollowApiImpl;
import app.databinding.CommentDetailsBinding;
import app.base.lib.event.EventMessage;
import app.tool.core.util.TextUtil;
import app.util.core.helper.AppHelper;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import ui.base.MultiTypeItem;
import ui.base.ResultCallback;
import com.melvitix.tool.widget.tag.TagItem;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.comment.Book;
import com.taltario.comic.mvvm.model.bean.comment.Comment;
import com.taltario.comic.mvvm.model.bean.comment.CommentDetails;
import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详细页 专辑条目
 */
public class CommentDetailsItem extends MultiTypeItem<CommentDetails, CommentDetailsBinding> {

    /**
     * Created in the constructor; bind() uses its api to issue the follow and unfollow requests.
     */
    public FollowApiImpl repository;
    /**
     * Set by the owner after construction; while it is null the follow button ignores taps.
     */
    public ReplyItem.LoginChecker loginChecker;

    public CommentDetailsItem(CommentDetails data) {
        super(data);
        repository = new FollowApiImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.comment_details;
    }

    @Override
    public void bind() {
        Comment comment = data.getComment();
        if (comment != null) {
            RequestBuilder<Drawable> request = Glide.with(context).load(comment.getUserAvatar());
            request = request.placeholder(R.drawable.avatar);
            request.into(binding.avatar);
            binding.userName.setText(comment.getUserName());

            // Levels of 1 and below hide the badge. Level 5 gets the verified icon, and any other
            // level above 1 gets the regular user icon.
            if (comment.getLevel() > 1) {
                if (comment.getLevel() == 5) {
                    binding.levelIcon.setImageResource(R.drawable.vip_level_verify);
                } else {
                    binding.levelIcon.setImageResource(R.drawable.user_level_icon);
                }
                binding.levelIcon.setVisibility(View.VISIBLE);
            } else {
                binding.levelIcon.setVisibility(View.GONE);
            }

            binding.time.setText(TextUtil.formatTime(comment.getCommentTime()));
            // An empty chapter id leaves the chapter view as it was. Otherwise the text is just
            // the chapter title, so indexOf finds it at 0 and the colour span covers the whole
            // string; for example, a title of 'Ch 12' spans 0 to 5.
            if (!comment.getChapterId().equals("")) {
                String chapterText = "" + comment.getChapterTitle();
                SpannableString clickStr = new SpannableString(chapterText);
                int showIndex = chapterText.indexOf(comment.getChapterTitle());
                if (showIndex >= 0) {
                    clickStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.my_color)), showIndex, showIndex + comment.getChapterTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.chapter.setText(clickStr);
            }
            binding.content.setText(comment.getContent());
        }

        Book book = data.getBook();
        if (book != null) {
            Glide.with(context).load(book.getvThumb()).into(binding.cover);

            binding.title.setText(book.getTitle());
            if (book.getIsLike() == 1) {
                binding.likeButton.setImageResource(R.drawable.like_green_button);
            } else {
                binding.likeButton.setImageResource(R.drawable.add_green_button);
            }
            binding.likeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (loginChecker != null && loginChecker.isLoggedIn()) {
                        AppHelper.vibrate(context, 20L);
                        // The request is chosen from the current state: a book with isLike 1 is
                        // unfollowed, and any other value is followed.
                        boolean isLike = book.getIsLike() != 1;
                        io.reactivex.Observable observable;
                        if (isLike) {
                            // 收藏
                            observable = repository.api.follow(book.getId());
                        } else {
                            // 取消收藏
                            observable = repository.api.unfollow(book.getId());
                        }
                        AppHelper.request(context, observable,
                                new ResultCallback<Bean>() {
                                    @Override
                                    public void onSuccess(Bean response) {
                                        // Only a non-null response with code 200 counts; other
                                        // codes and errors are dropped silently. This handler
                                        // changes neither book.isLike nor the button image. It
                                        // only shows a toast and posts event 108 after a follow or
                                        // 109 after an unfollow, each with the book id.
                                        if (response != null) {
                                            if (response.getCode() == 200) {
                                                if (isLike) {
                                                    ToastUtil.showToast("主人，已经帮您把漫画收藏到书架啦");
                                                    // 发布消息
                                                    EventMessage message = new EventMessage(108, book.getId());
                                                    AppHelper.post(message);
                                                } else {
                                                    ToastUtil.showToast("主人，已经帮您取消收藏了哟");
                                                    // 发布消息
                                                    EventMessage message = new EventMessage(109, book.getId());
                                                    AppHelper.post(message);
                                                }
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

            // Every category gets the same tag background and text colour. A null list leaves the
            // tag view unchanged, while an empty list sets an empty tag list.
            List<String> tags = book.getCategories();
            if (tags != null) {
                List<TagItem> tagItems = new ArrayList<>();
                for (int i = 0; i < tags.size(); i++) {
                    TagItem tag = new TagItem(tags.get(i));
                    tag.background = R.drawable.tag_button;
                    tag.color = ContextCompat.getColor(context, R.color.button_text_color);
                    tagItems.add(tag);
                }
                binding.tagView.setTags(tagItems);
            }

            binding.describe.setText(book.getDescribe());

            // The detail screen receives the book id under the key 'id'.
            binding.detailLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", book.getId());
                    ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
                }
            });
        }
    }
}
