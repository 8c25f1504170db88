/*
 * Shows one comic's detail screen: cover, tags, description, follow state, a strip of chapters,
 * recent comments, an ad banner and recommended comics. Loading runs as a chain of presenter
 * callbacks. A loaded comic requests its chapter list, the chapter list requests comments, the
 * comments request ads, and the ads request recommendations only while that grid is empty. Shared
 * fields such as comic, chapters, userInfo and chapterPopup are filled by these callbacks. Clicks,
 * EventBus messages and the user LiveData read and update those fields and refresh the matching
 * views.
 */
package com.taltario.comic.mvvm.view.activity;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.tool.core.util.JsonHolder;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import app.databinding.ButtonBarBinding;
import app.databinding.DetailBinding;
import app.databinding.ImageOnlyBinding;
import app.binding.view.callback.AdCallback;
import app.binding.view.callback.ComicDetailCallback;
import app.binding.view.callback.ComicListCallback;
import app.binding.view.callback.CommentListCallback;
import app.binding.view.callback.FollowContract;
import app.binding.view.callback.ComicDetailContract;
import app.binding.view.callback.LikedComicsContract;
import app.binding.view.callback.CommentListContract;
import app.binding.view.callback.FollowCallback;
import app.binding.view.callback.TaskCallback;
import app.binding.view.callback.AdContract;
import app.comic.presenter.AdPresenterImpl;
import app.comic.presenter.ComicListPresenter;
import app.comic.presenter.CommentListPresenter;
import shared.comic.app.mvvm.presenter.ComicPresenter;
import shared.comic.app.mvvm.presenter.FavoritePresenter;
import app.comic.presenter.TaskPresenter;
import app.comic.adapter.ChapterAdapter;
import app.comic.adapter.ComicCardAdapter;
import app.comic.adapter.CommentAdapter;
import app.keyboard.KeyboardWatcher;
import app.ui.listener.DetailsUnfollowClick;
import app.ui.listener.DetailsCancelListener;
import app.ui.listener.DetailsLoginClick;
import app.ui.listener.DetailsDismissClick;
import app.comic.reader.popup.ChapterListPopup;
import app.comic.reader.popup.ShareDialog;
import ui.base.BaseBindingActivity;
import ui.base.BaseBindingAdapter;
import ui.DialogBuilder;
import app.banner.listeners.ImageLoader;
import com.melvitix.tool.widget.tag.TagItem;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.taltario.comic.R;
import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.model.bean.AD;
import com.taltario.comic.mvvm.model.bean.ChapterList;
import com.taltario.comic.mvvm.model.bean.Comic;
import com.taltario.comic.mvvm.model.bean.FinishTaskBean;
import com.taltario.comic.mvvm.model.bean.Task;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.model.bean.comment.Comment;
import com.taltario.comic.mvvm.model.bean.comment.CommentList;
import com.taltario.comic.mvvm.model.bean.dto.DtoComicHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComicDetailsActivity extends BaseBindingActivity<DetailBinding> implements ComicDetailCallback, AdCallback, ComicListCallback, FollowCallback, CommentListCallback,
        TaskCallback {

    /**
     * Adapter for the horizontal chapter strip; it only ever holds the first ten chapters, so its
     * positions equal indices in chapters.
     */
    public ChapterAdapter chapterAdapter;
    public CommentAdapter commentAdapter;
    /**
     * Built in onChapterListLoaded with the full chapter list; null until the first successful
     * chapter response, so callers check it first.
     */
    public ChapterListPopup chapterPopup;
    /**
     * Created lazily the first time a guest taps a locked chapter in the popup, then reused.
     */
    public DialogBuilder loginDialog;
    public TaskPresenter taskPresenter;

    public AdContract adPresenter;
    public ComicDetailContract comicPresenter;
    public LikedComicsContract comicListPresenter;
    public FollowContract favoritePresenter;
    public CommentListContract commentListPresenter;
    public ShareDialog shareDialog;

    public UserInfo userInfo;
    public ComicCardAdapter comicCardAdapter;
    public Comic comic;

    /**
     * Replaced in initView by the "id" extra, which makes it null when the extra is missing; each
     * load request checks for null.
     */
    public String comicId = "";
    /**
     * Full chapter list from the last successful chapter response; openReader indexes into it.
     */
    public List<ChapterList> chapters;
    /**
     * Index into chapters that the read button opens; set by updateReadButton, 0 when there is no
     * usable history.
     */
    public int currentChapterIndex;

    /**
     * Kept by the keyboard callback so the comment area's touch listener knows whether a tap
     * should only close the keyboard.
     */
    public boolean keyboardShown;
    /**
     * Trimmed text of the last comment sent, kept so a failed post can put it back into the input.
     */
    public String commentText;


    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        binding.linear2.setOnClickListener(this);
        binding.linear4.setOnClickListener(this);
        binding.image2.setOnClickListener(this);
        binding.image5.setOnClickListener(this);

        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the comic, which restarts the whole load chain through
                // onComicLoaded.
                if (comicId != null) {
                    comicPresenter.loadComic(comicId);
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
        binding.springLayout.setOnOutOfBoundsListener(new SpringLayout.TranslationChangeListener() {
            @Override
            public void onTranslationChanged(float translationY) {
                // Only downward overscroll zooms the header. Height 2000 and translation 100 give
                // 1 + 4 * 100 / 2000 = 1.2 for both image6 and view3.
                if (translationY >= 0) {
                    float scale = 1f;
                    scale += 4f * translationY / binding.springLayout.getHeight();
                    binding.image6.setScaleX(scale);
                    binding.image6.setScaleY(scale);
                    binding.view3.setScaleX(scale);
                    binding.view3.setScaleY(scale);
                }
            }
        });
        binding.scrollView.addOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll distance over which the toolbar fades: view1's top minus the 46dp bar and
                // the status bar height.
                float range = (binding.view1.getTop() - CommonUtils.dpToPx(activity, 46) - CommonUtils.getStatusBarHeight(activity));
                // E.g. range 400 and scrollY 200 give 0.5, so frame3 and frame4 both sit at half
                // alpha; the factor is capped at 1 once scrollY passes the range.
                float factor = scrollY * 1f / range;
                if (factor > 1f)
                    factor = 1f;
                binding.frame3.setAlpha(factor);
                binding.frame4.setAlpha(1 - factor);
                // The status bar is switched on only when the bar is fully opaque. The
                // isLightStatusBar checks keep it from being toggled on every scroll event.
                if (factor == 1) {
                    if (!isLightStatusBar())
                        setLightStatusBar(true);
                } else if (isLightStatusBar())
                    setLightStatusBar(false);

                // The capped factor is scaled to at most 0.2. At factor 0.5 the cover card shrinks
                // to 0.9, moves down 5% of its height, and root fades to 1 - 0.1 * 5 = 0.5. At
                // full scroll root is fully transparent.
                factor *= 0.2f;
                binding.card1.setScaleX(1f - factor);
                binding.card1.setScaleY(1f - factor);
                binding.card1.setTranslationY(binding.card1.getHeight() * factor / 2f);

                binding.root.setAlpha(1f - factor * 5f);
            }
        });

        chapterAdapter.listener = new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object item, int position) {
                ChapterList chapterItem = (ChapterList) item;
                // Status 1 chapters need a logged-in user; guests are sent to login instead of the
                // reader.
                if (chapterItem.getStatus() == 1 && userInfo == null) {
                    AppUtils.startLogin(activity);
                    return;
                }
                // Strip positions equal indices in chapters because the strip holds its first ten
                // entries in order.
                openChapterAt(ComicDetailsActivity.this, position);
            }
        };
        chapterAdapter.chapterListener = new ChapterAdapter.ChapterListener() {
            @Override
            public void showPopup() {
                if (chapterPopup != null)
                    chapterPopup.showPopup();
            }
        };
        // Tapping a recommended comic opens another instance of this same screen for that comic's
        // id.
        comicCardAdapter.listener = new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object item, int position) {
                Comic comic = (Comic) item;

                Bundle bundle = new Bundle();
                bundle.putString("id", comic.getId());
                ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
            }
        };
        binding.linear6.setOnClickListener(this);
        binding.linear1.setOnClickListener(this);
        binding.text12.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        /*
         * 评论栏
         */
        binding.relativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap on the comment area while the keyboard is up only closes the keyboard;
                // returning true consumes it so it does not reach the views below. All other
                // touches return false and pass through.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (keyboardShown) {
                        CommonUtils.hideKeyboard(binding.editText);     // 隐藏键盘
                        return true;
                    }
                }
                return false;
            }
        });
        KeyboardWatcher keyboardWatcher = new KeyboardWatcher(activity, binding.relativeLayout);
        KeyboardWatcher.KeyboardCallback keyboardCallback = new KeyboardWatcher.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int height) {
                binding.frame1.animate().translationY(0).setDuration(300).start();
                binding.view2.animate().alpha(1f).start();
                keyboardShown = true;
            }

            @Override
            public void onKeyboardHidden() {
                binding.frame1.animate().translationY(binding.frame1.getHeight()).setDuration(300).start();
                binding.view2.animate().alpha(0f).start();
                keyboardShown = false;
            }
        };
        keyboardWatcher.listeners.add(keyboardCallback);
        binding.text4.setOnClickListener(this);

        // Only the first and last chapter cards get outer margins; with a single card the else-if
        // means only the left margin is applied.
        int margin = CommonUtils.dpToPx(activity, 9.5f);
        binding.recycler1.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.left = margin;
                else if (parent.getChildAdapterPosition(view) == chapterAdapter.getItemCount() - 1)
                    outRect.right = margin;
            }
        });
    }

    /**
     * isFollow 0 shows the unfollowed label, icon and colour; any other value shows the followed
     * state. Does nothing before a comic is loaded.
     */
    public final void updateFollowState() {
        if (comic == null)
            return;
        if (comic.getIsFollow() == 0) {
            binding.text12.setText("收藏");
            binding.image3.setImageResource(R.mipmap.xkmh_follow_no);
            binding.text12.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black_title));
        } else {
            binding.text12.setText("已收藏");
            binding.image3.setImageResource(R.mipmap.xkmh_follow_yes);
            binding.text12.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_bright));
        }
    }

    /**
     * 检查任务列表，对应任务未完成时上报后台
     */
    public final void checkTask(String taskId) {
        // Reads the task list cached in preferences. Each entry whose id matches and whose
        // complete_status is still 0 is reported to the task presenter, once per matching entry.
        List<Task.Item> list = AppUtils.getPref(activity, "taskList", new TypeToken<List<Task.Item>>() {
        });
        if (list == null)
            return;
        for (int i = 0; i < list.size(); i++) {
            Task.Item item = list.get(i);
            if (item.getTask_id().equals(taskId) && item.getComplete_status() == 0) {
                taskPresenter.fetchTask(taskId);
            }
        }
    }

    @Override
    public void initView() {
        // Each new user value updates the comment adapter and redraws both chapter lists so lock
        // states follow the login. It then reloads the comic, restarting the load chain.
        AppData.userInfoLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object result) {
                // The LiveData carries Object, so the value is cast to Bean<UserInfo>; userInfo
                // becomes whatever getData returns, possibly null.
                Bean<UserInfo> response = (Bean<UserInfo>) result;
                userInfo = response.getData();
                commentAdapter.setUserInfo(userInfo);
                if (chapterPopup != null) {
                    chapterAdapter.notifyDataSetChanged();
                    chapterPopup.adapter.notifyDataSetChanged();
                }
                requestComicDetails(ComicDetailsActivity.this);
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            comicId = bundle.getString("id");
        }

        CommonUtils.fitStatusBar(getActivity(), binding.frame3);
        CommonUtils.fitStatusBar(getActivity(), binding.frame4);

        /*
         * 章节列表
         */
        chapterAdapter = new ChapterAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler1.setLayoutManager(layoutManager);
        binding.recycler1.setAdapter(chapterAdapter);
        binding.recycler1.setNestedScrollingEnabled(false);

        /*
         * 评论列表
         */
        commentAdapter = new CommentAdapter(activity);
        binding.recycler2.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler2.setAdapter(commentAdapter);
        binding.recycler2.setNestedScrollingEnabled(false);
        binding.recycler2.setItemAnimator(null);

        /*
         * 推荐漫画
         */
        comicCardAdapter = new ComicCardAdapter(getActivity());
        // Recommended comics use a three-column grid inside the scroll view, with nested scrolling
        // off like the other lists.
        binding.recycler3.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recycler3.setAdapter(comicCardAdapter);
        binding.recycler3.setNestedScrollingEnabled(false);

        comicPresenter = CommonUtils.createPresenter(this, ComicPresenter.class);
        adPresenter = CommonUtils.createPresenter(this, AdPresenterImpl.class);
        comicListPresenter = CommonUtils.createPresenter(this, ComicListPresenter.class);
        favoritePresenter = CommonUtils.createPresenter(this, FavoritePresenter.class);
        /*
         * 加载评论列表
         */
        commentListPresenter = CommonUtils.createPresenter(this, CommentListPresenter.class);
        taskPresenter = CommonUtils.createPresenter(this, TaskPresenter.class);
        // 每次进入详情页  检查一次阅读任务
        checkTask("1");

        shareDialog = new ShareDialog(activity);

        // Posted so it runs after the first layout pass; the cover card's top margin becomes 80dp
        // plus the status bar height.
        binding.image6.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.card1.getLayoutParams();
                int statusBarHeight = CommonUtils.getStatusBarHeight(activity);
                layoutParams.topMargin = CommonUtils.dpToPx(activity, 80) + statusBarHeight;
            }
        });

        // 漫画详情pv、uv统计
        HashMap<String, Object> map = new HashMap<>();
        map.put("comicsId", comicId);
        MobclickAgent.onEventObject(this, "a001", map);
    }

    /**
     * Static helpers so listener objects holding only the activity can trigger a chapter open or a
     * detail reload.
     */
    public static void openChapterAt(ComicDetailsActivity activity, int position) {
        activity.openReader(position);
    }

    public static void requestComicDetails(ComicDetailsActivity activity) {
        if (activity.comicId != null) {
            activity.comicPresenter.loadComic(activity.comicId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results with these three request codes are handed to Tencent's SDK together with
        // App.uiListener before the normal handling.
        if (requestCode == 11101
                || requestCode == 10103
                || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.like:
                finish();
                break;

            case R.id.delivery_layout:
                if (chapterPopup != null)
                    chapterPopup.showPopup();
                break;

            // Opens the full comment list, passing the loaded comic as JSON; ignored until a comic
            // has loaded.
            case R.id.task_layout:
                if (comic != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("comic", JsonHolder.toJson(comic));
                    ActivityNavigator.startActivity(ComicCommentListActivity.class, bundle);
                }
                break;

            // Writing a comment requires login; logged-in users get the keyboard on the input,
            // which drives the keyboard callback set in initData.
            case R.id.card_layout:
                if (userInfo == null) {
                    AppUtils.startLogin(activity);
                } else
                    CommonUtils.showKeyboard(binding.editText);
                break;

            case R.id.card_layout1:
                if (userInfo == null) {
                    AppUtils.startLogin(activity);
                } else {
                    // Gives a 20ms vibration before acting. An unfollowed comic is followed at
                    // once; a followed one first shows a confirm dialog.
                    AppHelper.vibrate(activity, 20);
                    if (comic == null)
                        return;
                    if (comic.getIsFollow() == 0)
                        favoritePresenter.follow(comicId);
                    else {
                        // This local binding shadows the activity's binding field for the rest of
                        // this block.
                        ButtonBarBinding binding = ButtonBarBinding.inflate(getLayoutInflater());
                        binding.textTitle.setText("哎鸭，要取消收藏吗？");
                        DialogBuilder dialog = new DialogBuilder(activity, binding.getRoot(), Gravity.CENTER);
                        dialog.show();
                        // The negative button runs the unfollow and the positive one only closes
                        // the dialog.
                        binding.buttonNegative.setOnClickListener(new DetailsUnfollowClick(ComicDetailsActivity.this, dialog));
                        binding.buttonPositive.setOnClickListener(new DetailsDismissClick(ComicDetailsActivity.this, dialog));
                        dialog.dialog.show();
                    }
                }
                break;

            case R.id.like_number:
                shareDialog.show();
                break;

            case R.id.recycler_view1:
                // Opens the chapter chosen by updateReadButton; ignored until a chapter list has
                // loaded.
                if (chapters != null)
                    openReader(currentChapterIndex);
                break;

            case R.id.like1:
                commentText = binding.editText.getText().toString().trim();

                // The text was trimmed, so input made only of spaces also counts as empty.
                if (commentText.equals("")) {
                    ToastUtil.showToast("评论不能为空");
                } else {
                    // The null argument posts a comment that is not a reply; the input is cleared
                    // at once, and onCommentPosted restores it if the post fails.
                    commentListPresenter.postComment(comicId, null, commentText);
                    binding.editText.setText("");
                    CommonUtils.hideKeyboard(binding.editText);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        switch (message.code) {
            // Follow and unfollow events mirror onFollowed and onUnfollowed, adding a toast. A
            // successful follow also reports task "2".
            case 108:
                comic.setIsFollow(1);
                updateFollowState();
                checkTask("2");
                ToastUtil.showToast(activity, "主人，已经帮您把漫画收藏到书架啦");
                break;

            case 109:
                comic.setIsFollow(0);
                updateFollowState();
                ToastUtil.showToast(activity, "主人，已经帮您取消收藏了哟");
                break;

            case 114: {
                if (chapterPopup == null)
                    break;
                // The event data is expected as "comicId/chapterId". The purchase is applied only
                // when the first part is this comic and the popup finds the chapter.
                String[] buyInfo = ((String) message.data).split("/");
                if (comicId != null && comicId.equals(buyInfo[0])) {
                    int position = chapterPopup.indexOfChapter(buyInfo[1]);
                    if (position >= 0) {
                        // Marks the chapter bought in the shared list, then redraws that position
                        // in both the strip and the popup adapter.
                        chapters.get(position).setIs_buy(1);
                        chapterAdapter.notifyItemChanged(position);
                        chapterPopup.adapter.notifyItemChanged(position);
                    }
                }
            }
            break;

            // A comment liked elsewhere is found by id; its like flag is set and its count goes up
            // by one.
            case 126: {
                int position = commentAdapter.indexOfComment((String) message.data);
                Comment comment = getCommentAt(position);
                if (comment != null) {
                    comment.setIsLike(1);
                    comment.setLikeCount(comment.getLikeCount() + 1);
                    commentAdapter.notifyItemChanged(position);
                }
            }
            break;

            case 127: {
                int position = commentAdapter.indexOfComment((String) message.data);
                Comment comment = getCommentAt(position);
                if (comment != null) {
                    comment.setIsLike(0);
                    // Unliking never drops the count below zero, e.g. a count of 0 stays 0.
                    comment.setLikeCount(Math.max(comment.getLikeCount() - 1, 0));
                    commentAdapter.notifyItemChanged(position);
                }
            }
            break;
        }
    }

    /**
     * Negative indexes return null without touching the adapter. Otherwise the comment comes from
     * the CommentList item at that position, or null if that item is null.
     */
    public final Comment getCommentAt(int index) {
        if (index < 0)
            return null;
        CommentList item = (CommentList) commentAdapter.getItem(index);
        return item != null ? item.getComment() : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example back from the reader. It redraws the
        // read button from saved history, then reloads chapters so onChapterListLoaded updates it
        // again with fresh data.
        updateReadButton();
        if (comicId != null)
            comicPresenter.loadChapterList(comicId);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onAdsLoaded(Bean<List<AD>> response) {
        if (response != null && response.getCode() == 200 && response.getData() != null) {
            List<AD> ads = response.getData();
            List<String> images = new ArrayList<>();
            for (AD ad : ads)
                images.add(ad.getIcon());

            // Banner images are the ads' icon URLs, loaded with Glide; a tap opens the ad at the
            // same position.
            binding.banner.setImageLoader(new ImageLoader() {
                @Override
                public void load(Context context, Object src, ImageView view) {
                    Glide.with(context)
                            .load(src)
                            .into(view);
                }
            });
            binding.banner.setOnItemClickListener(new Banner.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ToastUtil.openAd(ads.get(position));
                }
            });
            binding.banner.setDuration(3500);
            binding.banner.setSpeed(800);
            binding.banner.setImages(images);
            binding.banner.startAutoPlay();
            binding.card2.setVisibility(View.VISIBLE);
            // After layout the banner height is set from the card width at a ratio of 3.67, e.g.
            // width 1080 gives 294.
            binding.card2.post(new Runnable() {
                @Override
                public void run() {
                    int width = binding.card2.getWidth();
                    int height = (int) (width / 3.67f);
                    binding.card2.getLayoutParams().height = height;
                    binding.banner.getLayoutParams().height = height;
                }
            });
        }
        // Recommendations are fetched only while the grid is empty, so repeated runs of the load
        // chain do not fetch them again. This runs whether or not ads loaded.
        if (comicCardAdapter.getItemCount() == 0)
            comicListPresenter.loadLikedComics();
    }

    @Override
    public void onComicsLoaded(Bean<List<Comic>> response) {
        // Failed or empty responses leave the recommendation section hidden.
        if (response != null && response.getCode() == 200 && response.getData() != null) {
            comicCardAdapter.setItems(response.getData());
            binding.linear7.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onComicLoaded(Bean<Comic> response) {
        // The header views stay hidden until a comic loads successfully; a failed response changes
        // nothing and does not continue the chain.
        if (response != null && response.getCode() == 200 && response.getData() != null) {
            binding.image6.setVisibility(View.VISIBLE);
            binding.view3.setVisibility(View.VISIBLE);
            binding.frame2.setVisibility(View.VISIBLE);
            binding.layout2.setVisibility(View.VISIBLE);
            comic = response.getData();

            // The same thumbnail feeds both the cover card and the blurred header image, each with
            // the card placeholder.
            RequestBuilder<Drawable> coverRequest = Glide.with(getActivity()).load(comic.getvThumb());
            coverRequest = coverRequest.placeholder(R.mipmap.comic_card_placeholder);
            coverRequest.into(binding.ratioImage);
            RequestBuilder<Drawable> backgroundRequest = Glide.with(getActivity()).load(comic.getvThumb());
            backgroundRequest = backgroundRequest.placeholder(R.mipmap.comic_card_placeholder);
            backgroundRequest.into(binding.image6);
            binding.text2.setText(comic.getTitle());

            binding.text1.setText(comic.getTitle());
            binding.text6.setText(comic.getAuthor());
            List<String> tags = comic.getCategories();
            if (tags != null) {
                List<TagItem> tagList = new ArrayList<>();
                for (int i = 0; i < tags.size(); i++) {
                    TagItem tag = new TagItem(tags.get(i));
                    tag.background = R.drawable.bg_avatar;
                    // i % 3 always falls in 0..2, so the bg_avatar default is always replaced;
                    // backgrounds cycle through three drawables, e.g. the fourth tag reuses the
                    // first's.
                    switch (i % 3) {
                        case 0:
                            tag.background = R.drawable.bg_favorable;
                            break;

                        case 1:
                            tag.background = R.drawable.bg_putrid;
                            break;

                        case 2:
                            tag.background = R.drawable.bg_speculate;
                            break;
                    }
                    tag.color = ContextCompat.getColor(activity, R.color.theme_bright);
                    tagList.add(tag);
                }
                binding.tag.setTags(tagList);
            }
            // Heat is capped for display, so 1,234,567 shows as 999999.
            binding.text3.setText(new StringBuilder("热度：").append(Math.min(comic.getHeat(), 999999)).toString());
            binding.stretchText.setContent(comic.getDescribe());
            // The description collapses to three lines with an expand suffix.
            binding.stretchText.setMax(3);
            binding.stretchText.setSuffix("展开");
            binding.stretchText.setSuffixColor(R.color.color_black_subtitle);

            updateFollowState();
            // Next step of the load chain: the chapter list for this comic.
            comicPresenter.loadChapterList(comicId);
        }
    }

    /**
     * Needs both comic and chapters. It maps the saved history chapter id to an index through the
     * popup. In-range indexes mark that chapter read and selected and label the button "continue
     * reading" plus the chapter title. Every other case resets the index to 0 with a "start
     * reading" label.
     */
    public final void updateReadButton() {
        if (comic != null && chapters != null) {
            DtoComicHistory history = ToastUtil.getComicHistory(comic.getId());
            if (history != null) {
                currentChapterIndex = chapterPopup.indexOfChapter(history.getChapterId());
                if (currentChapterIndex >= 0 && currentChapterIndex < chapters.size()) {
                    chapterAdapter.markChapterRead(currentChapterIndex);
                    chapterPopup.adapter.setSelectedPosition(currentChapterIndex);
                    ChapterList chapter = chapters.get(currentChapterIndex);
                    binding.button.setText(new StringBuilder().append("继续阅读").append(chapter.getTitle()).toString());
                    return;
                }
            }
        }

        currentChapterIndex = 0;
        binding.button.setText("开始阅读");
    }

    @Override
    public void onChapterListLoaded(Bean<List<ChapterList>> response) {
        if (response != null && response.getCode() == 200 && response.getData() != null) {
            chapters = response.getData();

            // isEnd 1 means finished. It hides image4 and changes the status text, icon and
            // colour. The count text reads "N chapters in total" when finished or "updated to
            // chapter N" when ongoing, where N is the list size.
            if (comic.getIsEnd() == 1) {
                binding.image4.setVisibility(View.GONE);
            } else {
                binding.image4.setVisibility(View.VISIBLE);
            }
            binding.text5.setText(comic.getIsEnd() == 1 ? "已完结" : "连载中");
            binding.image1.setImageResource(comic.getIsEnd() == 1 ? R.mipmap.xkmh_done : R.mipmap.xkmh_serialize);
            binding.text7.setTextColor(ContextCompat.getColor(activity, comic.getIsEnd() == 1 ? R.color.color_black_title : R.color.color_black_subtitle));
            binding.text7.setText(comic.getIsEnd() == 1 ? new StringBuilder().append("共").append(chapters.size()).append("话").toString() : new StringBuilder().append("更新至").append(chapters.size()).append("话").toString());
            // Every chapter takes the comic's horizontal thumbnail as its own image.
            for (ChapterList chapter : chapters)
                chapter.setChapter_thumb(comic.gethThumb());

            // Only the first ten chapters go to the strip, e.g. 25 chapters give 10 cards; the
            // popup built below gets all 25.
            List<ChapterList> preview = new ArrayList<>();
            for (ChapterList chapter : chapters) {
                if (preview.size() < 10)
                    preview.add(chapter);
            }
            chapterAdapter.setItems(preview);

            // 生成全部章节列表
            chapterPopup = new ChapterListPopup(getActivity());
            chapterPopup.bindComic(comic);
            chapterPopup.setChapters(chapters);
            chapterPopup.adapter.listener = new BaseBindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object binding, Object item, int position) {
                    ChapterList chapterList = (ChapterList) item;
                    // In the popup a guest tapping a locked chapter sees one reused login dialog,
                    // shown only if not already visible, rather than being sent straight to login.
                    if (chapterList.getStatus() == 1 && userInfo == null) {
                        if (loginDialog == null) {
                            ImageOnlyBinding imageOnlyBinding = ImageOnlyBinding.inflate(getLayoutInflater());
                            loginDialog = new DialogBuilder(activity, imageOnlyBinding.getRoot(), Gravity.CENTER);
                            loginDialog.dialog.setOnCancelListener(new DetailsCancelListener(ComicDetailsActivity.this));
                            imageOnlyBinding.image.setOnClickListener(new DetailsLoginClick(ComicDetailsActivity.this));
                        }
                        if (!loginDialog.isShowing()) {
                            loginDialog.dialog.show();
                        }
                        return;
                    }
                    openChapterAt(ComicDetailsActivity.this, position);
                    // The popup closes only after a chapter actually opens.
                    chapterPopup.hideIfShowing();
                }
            };
            updateReadButton();
            binding.layout1.setVisibility(View.VISIBLE);
        }
        // Runs on failure too, so comments and then ads still load when the chapter request fails.
        commentListPresenter.loadComments(comicId, 3, 1, 3);
    }

    /**
     * The position indexes the full chapter list. The reader receives the chapter's work and
     * chapter ids and the whole comic and chapter list as JSON.
     */
    public final void openReader(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("comicId", chapters.get(position).getWork_id());
        bundle.putString("chapterId", chapters.get(position).getChapter_id());
        bundle.putString("comic", JsonHolder.toJson(comic));
        bundle.putString("chapterList", JsonHolder.toJson(chapters));
        ActivityNavigator.startActivity(ComicReadActivity.class, bundle);
    }

    @Override
    public void onFollowed(Bean<String> response) {
        // Only code 200 updates the follow state; other replies leave the view unchanged.
        if (response != null && response.getCode() == 200) {
            comic.setIsFollow(1);
            updateFollowState();
        }
    }

    @Override
    public void onUnfollowed(Bean<String> response) {
        if (response != null && response.getCode() == 200) {
            comic.setIsFollow(0);
            updateFollowState();
        }
    }

    @Override
    public void onCommentsLoaded(Bean<List<CommentList>> response) {
        // On code 200 the section is shown with either the comments or the empty-state view; the
        // empty case clears the adapter so old comments do not remain.
        if (response != null && response.getCode() == 200) {
            binding.linear3.setVisibility(View.VISIBLE);
            if (response.getData() != null && response.getData().size() > 0) {
                commentAdapter.setItems(response.getData());
                binding.linear4.setVisibility(View.VISIBLE);
                binding.linear5.setVisibility(View.GONE);
            } else {
                commentAdapter.clear();
                binding.linear4.setVisibility(View.GONE);
                binding.linear5.setVisibility(View.VISIBLE);
            }
        }
        // Next step of the load chain, run whether or not comments loaded.
        adPresenter.loadAds("13");
    }

    @Override
    public void onCommentAdded(Bean<Object> response) {
    }

    @Override
    public void onCommentPosted(Bean<Object> response) {
        // A null response is ignored. Success reports task "3" and reloads the short comment list.
        // Any other code puts the saved text back, moves the cursor to its end and shows the
        // server message.
        if (response != null) {
            if (response.getCode() == 200) {
                ToastUtil.showToast("评论发送成功");
                checkTask("3");
                commentListPresenter.loadComments(comicId, 3, 1, 3);
            } else {
                binding.editText.setText(commentText);
                binding.editText.setSelection(commentText.length());
                ToastUtil.showToast(response.getMsg());
            }
        }
    }

    @Override
    public void onTaskFinished(Bean<FinishTaskBean> response) {
        // On success an EventMessage with code 122 is posted, letting other screens react to the
        // finished task.
        if (response != null && response.getCode() == 200) {
            String dd = new StringBuilder().append("=============taskId:").append(response.getData().getTaskId()).toString();

            AppHelper.post(new EventMessage(122, null));
        }
    }
}
