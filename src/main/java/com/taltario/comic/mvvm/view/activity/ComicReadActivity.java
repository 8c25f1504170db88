/*
 * Runs the comic reading screen. It loads the comic, then its chapter list, then one chapter's
 * pages through presenters, and shows the pages in a RecyclerView that can grow with the chapters
 * before and after. Paid chapters are held behind login, purchase, VIP or rewarded-ad dialogs.
 * chapterOffsets maps each loaded chapter id to the adapter index of its first page, and the page
 * seek bar, prepending and appending all rely on it. Startup goes from initView to setupReader,
 * then loadChapter, then onChapterLoaded and showChapter. Each time the visible chapter changes,
 * progress is written to the history DAO and to preferences.
 */
package com.taltario.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.tool.core.util.JsonHolder;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import app.databinding.ButtonBarBinding;
import app.databinding.ComicReadBinding;
import app.databinding.DialogUnlockChapterBinding;
import app.databinding.ViewToastBinding;
import app.databinding.ImageOnlyBinding;
import app.binding.view.callback.ChapterCallback;
import app.binding.view.callback.ComicDetailCallback;
import app.binding.view.callback.DeleteCallback;
import app.binding.view.callback.FollowContract;
import app.binding.view.callback.ComicDetailContract;
import app.binding.view.callback.ChapterCommentCallback;
import app.binding.view.callback.ChapterContract;
import app.binding.view.callback.ProfileCallback;
import app.binding.view.callback.FollowCallback;
import app.binding.view.callback.ChapterCommentContract;
import app.ui.listener.ChapterBuyCallback;
import app.ui.listener.ChapterPagingListener;
import app.ui.listener.BrightnessModeClick;
import app.ui.listener.ReadBrightnessSeekListener;
import app.ui.listener.NightModeClick;
import app.ui.listener.ReadCancelListener;
import app.ui.listener.ReadLoginClick;
import app.ui.listener.ReadExitCancelListener;
import app.ui.listener.ReadDismissClick;
import app.ui.listener.RewardAdClick;
import app.ui.listener.ReadGestureListener;
import app.ui.listener.ReadScrollListener;
import app.comic.adapter.ChapterContentAdapter;
import app.keyboard.KeyboardWatcher;
import app.comic.reader.popup.ChapterListPopup;
import app.comic.reader.popup.ShareDialog;
import app.comic.presenter.ChapterDetailsPresenter;
import shared.comic.app.mvvm.presenter.ComicPresenter;
import shared.comic.app.mvvm.presenter.FavoritePresenter;
import shared.comic.app.mvvm.viewmodel.AutoBuyPresenter;
import app.comic.presenter.UserPresenter;
import app.comic.presenter.ChapterCommentPresenter;
import app.network.api.ComicApiImpl;
import ui.base.BaseBindingActivity;
import ui.base.BaseBindingAdapter;
import ui.DialogBuilder;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.taltario.comic.R;
import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.model.bean.ChapterDetails;
import com.taltario.comic.mvvm.model.bean.ChapterList;
import com.taltario.comic.mvvm.model.bean.Comic;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.model.bean.dto.DtoComicHistory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComicReadActivity extends BaseBindingActivity<ComicReadBinding> implements ComicDetailCallback,
        ChapterCallback, FollowCallback, ChapterCommentCallback, DeleteCallback, ProfileCallback {
    /**
     * Holds a rewarded-video ad object for the rewarded-ad flow started from the watch-ad dialog.
     */
    public TTRewardVideoAd rewardAd;
    /**
     * Native ad object that onDestroy releases when it is set.
     */
    public TTNativeExpressAd nativeAd;
    /**
     * Starts true. hideControls and showControls check it, so the animations and the fullscreen
     * flag only change when the state actually flips.
     */
    public boolean controlsVisible = true;
    public boolean nightMode;
    public String comicId;
    public String chapterId;
    public Comic comic;
    public UserInfo userInfo;
    public List<ChapterList> chapterList;
    /**
     * True while menuRight is slid into view; the iconNext click sets it and hideBottomMenu clears
     * it.
     */
    public boolean bottomMenuVisible = false;
    /**
     * True while contentRoot is slid into view; the iconPrev click sets it and hideTopMenu clears
     * it.
     */
    public boolean topMenuVisible = false;
    public ShareDialog shareDialog;
    /**
     * Set by the keyboard watcher callbacks. The root touch listener reads it to decide whether a
     * tap should close the keyboard.
     */
    public boolean keyboardVisible;
    /**
     * Id of the chapter whose history was last written. showChapter compares against it so that
     * history is saved, and neighbors preloaded, once per chapter change rather than once per
     * page.
     */
    public String lastReadChapterId = "";
    /**
     * Reading-history row for this comic, loaded or created in setupReader and rewritten by
     * showChapter.
     */
    public DtoComicHistory history;
    public ChapterContentAdapter contentAdapter;
    /**
     * Maps each loaded chapter id to the adapter index of its first page. Example: chapter A with
     * 20 pages sits at 0; when chapter B with 15 pages is prepended, A moves to 15 and B is at 0.
     */
    public Map<String, Integer> chapterOffsets;
    public DialogUnlockChapterBinding unlockBinding;
    public LinearLayoutManager layoutManager;
    public boolean fadeTransition;
    public ChapterListPopup chapterListPopup;
    /**
     * Auto-purchase switch, set from the user's auto_buy flag in setupReader and toggled from the
     * unlock dialog.
     */
    public boolean autoBuy;
    /**
     * Last value reported by the page seek bar. On release it is added to the chapter's offset to
     * pick the item to scroll to.
     */
    public int seekProgress;
    /**
     * Page item at the visible position, set by showChapter. It is null when that position is out
     * of range.
     */
    public ChapterDetails.Content currentContent;
    /**
     * Counts how many times the unlock dialog was newly shown. With auto-buy on, tryOpenChapter
     * only buys directly once this is non-zero.
     */
    public int unlockCount;
    /**
     * Chapter the reader is currently trying to open; it is used to show the unlock dialog again
     * for the same chapter.
     */
    public ChapterList pendingChapter;
    public int pendingPosition;
    public DialogBuilder unlockDialog;
    public DialogBuilder loginDialog;
    public DialogBuilder watchAdDialog;
    public ComicDetailContract comicPresenter;
    public ChapterContract chapterDetailsPresenter;
    public FollowContract favoritePresenter;
    public ChapterCommentContract submitPresenter;
    public AutoBuyPresenter purchasePresenter;
    public UserPresenter userPresenter;
    /**
     * Brightness mode read from preferences. Mode 1 applies the stored brightness, and mode 0
     * selects the auto icon.
     */
    public int brightnessMode;
    public String pendingComment;
    public int brightness;
    /**
     * Starts true; it is one of the conditions for asking about favoriting before the screen
     * closes.
     */
    public boolean favoritePrompt = true;

    /**
     * Static so that outside listener classes can close the menu that the iconNext click slides
     * up. The flag check stops it re-running the animation when the menu is already hidden.
     */
    public static void hideBottomMenu(ComicReadActivity activity) {
        if (activity.bottomMenuVisible) {
            activity.binding.menuRight.animate().translationY(0.0F).alpha(0.0F).start();
            activity.bottomMenuVisible = false;
        }
    }

    /**
     * Reverses the slide-in that the iconPrev click starts on contentRoot, but only when it is
     * showing.
     */
    public static void hideTopMenu(ComicReadActivity activity) {
        if (activity.topMenuVisible) {
            activity.binding.contentRoot.animate().translationY(0.0F).alpha(0.0F).start();
            activity.topMenuVisible = false;
        }
    }

    /**
     * Builds the watch-ad dialog on the first call and reuses it afterwards, so the button texts
     * and listeners are set only once. The negative button goes to ReadDismissClick and the
     * positive one to RewardAdClick.
     */
    public static void showWatchAdDialog(ComicReadActivity activity) {
        if (activity.watchAdDialog == null) {
            ButtonBarBinding binding = ButtonBarBinding.inflate(activity.getLayoutInflater());
            DialogBuilder dialog = new DialogBuilder(activity.activity, binding.getRoot(),
                    Gravity.CENTER);
            dialog.dialog.setOnCancelListener(new ReadExitCancelListener(activity));
            dialog.cancelable = false;
            dialog.show();
            activity.watchAdDialog = dialog;
            binding.textTitle.setText("观看激励视频也可以解锁付费章节，是否观看？");
            binding.buttonNegative.setText("取消");
            binding.buttonPositive.setText("去观看");
            binding.buttonNegative.setOnClickListener(new ReadDismissClick(activity));
            binding.buttonPositive.setOnClickListener(new RewardAdClick(activity));
        }
        activity.watchAdDialog.dialog.show();
    }

    /**
     * Returns true only when canReadChapter allows the chapter right away. Otherwise it returns
     * false and picks one path: a login dialog when logged out, the unlock dialog when auto-buy is
     * off, and with auto-buy on the unlock dialog again if none was shown yet or the score is
     * below the price. Example: score 50 and price 60 gives the dialog. In the remaining case it
     * fires a buy request, whose result is handled by ChapterBuyCallback.
     */
    public static boolean tryOpenChapter(ComicReadActivity activity, ChapterList chapter, int position) {
        boolean flag;
        if (!activity.canReadChapter(chapter)) {
            flag = false;
            if (activity.userInfo == null) {
                // The login dialog is built lazily; tapping its image goes to ReadLoginClick, and
                // cancelling it goes to ReadCancelListener.
                if (activity.loginDialog == null) {
                    ImageOnlyBinding binding = ImageOnlyBinding.inflate(activity.getLayoutInflater());
                    DialogBuilder ex = new DialogBuilder(activity.activity, binding.getRoot(),
                            Gravity.CENTER);
                    ex.dialog.setOnCancelListener(new ReadCancelListener(activity));
                    activity.loginDialog = ex;
                    binding.image.setOnClickListener(new ReadLoginClick(activity));
                }
                // The isShowing check keeps a repeated call from stacking another show on a dialog
                // already on screen.
                if (!activity.loginDialog.isShowing()) {
                    activity.loginDialog.dialog.show();
                }
            } else if (!activity.autoBuy) {
                activity.showUnlockDialog(chapter, position);
            } else if (activity.unlockCount == 0 || activity.userInfo.getScore() < chapter.getPrice()) {
                activity.showUnlockDialog(chapter, position);
            } else {
                AppHelper.request(activity.activity, new ComicApiImpl().buyChapter(chapter.getWork_id(), chapter.getChapter_id()),
                        new ChapterBuyCallback(activity, position, chapter));
            }
        } else {
            flag = true;
        }

        return flag;
    }

    @Override
    public void onChapterListLoaded(Bean<List<ChapterList>> data) {
        // Only a 200 reply with data starts the reader; any other reply leaves the loading view
        // visible.
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            this.chapterList = data.getData();
            this.setupReader();
        }
    }

    /**
     * Shows one chapter in place of whatever the adapter held, resetting chapterOffsets to just
     * this chapter at index 0. A 200 reply resumes at the saved page when the history points at
     * this chapter. A 301 reply still shows the pages it carries from page 0, then asks for login
     * or for unlocking the pending chapter.
     */
    @Override
    public void onChapterLoaded(Bean<ChapterDetails> data) {
        int scrollIndex;
        if (data != null) {
            if (data.getCode() == 200 && data.getData() != null) {
                List<ChapterDetails.Content> contentList = this.buildContentList(data.getData());
                if (contentList != null) {
                    this.chapterOffsets.clear();
                    this.chapterOffsets.put(data.getData().getChapter_id(), 0);
                    this.contentAdapter.items.clear();
                    this.contentAdapter.items.addAll(contentList);
                    this.contentAdapter.notifyDataSetChanged();

                    scrollIndex = 0;
                    // Example: history for this chapter at page 7 of 20 scrolls to item 7; any
                    // other chapter starts at item 0.
                    if (this.history != null && this.history.getChapterId().equals(data.getData().getChapter_id())) {
                        scrollIndex = this.history.getChapterPosition();
                    }
                    // A saved position outside the new page list is not scrolled to; showChapter
                    // then finds no item at it and leaves the header unchanged.
                    if (scrollIndex >= 0 && scrollIndex < contentList.size()) {
                        this.layoutManager.scrollToPosition(scrollIndex);
                    }
                    this.showChapter(scrollIndex, false);
                }
            } else if (data.getCode() == 301 && data.getData() != null) {
                List<ChapterDetails.Content> contentList = this.buildContentList(data.getData());
                if (contentList != null) {
                    this.chapterOffsets.clear();
                    this.chapterOffsets.put(data.getData().getChapter_id(), 0);
                    this.contentAdapter.items.clear();
                    this.contentAdapter.items.addAll(contentList);
                    this.contentAdapter.notifyDataSetChanged();
                    this.layoutManager.scrollToPosition(0);
                    this.showChapter(0, false);
                    // When logged out the login screen opens; otherwise the unlock dialog opens
                    // for pendingChapter, which openChapter or setupReader set before the request.
                    if (this.userInfo == null) {
                        AppUtils.startLogin(this.activity);
                    } else {
                        this.showUnlockDialog(this.pendingChapter, 0);
                    }
                }
            }
        }
    }

    @Override
    public void onComicLoaded(Bean<Comic> data) {
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            this.comic = data.getData();
            // Next step of the startup chain: after the comic arrives, its chapter list is
            // requested with the id taken from the intent.
            this.comicPresenter.loadChapterList(this.comicId);
        }
    }

    /**
     * Appends a chapter after the current pages. Its offset is the item count before the append;
     * for example, 20 items put the new chapter at 20. Nothing is added when the adapter is empty
     * or the chapter is already in chapterOffsets, so a repeated reply adds no duplicate.
     */
    @Override
    public void onNextChapterLoaded(Bean<ChapterDetails> data) {
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            List<ChapterDetails.Content> contentList = this.buildContentList(data.getData());
            if (contentList != null) {
                if (this.contentAdapter != null && this.contentAdapter.getItemCount() > 0 && this.chapterOffsets.get(data.getData().getChapter_id()) == null) {
                    this.chapterOffsets.put(data.getData().getChapter_id(), this.contentAdapter.getItemCount());
                    this.contentAdapter.addItems(contentList);
                }
            }
        }
    }

    @Override
    public void onChapterSaved(Bean data) {
        // After a chapter save the user profile is reloaded, which updates the shared user data
        // that the user observer reacts to.
        this.userPresenter.refreshUser();
    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * Prepends a chapter. Every known offset first moves by the new page count; for example, with
     * a 12-page chapter an offset of 0 becomes 12. The new chapter then gets 0 and its items are
     * inserted at the head with a range insert. Already loaded chapters are skipped.
     */
    @Override
    public void onPreviousChapterLoaded(Bean<ChapterDetails> data) {
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            List<ChapterDetails.Content> contentList = this.buildContentList(data.getData());
            if (contentList != null && this.chapterOffsets.get(data.getData().getChapter_id()) == null) {
                for (Map.Entry<String, Integer> entry : this.chapterOffsets.entrySet()) {
                    entry.setValue(entry.getValue() + contentList.size());
                }
                this.chapterOffsets.put(data.getData().getChapter_id(), 0);
                // A null item list gets the new list set; otherwise the pages go in front of the
                // existing items.
                if (this.contentAdapter.items == null) {
                    this.contentAdapter.setItems(contentList);
                } else {
                    this.contentAdapter.items.addAll(0, contentList);
                    this.contentAdapter.notifyItemRangeInserted(0, contentList.size());
                }
            }
        }
    }

    @Override
    public void onProfileLoaded(Bean<UserInfo> data) {
    }

    @Override
    public void onUnfollowed(Bean<String> data) {
    }

    @Override
    public void onDeleted(Bean data) {
    }

    @Override
    public void onFollowed(Bean<String> data) {
    }

    @Override
    public void onTokenRefreshed(Bean<String> data) {
    }

    /**
     * Sets up the screen. It closes other reader instances, subscribes to user changes, takes the
     * comic and chapter list from the intent when they are passed, and creates the presenters. It
     * then starts at whichever step of the load chain is still missing.
     */
    @Override
    public void initView() {
        CommonUtils.fitStatusBar(this.getActivity(), this.binding.frameTip);
        this.setLightStatusBar(true);
        // Finishes every other live instance of this activity, so only one reader stays open.
        for (Activity activity : ActivityNavigator.activities) {
            if (!activity.isFinishing() && activity != this && activity.getClass() == ComicReadActivity.class) {
                activity.finish();
            }
        }
        // Gives AppData.cache a new empty map each time a reader screen is set up.
        AppData.cache = new HashMap<>();
        // Runs whenever the shared user data emits. It stores the user and settles an open unlock
        // dialog. It also shows the unlock prompt or logs an analytics event, refreshes the
        // chapter list marks and reconsiders the banner ad.
        AppData.userInfoLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                ComicReadActivity.this.userInfo = (UserInfo) ((Bean) data).getData();

                if (ComicReadActivity.this.userInfo != null) {
                    // Only an unlock dialog already on screen is affected. With isvip above 1 the
                    // reader unlocks fling paging, clears lastReadChapterId so showChapter will
                    // save again, preloads neighbors and dismisses the dialog. Otherwise the
                    // dialog is shown again for the pending chapter with fresh balance and price.
                    if (ComicReadActivity.this.unlockDialog != null && ComicReadActivity.this.unlockDialog.isShowing()) {
                        if (ComicReadActivity.this.userInfo.getIsvip() > 1) {
                            ComicReadActivity.this.binding.refreshLayout.setFlingLoadMoreEnable(true);
                            ComicReadActivity.this.lastReadChapterId = "";
                            ComicReadActivity.this.preloadChapters();
                            ComicReadActivity.this.chapterListPopup.adapter.notifyDataSetChanged();
                            ComicReadActivity.this.unlockDialog.dialog.dismiss();
                        } else {
                            ComicReadActivity.this.binding.refreshLayout.setFlingLoadMoreEnable(false);
                            ComicReadActivity.this.showUnlockDialog(ComicReadActivity.this.pendingChapter, ComicReadActivity.this.pendingPosition);
                        }
                    }
                }
                // A logged-out user gets the unlock prompt with a null user id; users with isvip
                // above 1 instead produce an analytics event with the comic and user ids.
                if (ComicReadActivity.this.userInfo == null) {
                    ToastUtil.showUnlockPrompt(ComicReadActivity.this.activity, null,
                            ComicReadActivity.this.comicId);
                } else {
                    if (ComicReadActivity.this.userInfo.getIsvip() > 1) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("comicsId", ComicReadActivity.this.comicId);
                        map.put("userId", ComicReadActivity.this.userInfo.getId());
                        MobclickAgent.onEventObject(ComicReadActivity.this.activity, "a003", map);
                    } else {
                        ToastUtil.showUnlockPrompt(ComicReadActivity.this.activity, ComicReadActivity.this.userInfo.getId(),
                                ComicReadActivity.this.comicId);
                    }

                }
                if (ComicReadActivity.this.chapterListPopup != null) {
                    ComicReadActivity.this.chapterListPopup.adapter.notifyDataSetChanged();
                }
                ComicReadActivity.this.loadBannerAd();
            }
        });
        // The intent may carry the comic and its chapter list as JSON, which lets the reader skip
        // the matching network loads below.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            this.comicId = bundle.getString("comicId");
            this.chapterId = bundle.getString("chapterId");
            String comicJson = bundle.getString("comic");
            if (comicJson != null) {
                this.comic = JsonHolder.gson.fromJson(comicJson, (new TypeToken<Comic>() {
                }).getType());
            }

            String chapterListJson = bundle.getString("chapterList");
            if (chapterListJson != null) {
                this.chapterList = JsonHolder.gson.fromJson(chapterListJson, (new TypeToken<List<ChapterList>>() {
                }).getType());
            }
        }
        this.comicPresenter = CommonUtils.createPresenter(this, ComicPresenter.class);
        this.chapterDetailsPresenter = CommonUtils.createPresenter(this, ChapterDetailsPresenter.class);
        this.favoritePresenter = CommonUtils.createPresenter(this, FavoritePresenter.class);
        this.submitPresenter = CommonUtils.createPresenter(this, ChapterCommentPresenter.class);
        this.purchasePresenter = CommonUtils.createPresenter(this, AutoBuyPresenter.class);
        this.userPresenter = CommonUtils.createPresenter(this, UserPresenter.class);
        // Picks the entry point of the load chain. Without a comic it loads the comic, then the
        // list. With a comic but no list it loads only the list. With both it builds the reader at
        // once.
        if (this.comic == null) {
            this.binding.loadingView.setVisibility(View.VISIBLE);
            this.comicPresenter.loadComic(this.comicId);
        } else if (this.chapterList == null) {
            this.binding.loadingView.setVisibility(View.VISIBLE);
            this.comicPresenter.loadChapterList(this.comic.getId());
        } else {
            this.binding.loadingView.setVisibility(View.GONE);
            this.setupReader();
        }
        this.shareDialog = new ShareDialog(this.activity);
        // The guide mask stays visible until the preference keyed by the class name plus "mask" is
        // true; the iconShare click sets that preference.
        if (!AppUtils.getBooleanPref(this.activity, ComicReadActivity.class.getName() + "mask")) {
            this.binding.guideMask.setVisibility(View.VISIBLE);
        } else {
            this.binding.guideMask.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCommentPosted(Bean<Object> data) {
        // A null reply does nothing. A failed reply puts the pending comment text back in the
        // input, with the cursor at its end, and shows the server message.
        if (data != null) {
            if (data.getCode() == 200) {
                ToastUtil.showToast("评论发送成功");
            } else {
                this.binding.pageInput.setText(this.pendingComment);
                this.binding.pageInput.setSelection(this.pendingComment.length());
                ToastUtil.showToast(data.getMsg());
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The fade is applied after super.finish, so it replaces the default exit animation.
        if (this.fadeTransition) {
            this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_read;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Only these three request codes are forwarded to the Tencent SDK with App.uiListener;
        // every result still reaches super.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, intent, App.uiListener);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Routes clicks by view id. Most actions first hide the reading controls, and actions that
     * need the chapter list do nothing until it has loaded.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iconPrev) {
            if (this.chapterList != null) {
                this.hideControls();
                if (!this.topMenuVisible) {
                    this.topMenuVisible = true;
                    this.binding.contentRoot.animate().translationY(-this.binding.contentRoot.getHeight()).alpha(1.0F).start();
                }
            }
        } else if (view.getId() == R.id.iconDownload) {
            if (this.chapterList != null) {
                this.hideControls();
                this.chapterListPopup.showPopup();
            }
        } else if (view.getId() == R.id.iconMulu) {
            ToastUtil.showToast("哎呀，这部漫画不支持切换手势喔～");
        } else if (view.getId() == R.id.iconNext) {
            if (this.chapterList != null) {
                this.hideControls();
                if (!this.bottomMenuVisible) {
                    this.bottomMenuVisible = true;
                    this.binding.menuRight.animate().translationY(-this.binding.menuRight.getHeight()).alpha(1.0F).start();
                }
            }
        } else if (view.getId() == R.id.iconShare) {
            this.binding.guideMask.setVisibility(View.GONE);
            AppUtils.putPref(this.activity, ComicReadActivity.class.getName() + "mask", true);
            if (this.chapterList != null) {
                this.hideControls();
            }
        } else if (view.getId() == R.id.pageLike) {
            if (this.chapterList != null) {
                this.hideControls();
                this.shareDialog.show();
            }
        } else if (view.getId() == R.id.pageNext) {
            // The pageNext id opens the popup's previousChapter, at its index in the popup list,
            // and pagePrev below opens nextChapter; when there is no such chapter a toast is shown
            // instead.
            ChapterList previous = this.chapterListPopup.previousChapter();
            if (previous != null) {
                this.openChapter(previous, this.chapterListPopup.indexOfChapter(previous.getChapter_id()));
            } else {
                ToastUtil.showToast("到顶啦~前面什么都没有了咯～");
            }
        } else if (view.getId() == R.id.pagePrev) {
            ChapterList next = this.chapterListPopup.nextChapter();
            if (next != null) {
                this.openChapter(next, this.chapterListPopup.indexOfChapter(next.getChapter_id()));
            } else {
                ToastUtil.showToast("哎呀~已经到底了哦～");
            }
        } else if (view.getId() == R.id.pageComment) {
            // Opens the comic details screen with the comic id under the key "id".
            Bundle bundle = new Bundle();
            bundle.putString("id", this.comicId);
            ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
        } else if (view.getId() == R.id.iconBookmark) {
            // Opening the comment input needs a logged-in user; otherwise the login screen opens.
            if (this.userInfo != null) {
                CommonUtils.showKeyboard(this.binding.pageInput);
            } else {
                AppUtils.startLogin(this.activity);
            }
        } else if (view.getId() == R.id.position) {
            // Exit asks about favoriting only for a logged-in user, a loaded comic that isn't
            // followed, and favoritePrompt still true; otherwise it finishes right away.
            if (this.userInfo != null && this.comic != null && this.comic.getIsFollow() == 0 && this.favoritePrompt) {
                this.showFavoritePrompt();
            } else {
                this.finish();
            }
        } else if (view.getId() == R.id.pageStart) {
            // The trimmed text is kept in pendingComment so onCommentPosted can put it back when
            // sending fails. Needs a current page, whose chapter id is sent.
            this.pendingComment = this.binding.pageInput.getText().toString().trim();
            // An empty or whitespace-only comment is refused with a toast. A sent comment clears
            // the input and hides the keyboard before the reply arrives.
            if (!this.pendingComment.equals("")) {
                this.submitPresenter.postComment(this.comicId, this.currentContent.getId(),
                        this.pendingComment);
                this.binding.pageInput.setText("");
                CommonUtils.hideKeyboard(this.binding.pageInput);
            } else {
                ToastUtil.showToast("评论不能为空");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade flag is read from the extras before super.onCreate and before any finish,
        // because both this method and finish check it.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            this.fadeTransition = bundle.getBoolean("fade");
        }

        if (this.fadeTransition) {
            this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts event code 102 on the app event bus, frees the native ad when there is one, and
        // resets the readStatus preference that setupReader set to true.
        AppHelper.post(new EventMessage(102, null));
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }

        AppUtils.putPref(this.activity, "readStatus", false);
    }

    /**
     * Handles app events on the main thread. Code 103 shows a custom welfare toast to new users
     * while this screen is alive. Codes 109 and 108 clear or set the follow state when the event
     * carries this comic's id, which changes whether exit asks about favoriting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.code == 103) {
            if (AppData.userInfo != null && AppData.userInfo.getIsNewUser() == 1) {
                Activity activity = this.activity;
                if (activity != null && !activity.isFinishing()) {
                    ViewToastBinding binding = ViewToastBinding.inflate(activity.getLayoutInflater());
                    binding.frameLayout.setBackgroundResource(R.color.white);
                    binding.iconImage.setImageResource(R.mipmap.icon_toast_welfare);
                    binding.labelText.setTextColor(ContextCompat.getColor(activity, R.color.text_normal));
                    binding.labelText.setText("新人注册福利，200金币已到账。");
                    ToastUtil.showCustomToast(activity, binding);
                }
            }
        } else if (event.code == 109) {
            if (((String) event.data).equals(this.comic.getId())) {
                this.comic.setIsFollow(0);
            }
        } else if (event.code == 108) {
            if (((String) event.data).equals(this.comic.getId())) {
                this.comic.setIsFollow(1);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press, not a key repeat, is taken over for the favorite prompt under the
        // same conditions as the exit button; any other key press goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && this.userInfo != null && this.comic != null && this.comic.getIsFollow() == 0 && this.favoritePrompt) {
            this.showFavoritePrompt();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Wires the header and menu views to onClick, the page seek bar, the tap-to-close-keyboard
     * handler and the keyboard watcher that slides the comment panel.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        this.binding.backButton.setOnClickListener(this);
        this.binding.titleText.setOnClickListener(this);
        this.binding.loadingView.setOnClickListener(this);
        this.binding.shareButton.setOnClickListener(this);
        this.binding.catalogButton.setOnClickListener(this);
        this.binding.bottomMenuButton.setOnClickListener(this);
        this.binding.previousChapterButton.setOnClickListener(this);
        this.binding.nextChapterButton.setOnClickListener(this);
        this.binding.topMenuButton.setOnClickListener(this);
        this.binding.seekBarFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ComicReadActivity.this.seekProgress = progress;
                if (ComicReadActivity.this.currentContent != null) {
                    String text = progress + 1 + "/" + ComicReadActivity.this.currentContent.getCount();
                    ComicReadActivity.this.binding.pageText.setText(text);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ChapterDetails.Content content = ComicReadActivity.this.currentContent;
                if (content != null) {
                    Integer offset = ComicReadActivity.this.chapterOffsets.get(content.getId());
                    if (offset != null) {
                        ComicReadActivity.this.layoutManager.scrollToPosition(offset + ComicReadActivity.this.seekProgress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
        this.binding.gestureButton.setOnClickListener(this);
        this.binding.guideMask.setOnClickListener(this);
        this.binding.commentButton.setOnClickListener(this);
        this.binding.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A tap outside the comment box closes the open keyboard
                if (event.getAction() == MotionEvent.ACTION_DOWN && ComicReadActivity.this.keyboardVisible) {
                    CommonUtils.hideKeyboard(ComicReadActivity.this.binding.pageInput);
                    // Returning true consumes the down event, so this tap only closes the keyboard
                    // and isn't passed on to the view's own touch handling.
                    return true;
                }
                return false;
            }
        });
        // The keyboard watcher reports show and hide on the root layout. Its callback slides the
        // comment panel and fades the comment mask over 300 ms, and it records keyboardVisible for
        // the touch handler.
        KeyboardWatcher watcher = new KeyboardWatcher(this.activity, this.binding.rootLayout);
        KeyboardWatcher.KeyboardCallback keyboardListener = new KeyboardWatcher.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int height) {
                ComicReadActivity.this.binding.commentPanel.animate().translationY(0.0F).setDuration(300L).start();
                ComicReadActivity.this.binding.commentMask.animate().alpha(1.0F).start();
                ComicReadActivity.this.keyboardVisible = true;
            }

            @Override
            public void onKeyboardHidden() {
                ComicReadActivity.this.binding.commentPanel.animate()
                        .translationY(ComicReadActivity.this.binding.commentPanel.getHeight()).setDuration(300L).start();
                ComicReadActivity.this.binding.commentMask.animate().alpha(0.0F).start();
                ComicReadActivity.this.keyboardVisible = false;
            }
        };
        watcher.listeners.add(keyboardListener);
        this.binding.sendButton.setOnClickListener(this);
    }

    /**
     * Slides frameTip up and menuTop down by their own heights while fading them out, and switches
     * the window to fullscreen.
     */
    public final void hideControls() {
        if (this.controlsVisible) {
            this.binding.frameTip.animate().translationY(-this.binding.frameTip.getHeight()).alpha(0.0F).start();
            this.binding.menuTop.animate().translationY(this.binding.menuTop.getHeight()).alpha(0.0F).start();
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.controlsVisible = false;
        }
    }

    /**
     * Mode 0 shows the auto-brightness open icon; any other mode shows the closed icon.
     */
    public final void setBrightnessIcon() {
        if (this.brightnessMode == 0) {
            this.binding.brightnessModeIcon.setImageResource(R.mipmap.icon_brightness_auto_open);
        } else {
            this.binding.brightnessModeIcon.setImageResource(R.mipmap.icon_brightness_auto_close);
        }
    }

    /**
     * Night mode switches the icon and fades dividerBottom fully in; day mode fades it out.
     */
    public final void updateNightIcon() {
        if (this.nightMode) {
            this.binding.nightModeIcon.setImageResource(R.mipmap.icon_brightness_night_open);
            this.binding.dividerBottom.animate().alpha(1.0F).start();
        } else {
            this.binding.nightModeIcon.setImageResource(R.mipmap.icon_brightness_night_close);
            this.binding.dividerBottom.animate().alpha(0.0F).start();
        }

    }

    /**
     * Builds the reader once the comic and chapter list are present. It restores history, builds
     * the chapter popup, the list adapter and paging listeners, and applies the saved brightness
     * and night settings. It creates chapterOffsets, which the chapter callbacks use, and then
     * requests the start chapter.
     */
    public final void setupReader() {
        this.binding.loadingView.setVisibility(View.GONE);
        this.history = ToastUtil.getComicHistory(this.comic.getId());
        if (this.history == null) {
            this.history = new DtoComicHistory();
        }
        int index;
        this.chapterListPopup = new ChapterListPopup(this.getActivity());
        this.chapterListPopup.bindComic(this.comic);
        this.chapterListPopup.setChapters(this.chapterList);
        // A chapter tapped in the popup needs login only when its status is 1 and nobody is logged
        // in; every other tap opens the chapter directly.
        this.chapterListPopup.adapter.listener = new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object data, int position) {
                ChapterList chapter = (ChapterList) data;
                if (chapter.getStatus() == 1) {
                    if (ComicReadActivity.this.userInfo == null) {
                        AppUtils.startLogin(ComicReadActivity.this.activity);
                        return;
                    }
                }

                ComicReadActivity.this.openChapter(chapter, position);
            }
        };
        // The chapter id from the intent picks the start chapter. When it is missing or not in the
        // popup list, the first chapter is used.
        if ((index = this.chapterListPopup.indexOfChapter(this.chapterId)) < 0) {
            index = 0;
        }
        this.chapterListPopup.adapter.setSelectedPosition(index);
        this.contentAdapter = new ChapterContentAdapter(this.getActivity());
        this.layoutManager = new LinearLayoutManager(this.getActivity());
        this.binding.readRecycler.setLayoutManager(this.layoutManager);
        this.binding.readRecycler.setAdapter(this.contentAdapter);
        this.binding.readRecycler.setEnableScale(true);
        this.binding.readRecycler.setOnEventListener(new ReadGestureListener(this));
        this.binding.readRecycler.addOnScrollListener(new ReadScrollListener(this));
        this.binding.refreshLayout.setRefreshEnabled(true);
        this.binding.refreshLayout.setLoadMoreEnabled(true);
        this.binding.refreshLayout.setOnRefreshLoadMoreListener(new ChapterPagingListener(this));
        // Brightness mode and level come from separate private preference files, both defaulting
        // to 0. The seek bar spans 0 to 255, and the level is only applied to the window in mode
        // 1.
        this.brightnessMode = this.getActivity().getSharedPreferences("brightnessMode", 0).getInt("brightnessMode", 0);
        this.setBrightnessIcon();
        this.binding.brightnessModeIcon.setOnClickListener(new BrightnessModeClick(this));
        this.brightness = this.getActivity().getSharedPreferences("brightness", 0).getInt("brightness", 0);
        if (this.brightnessMode == 1) {
            AppHelper.setBrightness(this.getActivity(), this.brightness);
        }
        this.binding.seekBarBrightness.setMax(255);
        this.binding.seekBarBrightness.setProgress(this.brightness);
        this.binding.seekBarBrightness.setOnSeekBarChangeListener(new ReadBrightnessSeekListener(this));
        this.nightMode = AppUtils.getBooleanPref(this.getActivity(), "night");
        this.updateNightIcon();
        this.binding.nightModeIcon.setOnClickListener(new NightModeClick(this));
        this.chapterOffsets = new HashMap<>();
        this.pendingPosition = 0;
        // The start chapter is also recorded as pendingChapter, so that a 301 reply can show the
        // unlock dialog for it.
        this.pendingChapter = this.chapterList.get(index);
        this.chapterDetailsPresenter.loadChapter(this.pendingChapter.getWork_id(), this.pendingChapter.getChapter_id());
        AppUtils.putPref(this.activity, "readStatus", true);
        // autoBuy is true only for a logged-in user whose auto_buy flag is 1.
        if (this.userInfo != null) {
            this.autoBuy = this.userInfo.getAuto_buy() == 1;
        } else {
            this.autoBuy = false;
        }

    }

    /**
     * Reverses hideControls: it slides both bars back, fades them in and leaves fullscreen.
     */
    public final void showControls() {
        if (!this.controlsVisible) {
            this.controlsVisible = true;
            this.binding.frameTip.animate().translationY(0.0F).alpha(1.0F).start();
            this.binding.menuTop.animate().translationY(0.0F).alpha(1.0F).start();
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Loads the neighbors of the popup's current chapter without waiting for the user to page. The
     * previous one is loaded whenever it is readable. The next one also needs a logged-in user
     * whose isvip isn't 1. Chapters already in chapterOffsets are skipped, and nothing runs before
     * a page is current.
     */
    public final void preloadChapters() {
        if (this.currentContent != null) {
            ChapterList previous = this.chapterListPopup.previousChapter();
            if (previous != null && this.canReadChapter(previous)) {
                if (this.chapterOffsets.get(previous.getChapter_id()) == null) {
                    this.chapterDetailsPresenter.loadPreviousChapter(previous.getWork_id(), previous.getChapter_id());
                }
            }
            ChapterList next = this.chapterListPopup.nextChapter();
            if (next != null && this.userInfo != null && this.userInfo.getIsvip() != 1 && this.canReadChapter(next)) {
                if (this.chapterOffsets.get(next.getChapter_id()) == null) {
                    this.chapterDetailsPresenter.loadNextChapter(next.getWork_id(), next.getChapter_id());
                }
            }
        }
    }

    /**
     * Builds a new dialog on every call. Both buttons close the dialog and finish the screen, and
     * the positive button first sends a follow request for the comic.
     */
    public final void showFavoritePrompt() {
        ButtonBarBinding binding = ButtonBarBinding.inflate(this.getLayoutInflater());
        final DialogBuilder dialog = new DialogBuilder(this.activity, binding.getRoot(), Gravity.CENTER);
        dialog.show();
        binding.textTitle.setText("yoho～要收藏这本漫画吗？");
        binding.buttonPositive.setText("好呀收藏");
        binding.buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComicReadActivity.this.favoritePresenter.follow(ComicReadActivity.this.comicId);
                dialog.dialog.dismiss();
                ComicReadActivity.this.finish();
            }
        });
        binding.buttonNegative.setText("残忍拒绝");
        binding.buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dialog.dismiss();
                ComicReadActivity.this.finish();
            }
        });
        dialog.dialog.show();
    }

    /**
     * Requests the given chapter, records it as pendingChapter and selects it in the popup,
     * closing the popup when it is open. The reply replaces all pages in onChapterLoaded, and a
     * 301 reply there opens the unlock or login flow for this chapter.
     */
    public final void openChapter(ChapterList chapter, int position) {
        this.pendingChapter = chapter;
        this.chapterListPopup.adapter.setSelectedPosition(position);
        if (this.chapterListPopup.dialog.isShowing()) {
            this.chapterListPopup.dialog.dialog.dismiss();
        }
        this.chapterDetailsPresenter.loadChapter(chapter.getWork_id(), chapter.getChapter_id());
    }

    /**
     * Decides about the banner ad whenever ads are on. Users with isvip from 2 to 5 or equal to 7
     * get the panel cleared, while logged-out users and those with isvip 1 or 6 qualify. For them
     * the periodic loader starts only when the panel is empty and the banner flag is 1. When ads
     * are off nothing is changed.
     */
    public final void loadBannerAd() {
        if (AppData.config.getAdStatus() == 1) {
            if (this.userInfo == null || this.userInfo.getIsvip() <= 1 || this.userInfo.getIsvip() >= 6) {
                if (this.userInfo == null || this.userInfo.getIsvip() != 7) {
                    // A panel that already has children is left as it is, so a banner on screen
                    // isn't started again.
                    if (this.binding.cardPanel.getChildCount() == 0) {
                        if (AppData.config.getAdStatus() == 1 && AppData.config.getAdDisplay().getAd945684934() == 1) {
                            // Tick every 25 seconds to load the banner ad
                            TimeUnit unit = TimeUnit.SECONDS;
                            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                            // Fires at once and then every 25 seconds on the main thread. The
                            // subscription is tied to this.subscriptionKey.
                            io.reactivex.Observable.interval(0L, 25L, unit, scheduler)
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ComicReadAdBannerTask(this, this.subscriptionKey));
                        } else {
                            this.binding.cardPanel.removeAllViews();
                        }
                    }
                    return;
                }
            }
            this.binding.cardPanel.removeAllViews();
        }
    }

    /**
     * Chapters whose status isn't 1 are always readable. For status 1, logged-out users are
     * refused, users with isvip 1 need is_buy to be non-zero, and every other logged-in user may
     * read. Example: status 1, isvip 1 and is_buy 0 gives false.
     */
    public final boolean canReadChapter(ChapterList chapter) {
        boolean flag = true;
        if (chapter.getStatus() == 1) {
            if (this.userInfo == null) {
                flag = false;
            } else if (this.userInfo.getIsvip() == 1) {
                if (chapter.getIs_buy() == 0) {
                    flag = false;
                }
            }
        }

        return flag;
    }

    /**
     * Makes the item at the given adapter position current. It updates the title, the page label,
     * the seek bar range (count minus 1) and the popup selection. When the chapter differs from
     * the last saved one, it may preload neighbors when toLoading is true, saves the history row
     * and the lastRead preference, and remembers the chapter id.
     */
    public final void showChapter(int position, boolean toLoading) {
        this.currentContent = position >= 0 && position < this.contentAdapter.getItemCount() ? this.contentAdapter.getItem(position) : null;
        if (this.currentContent != null) {
            this.binding.titleText.setText(this.currentContent.getTitle());
            String progressText = this.currentContent.getPosition() + 1 + "/" + this.currentContent.getCount();
            this.binding.pageText.setText(progressText);
            this.binding.seekBarFontSize.setMax(this.currentContent.getCount() - 1);
            this.binding.seekBarFontSize.setProgress(this.currentContent.getPosition());
            this.chapterListPopup.adapter.setSelectedPosition(this.chapterListPopup.indexOfChapter(this.currentContent.getId()));
            // Comparing chapter ids means scrolling within one chapter writes no history; only
            // entering another chapter does.
            if (!this.lastReadChapterId.equals(this.currentContent.getId())) {
                if (toLoading) {
                    this.preloadChapters();
                }

                ChapterDetails.Content model = this.currentContent;
                if (this.history != null && model != null) {
                    this.history.setId(this.comic.getId());
                    this.history.setName(this.comic.getTitle());
                    this.history.setCover(this.comic.getvThumb());
                    this.history.setUid(AppData.userId);
                    this.history.setChapterId(model.getId());
                    this.history.setChapterName(model.getTitle());
                    this.history.setChapterPosition(model.getPosition());
                    this.history.setChapterCount(model.getCount());
                    this.history.setUpdateTime(System.currentTimeMillis());
                    // insertOrReplace keeps one history row per key. A failed write is only
                    // printed, so reading continues without the save.
                    org.greenrobot.greendao.AbstractDao historyDao = AppUtils.daoSession.getDtoComicHistoryDao();
                    try {
                        historyDao.insertOrReplace(this.history);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // lastRead holds the comic id and the chapter id joined by "/".
                    AppUtils.putPref(this.activity, "lastRead", this.comic.getId() + "/" + model.getId());
                }
                this.lastReadChapterId = this.currentContent.getId();
            }
        }

    }

    /**
     * Shows the bottom unlock dialog for a chapter and records it as the pending chapter and
     * position. The dialog and its cancel, dismiss and positive-button handlers are built only
     * once; the price, balance and per-chapter buttons are refreshed on every call. It reads the
     * user's score, so it runs with a logged-in user.
     */
    public final void showUnlockDialog(ChapterList chapter, int position) {
        this.pendingChapter = chapter;
        this.pendingPosition = position;
        if (this.unlockDialog == null) {
            this.unlockBinding = DialogUnlockChapterBinding.inflate(this.getLayoutInflater());
            DialogBuilder unlockDialog = new DialogBuilder(this.activity, this.unlockBinding.getRoot(),
                    Gravity.BOTTOM);
            // Cancelling and the positive button do the same thing: they close the dialog and
            // offer the watch-ad dialog when the user has ad unlocks left, otherwise they leave
            // the reader.
            unlockDialog.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    ComicReadActivity.this.unlockDialog.dialog.dismiss();
                    if (ComicReadActivity.this.userInfo != null && ComicReadActivity.this.userInfo.
                                                                                           getWatchAdUnlockChapterCount() > 0) {
                        ComicReadActivity.showWatchAdDialog(ComicReadActivity.this);
                    } else {
                        ComicReadActivity.this.finish();
                    }
                }
            });
            // Any dismissal hides the reading controls again and turns refresh and load-more back
            // on, undoing what the show step below turned off.
            unlockDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ComicReadActivity.this.hideControls();
                    ComicReadActivity.this.binding.refreshLayout.setRefreshEnabled(true);
                    ComicReadActivity.this.binding.refreshLayout.setLoadMoreEnabled(true);
                }
            });
            unlockDialog.setSize(true, true);
            unlockDialog.cancelable = false;
            unlockDialog.show();
            this.unlockDialog = unlockDialog;
            this.unlockBinding.buttonPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComicReadActivity.this.unlockDialog.dialog.dismiss();
                    if (ComicReadActivity.this.userInfo != null && ComicReadActivity.this.userInfo.getWatchAdUnlockChapterCount() > 0) {
                        ComicReadActivity.showWatchAdDialog(ComicReadActivity.this);
                    } else {
                        ComicReadActivity.this.finish();
                    }
                }
            });
        }
        this.unlockBinding.textPrice.setText(chapter.getPrice() + "金币 ");
        this.unlockBinding.textBalance.setText(String.valueOf(this.userInfo.getScore()));
        // Balance after buying, handed to the buy button's listener; for example, a score of 100
        // and a price of 60 leave 40, and a score below the price gives a negative value.
        int remaining = this.userInfo.getScore() - chapter.getPrice();
        this.unlockBinding.buttonNegative.setOnClickListener(new ComicReadClickListener(this, remaining, chapter, position));
        this.unlockBinding.autoBuyIcon.setImageResource(this.autoBuy ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
        this.unlockBinding.autoBuyToggle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ComicReadActivity.this.autoBuy = !ComicReadActivity.this.autoBuy;
                ComicReadActivity.this.unlockBinding.autoBuyIcon.setImageResource(
                        ComicReadActivity.this.autoBuy ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
            }
        });
        // The VIP button logs an analytics event with the comic and user ids, then opens the VIP
        // screen with the comic id.
        this.unlockBinding.vipButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Activity activity = ComicReadActivity.this.activity;
                String userId = ComicReadActivity.this.userInfo.getId();
                String comicID = ComicReadActivity.this.comicId;

                HashMap<String, Object> map = new HashMap<>();
                map.put("comicsId", comicID);
                map.put("userId", userId);
                MobclickAgent.onEventObject(activity, "a004", map);

                Bundle bundle = new Bundle();
                bundle.putString("comicId", ComicReadActivity.this.comicId);
                ActivityNavigator.startActivity(VipActivityV2.class, bundle);
            }
        });
        // Only a dialog that isn't already showing is shown. Showing it stops refresh and
        // load-more paging, brings the controls back and counts one more unlock prompt.
        if (!this.unlockDialog.isShowing()) {
            this.binding.refreshLayout.setRefreshEnabled(false);
            this.binding.refreshLayout.setLoadMoreEnabled(false);
            this.unlockDialog.dialog.show();
            this.showControls();
            ++this.unlockCount;
        }
    }

    /**
     * Stamps every page with its chapter id, title, 0-based index and page count; the offsets,
     * seek bar, header and history all read these fields. The list from the reply is changed in
     * place and returned, and null is returned when the chapter has no content list.
     */
    public final List<ChapterDetails.Content> buildContentList(ChapterDetails data) {
        List<ChapterDetails.Content> content = data.getContent();
        if (content != null) {
            for (int i = 0; i < content.size(); ++i) {
                ChapterDetails.Content page = content.get(i);
                page.setId(data.getChapter_id());
                page.setTitle(data.getTitle());
                page.setPosition(i);
                page.setCount(content.size());
            }

            // Append a copy of the last page as an ad slot for non-VIP readers
            if (AppData.config.getAdStatus() == 1 && AppData.config.getAdDisplay().getAd945684964() == 1 && content.size() > 0) {
                // The ad page goes only to logged-out users and users with isvip 1 or 6. It is a
                // JSON copy of the last page with type 1 and keeps that page's index and count, so
                // 20 pages become 21 items with the last two both marked 20/20.
                if (this.userInfo == null || this.userInfo.getIsvip() == 1 || this.userInfo.getIsvip() == 6) {
                    ChapterDetails.Content news = JsonHolder.fromJson(content.get(content.size() - 1), ChapterDetails.Content.class);
                    news.setType(1);
                    content.add(news);
                }
            }
            return content;
        }

        return null;
    }
}
