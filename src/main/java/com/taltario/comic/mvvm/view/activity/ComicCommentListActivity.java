/*
 * Shows a comic's header (blurred cover, title, category tags, capped heat and description) above
 * a paged, sortable list of its comments, with an input box for posting a new one. Loading and
 * posting go through a CommentListContract presenter, and results come back through the
 * CommentListCallback methods onCommentsLoaded, onCommentPosted and onError. The request sites and
 * those callbacks share pageNumber, sortType, loadingMore, sending and commentText, so a failed
 * page or post can be rolled back. initView parses the comic, builds the adapter and presenter
 * that every later load uses, and requests the first page. EventBus messages either reload the
 * list or change like counts in place.
 */
package com.taltario.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.tool.core.util.JsonHolder;
import app.view.common.util.CommonUtils;
import core.text.ArithHelper;
import core.util.ToastUtil;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.binding.view.callback.CommentListCallback;
import app.binding.view.callback.CommentListContract;
import app.comic.adapter.CommentAdapter;
import app.comic.presenter.CommentListPresenter;
import app.comic.core.databinding.ComicCommentListBinding;
import app.keyboard.KeyboardWatcher;
import ui.base.BaseBindingActivity;
import com.melvitix.tool.widget.tag.TagItem;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.Comic;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.model.bean.comment.Comment;
import com.taltario.comic.mvvm.model.bean.comment.CommentList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComicCommentListActivity
    extends BaseBindingActivity<ComicCommentListBinding>
    implements CommentListCallback
{

    /**
     * 1-based page last requested. loadComments resets it to 1 and onLoadMore raises it before
     * asking, so onCommentsLoaded can use it to choose between replacing the list and appending to
     * it.
     */
    public int pageNumber;
    /**
     * Sort code sent with every load: the heat button selects 1 and the time button selects 2.
     * initView starts it at 2.
     */
    public int sortType;

    /**
     * Trimmed text of the last comment sent, kept so a failed or rejected post can put it back
     * after the input box was cleared.
     */
    public String commentText;

    /**
     * Logged-in user taken from AppData.userInfoLiveData. While it is null, the send button opens
     * the login screen instead of posting.
     */
    public UserInfo currentUser;
    /**
     * Parsed from the "comic" intent extra and read by every load for its id. It stays null when
     * the extra is absent.
     */
    public Comic comic;

    public CommentAdapter commentAdapter;
    public CommentListContract commentPresenter;

    /**
     * Follows keyboard visibility as reported by KeyboardWatcher. The content touch listener reads
     * it to turn a tap into a keyboard dismiss.
     */
    public boolean inputFocused;
    /**
     * True while a load-more request is unanswered; onError steps pageNumber back if it fails.
     */
    public boolean loadingMore;
    /**
     * True while a comment is unanswered; onError puts commentText back if sending it fails.
     */
    public boolean sending;

    @Override
    public int getLayoutId()
    {
        return R.layout.comic_comment_list;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData()
    {
        binding.ivBack.setOnClickListener(this);

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                float offset = verticalOffset * 1f;
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. With a 600 px bar the header fades over the first 200 px: at -100 its
                // alpha is 1 - 100/200 = 0.5, and at -200 it is 0.
                float headerAlpha = 1-Math.abs(offset) / (binding.appBar.getHeight() / 3f);
                binding.headerLayout.setAlpha(headerAlpha);

                float halfHeightAlpha = 1-Math.abs(offset) / (binding.appBar.getHeight() / 2f);
                // The title gets the complement of a fade over half the height. With a 600 px bar
                // it goes from 0 at rest to 0.5 at -150 and to 1 at -300, so it appears as the
                // header disappears.
                binding.tvToolbarTitle.setAlpha(1-halfHeightAlpha);
                // Both cover images move by half the offset, so they scroll slower than the bar.
                binding.ivCover.setTranslationY(verticalOffset / 2f);
                binding.ivCoverBackground.setTranslationY(verticalOffset / 2f);
            }
        });

        binding.sortTimeButton.setOnClickListener(this);
        binding.sortHeatButton.setOnClickListener(this);

        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener(){

            @Override
            public void onLoadMore()
            {
                // The page is advanced before the request is sent. loadingMore lets onError step
                // it back if the request fails, so the next pull asks for the same page again.
                pageNumber++;
                loadingMore = true;
                commentPresenter.loadComments(
                    comic.getId(),
                    sortType,
                    pageNumber,
                    AppData.pageSize
                );
            }

            @Override
            public void onRefresh()
            {
                // A pull to refresh always restarts from page 1 under the current sort.
                loadComments();
            }

        });

        binding.contentLayout.setOnTouchListener(new View.OnTouchListener()
        {

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Only ACTION_DOWN is handled. While the keyboard is up, that event is consumed
                // and only hides the keyboard; otherwise false lets the touch reach the content as
                // usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    if (inputFocused)
                    {
                        CommonUtils.hideKeyboard(binding.etComment);
                        return true;
                    }

                    return false;
                }
                return false;
            }

        });

        // The watcher reports keyboard show and hide for contentLayout. The callback fades the
        // mask view in or out and keeps inputFocused in step.
        KeyboardWatcher watcher = new KeyboardWatcher(activity, binding.contentLayout);
        KeyboardWatcher.KeyboardCallback callback = new KeyboardWatcher.KeyboardCallback(){
            @Override
            public void onKeyboardShown(int keyboardSize)
            {
                binding.maskView.animate().alpha(1).start();
                inputFocused = true;
            }

            @Override
            public void onKeyboardHidden()
            {
                binding.maskView.animate().alpha(0).start();
                inputFocused = false;
            }

        };
        watcher.listeners.add(callback);

        binding.btnSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_send_comment:
                // Whitespace-only input trims to empty, so it shows the empty-comment toast
                // instead of posting.
                if (currentUser != null)
                {
                    commentText = binding.etComment.getText()
                        .toString().trim();
                    if (!commentText.equals(""))
                    {
                        commentPresenter.postComment(
                            comic.getId(),
                            null,
                            commentText
                        );

                        // The box is cleared and the keyboard hidden as soon as the post is sent.
                        // commentText still holds the text, so onError or a non-200
                        // onCommentPosted can restore it.
                        sending = true;
                        binding.etComment.setText("");
                        CommonUtils.hideKeyboard(binding.etComment);
                    } else
                    {
                        ToastUtil.showToast("评论不能为空");
                    }
                } else
                {
                    AppUtils.startLogin(activity);
                }
                break;

            case R.id.btn_sort_time:
                switchTab(2);
                break;

            case R.id.btn_sort_heat:
                switchTab(1);
                break;
        }
    }

    /**
     * Restyles the two sort tabs so the chosen one is black, bold and 19 sp with its indicator
     * shown, while the other is gray, normal and 17 sp. Picking the tab that is already active
     * does nothing. Otherwise the adapter is emptied and page 1 is requested under the new sort.
     */
    public final void switchTab(int sort)
    {
        if (sortType != sort)
        {
            switch (sort)
            {
                case 1:
                    binding.tvSortTime.setTextColor(ContextCompat.getColor(activity,
                        R.color.comment_gray
                    ));
                    binding.tvSortTime.setTextSize(17);
                    binding.tvSortTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.timeIndicator.setVisibility(View.GONE);

                    binding.tvSortHeat.setTextColor(ContextCompat.getColor(activity,
                        R.color.comment_black));
                    binding.tvSortHeat.setTextSize(19);
                    binding.tvSortHeat.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.heatIndicator.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    binding.tvSortTime.setTextColor(ContextCompat.getColor(activity,
                        R.color.comment_black
                    ));
                    binding.tvSortTime.setTextSize(19);
                    binding.tvSortTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.timeIndicator.setVisibility(View.VISIBLE);

                    binding.tvSortHeat.setTextColor(ContextCompat.getColor(activity,
                        R.color.comment_gray));
                    binding.tvSortHeat.setTextSize(17);
                    binding.tvSortHeat.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.heatIndicator.setVisibility(View.GONE);
                    break;
            }

            // sortType has to be updated before loadComments, because that call sends it.
            sortType = sort;

            commentAdapter.clear();

            loadComments();
        }
    }

    /**
     * Resets to page 1 and requests with the current sortType, so onCommentsLoaded replaces the
     * adapter's items instead of appending.
     */
    public final void loadComments()
    {
        pageNumber = 1;

        commentPresenter.loadComments(
            comic.getId(),
            sortType,
            pageNumber,
            AppData.pageSize
        );
    }

    @Override
    public void initView()
    {
        // Each change in login state updates currentUser and passes it on to the adapter.
        AppData.userInfoLiveData.observe(this, new Observer()
        {
            @Override
            public void onChanged(Object o)
            {
                Bean<UserInfo> bean = (Bean<UserInfo>) o;
                currentUser = bean.getData();
                commentAdapter.setUserInfo(currentUser);
            }
        });

        CommonUtils.fitStatusBar(activity, binding.topBar);

        // Header height and top padding add the status bar height to 57 dp and 70 dp, so the
        // header content starts below the status bar.
        binding.headerLayout.setMinimumHeight(CommonUtils.dpToPx(activity, 57)+CommonUtils.getStatusBarHeight(
            activity));
        binding.headerLayout.setPadding(0, CommonUtils.dpToPx(
            activity, 70)+CommonUtils.getStatusBarHeight(activity), 0, 0);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            String comicJson = bundle.getString("comic");
            if (comicJson != null)
            {
                comic = JsonHolder.fromJson(comicJson, Comic.class);

                RequestBuilder<Drawable> builder = Glide.with(getActivity()).load(comic.gethThumb());
                // The cover is loaded from gethThumb with a blur of radius 5 and sampling 5.
                builder = builder.apply(RequestOptions.bitmapTransform(new BlurTransformation(5, 5)));
                builder.into(binding.ivCover);

                binding.tvTitle.setText(comic.getTitle());
                binding.tvToolbarTitle.setText(comic.getTitle());

                // Each category becomes a tag with an arrow icon and a 30% black color. When the
                // category list is null, no tags are set.
                List<String> categories = comic.getCategories();
                if (categories != null)
                {
                    List<TagItem> tagItems = new ArrayList<>();
                    for (int index=0; index<categories.size(); index++)
                    {
                        TagItem tagItem = new TagItem(categories.get(index));
                        tagItem.iconRes = R.drawable.ic_arrow;
                        tagItem.color = ContextCompat.getColor(activity,
                            R.color.black_30);

                        tagItems.add(tagItem);
                    }

                    binding.tagLayout.setTags(tagItems);
                }

                // Heat is capped before display, so 1234567 shows as 999999.
                String heat = ArithHelper
                    .newBuilder("")
                    .append(Math.min(comic.getHeat(), 999999))
                    .toString();
                binding.tvHeat.setText(heat);

                binding.tvDescribe.setText(comic.getDescribe());
            }
        }

        commentAdapter = new CommentAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(commentAdapter);
        // With no item animator, notifyItemChanged after a like or unlike redraws the row without
        // a change animation.
        binding.recyclerView.setItemAnimator(null);

        commentPresenter = CommonUtils.createPresenter(this, CommentListPresenter.class);

        // Sort 2 (the time tab) is set directly rather than through switchTab, so no restyle or
        // adapter clear happens at startup.
        sortType = 2;
        loadComments();
    }

    /**
     * Returns the Comment at an adapter position, or null for a negative position or a null item.
     * The event handlers rely on that null to skip an update.
     */
    public final Comment getCommentAt(int position)
    {
        if (position >= 0)
        {
            CommentList item = commentAdapter.getItem(position);
            if (item != null)
            {
                return item.getComment();
            }
        }

        return null;
    }

    /**
     * Runs on the main thread. Code 103 reloads page 1. Codes 126 and 127 carry a comment id as
     * data and mark that comment liked or unliked, changing its count by one; an unlike never
     * takes the count below 0, so a count of 0 stays 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message)
    {
        int position;
        Comment comment;

        switch (message.code)
        {
            case 103:
                loadComments();
                break;

            case 126:
                position = commentAdapter.indexOfComment((String) message.data);
                comment = getCommentAt(position);
                if (comment != null)
                {
                    comment.setIsLike(1);
                    comment.setLikeCount(comment.getLikeCount()+1);

                    commentAdapter.notifyItemChanged(position);
                }
                break;

            case 127:
                position = commentAdapter.indexOfComment((String) message.data);
                comment = getCommentAt(position);
                if (comment != null)
                {
                    comment.setIsLike(0);
                    comment.setLikeCount(Math.max(comment.getLikeCount()-1, 0));

                    commentAdapter.notifyItemChanged(position);
                }
                break;
        }
    }

    @Override
    public void onCommentsLoaded(Bean<List<CommentList>> bean)
    {
        // loadingMore is cleared on every answer, including an empty or non-200 one.
        loadingMore = false;
        if (bean != null && bean.getCode() == 200)
        {
            if (bean.getData() != null && bean.getData().size() > 0)
            {
                // Page 1 replaces the whole list; a later page appends to what is already shown.
                if (pageNumber == 1)
                {
                    commentAdapter.setItems(bean.getData());
                }
                else
                {
                    commentAdapter.addItems(bean.getData());
                }

                binding.emptyView.setVisibility(View.GONE);
            } else
            {
                // An empty first page clears the list and shows the empty view. An empty later
                // page leaves the list as it is.
                if (pageNumber == 1)
                {
                    commentAdapter.clear();
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Rolls back whatever request was pending. A failed load-more steps pageNumber back (3 becomes
     * 2), and a failed post restores commentText with the cursor at its end. If both flags are
     * set, both are undone, and the network toast is shown in every case.
     */
    @Override
    public void onError(Throwable throwable)
    {
        if (loadingMore)
        {
            loadingMore = false;
            pageNumber--;
        }
        if (sending)
        {
            sending = false;
            binding.etComment.setText(commentText);
            binding.etComment.setSelection(commentText.length());
        }
        ToastUtil.showToast("您的网络状况有点差，请下拉刷新重试呦~~");
    }

    @Override
    public void onCommentAdded(Bean<Object> bean)
    {

    }

    @Override
    public void onCommentPosted(Bean<Object> bean)
    {
        // A 200 reloads page 1 so the new comment shows. Any other code puts the text back and
        // shows the server's message. A null bean only clears sending.
        sending = false;
        if (bean != null)
        {
            if (bean.getCode() == 200)
            {
                ToastUtil.showToast("评论发送成功");
                loadComments();
            } else
            {
                binding.etComment.setText(commentText);
                binding.etComment.setSelection(commentText.length());

                ToastUtil.showToast(bean.getMsg());
            }
        }
    }

}
