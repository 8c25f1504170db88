/*
 * Runs the main screen: it restores the cached user from preferences, publishes it through the
 * shared AppData.userInfoLiveData, and hosts four bottom-tab fragments. Presenters created in
 * initView load the user, config, ads, login config and tasks, and their results come back through
 * the callback methods, which fill static AppData fields, show an update dialog or load a
 * full-screen ad. EventBus messages, keyed by integer code, drive user refreshes, quick-login
 * calls, logout, progress indicators and status-bar tinting. A Timer re-fetches a task fifteen
 * minutes later while a cached task is still incomplete, and onDestroy cancels it.
 */
package com.taltario.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ui.base.BaseBindingActivity;
import ui.DialogBuilder;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.base.util.Base64Util;
import app.comic.core.data.event.BookOpenEvent;
import app.comic.main.data.AppData;
import app.core.lib.util.CoreUtils;
import app.tool.core.util.TextUtil;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.text.ArithHelper;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import ui.base.TabPagerAdapter;
import app.databinding.PercentTextBinding;
import app.databinding.TabBarBinding;
import app.binding.view.callback.AdCallback;
import app.binding.view.callback.ConfigContract;
import app.binding.view.callback.ConfigCallback;
import app.binding.view.callback.ProfileCallback;
import app.binding.view.callback.UserContract;
import app.binding.view.callback.LoginConfigCallback;
import app.binding.view.callback.TaskCallback;
import app.binding.view.callback.QuickLoginContract;
import app.binding.view.callback.AdContract;
import app.binding.view.callback.UserInfoCallback;
import app.comic.presenter.AdPresenterImpl;
import app.comic.presenter.ConfigViewModel;
import app.comic.presenter.QuickLoginPresenter;
import app.comic.presenter.TaskPresenter;
import app.comic.presenter.LoginConfigPresenter;
import app.comic.presenter.UserPresenter;
import app.keyboard.HeaderScrollListener;
import app.comic.reader.popup.IconPopup;
import app.comic.reader.popup.MarkPopup;
import app.comic.reader.popup.TeenagerDialog;
import app.comic.shelf.HomeFragment;
import app.comic.shelf.MineFragment;
import app.comic.shelf.ShelfTabsFragment;
import app.comic.shelf.WelfareFragment;
import app.ui.listener.MainDismissClick;
import app.ui.listener.ScrollChangeListener;
import app.ui.listener.ScrollHintRunnable;
import app.account.NumberPrefetchListener;
import app.core.lib.AppManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.BottomNavigationBar;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.taltario.comic.R;
import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.model.bean.AD;
import com.taltario.comic.mvvm.model.bean.Config;
import com.taltario.comic.mvvm.model.bean.FinishTaskBean;
import com.taltario.comic.mvvm.model.bean.LoginConfig;
import com.taltario.comic.mvvm.model.bean.Task;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.model.bean.Version;
import com.taltario.comic.mvvm.view.widget.OpenBookView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseBindingActivity<TabBarBinding> implements ProfileCallback, UserInfoCallback,
        ConfigCallback, AdCallback, LoginConfigCallback, TaskCallback {
    public List<Fragment> fragments;
    public TabPagerAdapter pagerAdapter;
    public HomeFragment homeFragment;
    public WelfareFragment welfareFragment;
    public TTFullScreenVideoAd fullScreenAd;
    public UserInfo userInfo;
    public AdContract adPresenter;
    public LoginConfigPresenter loginConfigPresenter;
    public ConfigContract configPresenter;
    public UserContract userPresenter;
    public QuickLoginContract quickLoginPresenter;
    public TaskPresenter taskPresenter;
    public MarkPopup markPopup;
    public TeenagerDialog teenagerDialog;
    /**
     * firstResume limits the startup work in onResume to the first resume; needRefresh is set by
     * event 120 and cleared by the next onResume after it re-checks the mark status.
     */
    public boolean firstResume, needRefresh;
    /**
     * Time of the last back press that showed the exit toast; onKeyDown compares the next press
     * against it with a 2000 ms window.
     */
    public long lastBackPressTime = 0L;
    /**
     * One Timer for the activity's lifetime; once onDestroy cancels it, java.util.Timer rejects
     * any further schedule call.
     */
    public Timer taskTimer = new Timer();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onLoginConfigLoaded(Bean<String> bean) {
        // The payload is Base64 text that decodes to LoginConfig JSON; a non-200 or null bean
        // leaves the previous appId and appSecret in place.
        if (bean != null && bean.getCode() == 200) {
            String json = Base64Util.decode(bean.getData());
            LoginConfig config = new Gson().fromJson(json, LoginConfig.class);
            AppData.appId = config.getAppid();
            AppData.appSecret = config.getAppsecret();
        }
    }

    @Override
    public void initView() {
        // With no cached user the bean keeps its default code and null data, so the observer below
        // treats the session as logged out.
        AppData.userInfo = AppUtils.getPref(activity, "userInfo", new TypeToken<UserInfo>() {});
        Bean<UserInfo> bean = new Bean<>();
        if (AppData.userInfo != null) {
            bean.setCode(200);
            bean.setData(AppData.userInfo);
            AppData.userId = AppData.userInfo.getId();
            AppData.accessToken = AppData.userInfo.getAccess_token();
        }
        // postValue delivers on the main thread later, and LiveData hands its latest value to a
        // newly added observer, so the observer registered next still receives this startup bean.
        AppData.userInfoLiveData.postValue(bean);
        AppData.userInfoLiveData.observe(this, new Observer<Bean<UserInfo>>() {
            @Override
            public void onChanged(Bean<UserInfo> bean) {
                // The field is overwritten even when the data is null, which is how posting an
                // empty Bean (event 402) clears the current user.
                userInfo = bean.getData();
                if (bean.getCode() == 200 && bean.getData() != null) {
                    AppUtils.putPref(activity, "userInfo", bean.getData());
                    // Saving again on every change keeps the "userInfo" preference in step with
                    // token refreshes; tab 1's dot shows while getTaskRewardNotReceived() is above
                    // zero.
                    binding.bottomBar.setDotVisibility(1, userInfo.getTaskRewardNotReceived() > 0 ? View.VISIBLE : View.GONE);
                } else if (AppUtils.loginExpired) {
                    AppManager.getInstance().notifyListener(new NumberPrefetchListener());
                }
            }
        });
        userPresenter = CommonUtils.createPresenter(this, UserPresenter.class);
        // Only a cached user is refreshed, because refreshing needs the id and token restored
        // above.
        if (AppData.userInfo != null) userPresenter.refreshUser();
        configPresenter = CommonUtils.createPresenter(this, ConfigViewModel.class);
        configPresenter.loadConfig();
        quickLoginPresenter = CommonUtils.createPresenter(this, QuickLoginPresenter.class);
        adPresenter = CommonUtils.createPresenter(this, AdPresenterImpl.class);

        loginConfigPresenter = CommonUtils.createPresenter(this, LoginConfigPresenter.class);
        taskPresenter = CommonUtils.createPresenter(this, TaskPresenter.class);
        // The result arrives in onAdsLoaded.
        adPresenter.loadAds("9");
        //底部菜单栏
        binding.bottomBar.setIcons(new int[]{})
                .setAnimationIcons(new AnimationDrawable[]{buildFrameAnimation("icon_nav_comic_"),
                        buildFrameAnimation("icon_nav_welfare_"),
                        buildFrameAnimation("icon_nav_shelf_"),
                        buildFrameAnimation("icon_nav_my_")})
                .setTitles(new String[]{"", "", "", ""})
                .setSelectedColor(ContextCompat.getColor(activity, R.color.text_light))
                .setNormalColor(ContextCompat.getColor(activity, R.color.text_normal))
                .build();
        //底部标签页
        fragments = new ArrayList<>();
        // homeFragment and welfareFragment are kept in fields because later code calls them
        // directly (scroll listener, current offset, auto sign-in).
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        welfareFragment = new WelfareFragment();
        fragments.add(welfareFragment);
        fragments.add(new ShelfTabsFragment());
        fragments.add(new MineFragment());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, R.id.content);
        pagerAdapter.setCurrentItem(0);

        markPopup = new MarkPopup(activity);
        teenagerDialog = new TeenagerDialog(activity);
        // Runs at startup so a task still pending from an earlier session gets its delayed fetch.
        scheduleTaskTimer();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // post defers the work until after layout, when the content view has a measured size;
        // before that, getWidth and getHeight would return 0.
        binding.content.post(new Runnable() {
            @Override
            public void run() {
                AppData.tabWidth = binding.content.getWidth();
                AppData.tabHeight = binding.content.getHeight();
                // The current time in milliseconds is the only argument; the decoded result is
                // handled in onLoginConfigLoaded.
                loginConfigPresenter.loadLoginConfig(String.valueOf(System.currentTimeMillis()));
            }
        });
        binding.bottomBar.setOnSelectListener(new BottomNavigationBar.OnSelectListener() {
            @Override
            public void onSelected(int prePosition, int position) {
                pagerAdapter.setCurrentItem(position);
                updateStatusBarForTab(position);
            }
        });
        homeFragment.setScrollListener(new HeaderScrollListener() {
            @Override
            public void onHeaderScrolled(int scrollRange, int scrollY) {
                // Example: scrollRange 400 and scrollY 300 give 0.75, so the status bar turns
                // light; scrollY 100 gives 0.25, so it turns dark. With scrollRange 0 the float
                // division gives Infinity (clamped to 1), or NaN when scrollY is also 0, and NaN
                // takes the else branch.
                float ratio = scrollY * 1f / scrollRange;
                if (ratio > 1) ratio = 1;
                if (ratio > 0.5f) {
                    // Checking the current state first avoids resetting the status bar on every
                    // scroll step.
                    if (!isLightStatusBar()) setLightStatusBar(true);
                } else {
                    if (isLightStatusBar()) setLightStatusBar(false);
                }
            }
        });
        // Logged-out users see the tab-1 dot at most once per calendar day, because setTabDot
        // stores "dotTime" when it shows the dot.
        if (userInfo == null && !TextUtil.isSameDay(AppUtils.getLongPref(activity, "dotTime"))) {
            setTabDot(1, true);
        }
    }

    /**
     * Each call builds a new one-shot TimerTask, which runs on the Timer's background thread and
     * cancels itself after fetching task "6" and posting event 122. Repeated calls (event 103,
     * onTaskFinished) can queue several tasks on the same timer.
     */
    public final void scheduleTaskTimer() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                taskPresenter.fetchTask("6");
                AppHelper.post(new EventMessage(122, null));
                this.cancel();
            }
        };
        // Nothing is scheduled without both a cached user and a cached task list; the loop stops
        // at the first incomplete item whose id is "6", "7", "8" or "9".
        List<Task.Item> taskList = AppUtils.getPref(activity, "taskList", new TypeToken<List<Task.Item>>() {});
        if (AppData.userInfo != null && taskList != null) {
            for (int i = 0; i < taskList.size(); i++) {
                Task.Item item = taskList.get(i);
                String taskId = item.getTask_id();
                //15分钟后执行一次
                if (taskId.equals("6") && item.getComplete_status() == 0) {
                    // 1000 * 60 * 15 = 900,000 ms.
                    taskTimer.schedule(task, 1000 * 60 * 15);
                    break;
                }
                if (taskId.equals("7") && item.getComplete_status() == 0) {
                    taskTimer.schedule(task, 1000 * 60 * 15);
                    break;
                }

                if (taskId.equals("8") && item.getComplete_status() == 0) {
                    taskTimer.schedule(task, 1000 * 60 * 15);
                    break;
                }
                if (taskId.equals("9") && item.getComplete_status() == 0) {
                    taskTimer.schedule(task, 1000 * 60 * 15);
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only these three request codes are forwarded to the Tencent SDK with App.uiListener;
        // every result still reaches super afterwards.
        if (requestCode == 11101 ||
                requestCode == 10103 ||
                requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so the UI and LiveData calls
     * below do not need their own thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        switch (event.code) {
            case 120:
                needRefresh = true;
                userPresenter.refreshUser();
                break;
            case 103:
                AppManager.getInstance().reset();
                // Reschedules the delayed task fetch for the user whose session this event
                // reports.
                scheduleTaskTimer();
                ToastUtil.showToast(activity, "");
                if (AppData.userInfo != null && event.data != null) {
                    // The event data is cast to String and passed as the first argument, together
                    // with the user's id number, to the analytics sign-in call.
                    MobclickAgent.onProfileSignIn((String) event.data, AppData.userInfo.getIdnumber());
                }
                break;
            case 105:
                // Codes 104, 105 and 106 start a quick login only while no user is held; 105
                // passes its data as the second argument of loginSso and 106 as the first.
                if (userInfo == null) {
                    quickLoginPresenter.loginSso(null, (String) event.data);
                }
                break;
            case 104:
                if (userInfo == null) quickLoginPresenter.loginFast((String) event.data);
                break;
            case 106:
                if (userInfo == null) quickLoginPresenter.loginSso((String) event.data, null);
                break;
            case 110:
                ToastUtil.hideProgress("");
                userPresenter.refreshUser();
                break;
            case 111:
            case 112:
            case 114:
            case 122:
                userPresenter.refreshUser();
                break;
            case 401:
                if (AppData.userInfo != null) {
                    // The new access token comes back through onTokenRefreshed.
                    userPresenter.refreshToken(AppData.userInfo.getRefresh_token());
                }
                break;
            case 402:
                // Clears the user from preferences, the static fields and the LiveData; the empty
                // Bean has no data, so the observer sets userInfo to null before event 107 goes
                // out.
                AppUtils.removePref(activity, "userInfo");
                AppData.userId = "";
                AppData.accessToken = "";
                AppData.userInfo = null;
                AppData.userInfoLiveData.postValue(new Bean<>());
                AppHelper.post(new EventMessage(107, null));
                break;
            case 99:
                ToastUtil.showProgress("");
                break;
            case 118:
                ToastUtil.hideProgress("");
                break;
            case 100:
                // The event data must be an Integer tab position; on tab 0 the tint follows the
                // home fragment's selected inner tab, and tabs 1 to 3 are always light.
                int position = (Integer) event.data;
                switch (position) {
                    case 0:
                        updateStatusBarForTab(homeFragment.getSelectedTab());
                        break;
                    case 1:
                    case 2:
                    case 3:
                        if (!isLightStatusBar()) setLightStatusBar(true);
                        break;
                }
                break;
            case 101:
                int tab = (Integer) event.data;
                updateStatusBarForTab(tab);
                break;
            case 124:
                // The event data must be a Boolean; the dialog is dismissed only if it is enabled
                // and currently showing.
                boolean teenagerEnabled = (boolean) event.data;
                if (teenagerEnabled && teenagerDialog.dialog != null && teenagerDialog.dialog.isShowing()) {
                    if (teenagerDialog.dialog != null) teenagerDialog.dialog.dialog.dismiss();
                }
                break;
            case 123:
                // The auto sign-in flag is set before the bar switches to tab 1.
                welfareFragment.setAutoSignIn(true);
                binding.bottomBar.select(1);
                break;
        }
    }

    /**
     * Positions 0 and 1 both follow homeFragment.getCurrentOffset(): an offset of exactly 1 gives
     * a light bar and any other value a dark one. Positions 2 and 3 are always light, and any
     * other position leaves the bar unchanged.
     */
    public final void updateStatusBarForTab(int pos) {
        if (pos == 0 || pos == 1) {
            if (homeFragment.getCurrentOffset() == 1) {
                if (!isLightStatusBar()) setLightStatusBar(true);
            } else {
                if (isLightStatusBar()) setLightStatusBar(false);
            }
        } else if (pos == 2 || pos == 3) {
            if (!isLightStatusBar()) setLightStatusBar(true);
        }
    }

    /**
     * Loads mipmaps named name + "1" through name + "29" as 29 frames of 27 ms each, so one play
     * lasts 783 ms and stops on the last frame. Every one of the 29 names must exist, because a
     * missing one gives id 0 and getDrawable throws.
     */
    public final AnimationDrawable buildFrameAnimation(String name) {
        AnimationDrawable drawable = new AnimationDrawable();
        for (int i = 0; i < 29; i++) {
            int id = getResources().getIdentifier(ArithHelper.newBuilder(name).append(i + 1).toString(),
                    "mipmap", getPackageName());
            drawable.addFrame(getResources().getDrawable(id), 27);
        }
        drawable.setOneShot(true);
        return drawable;
    }

    @Override
    public void onProfileLoaded(Bean<UserInfo> bean) {

    }

    @Override
    public void onUserInfoLoaded(Bean<UserInfo> bean) {
        // Only failures are reported here, using the server's message.
        if (bean != null &&
                (bean.getCode() != 200 || bean.getData() == null)) {
            ToastUtil.showToast(activity, bean.getMsg());
        }
    }

    @Override
    public void onConfigLoaded(Bean<Config> bean) {
        // The config is saved to preferences and to AppData.config before the checks below read
        // it.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            AppUtils.putPref(activity, "config", bean.getData());
            AppData.config = bean.getData();
            Version version = bean.getData().getVersion();
            // A prompt needs type above 0 and versionCode above 10.
            if (version != null && version.getType() > 0 && version.getVersionCode() > 10) {//检查是否需要升级
                long time = AppUtils.getLongPref(activity, "version");//每7天提醒一次更新
                // 604,800,000 ms = 7 × 24 × 3600 × 1000. Type 2 skips this wait and always
                // prompts; for example, with the last prompt 3 days ago, type 1 is silent and type
                // 2 still shows.
                if ((version.getType() == 2 || System.currentTimeMillis() - time > 604_800_000L)) {
                    PercentTextBinding dialogView = PercentTextBinding.inflate(getLayoutInflater());
                    dialogView.text4.setText(version.getTitle());
                    dialogView.text5.setText(version.getSubtitle());
                    dialogView.text3.setText(version.getContent());
                    // View.setOnScrollChangeListener exists only from API 23, so older devices get
                    // the text without the scroll hint.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        dialogView.text3.setMovementMethod(ScrollingMovementMethod.getInstance());
                        dialogView.text3.setOnScrollChangeListener(new ScrollChangeListener(this, dialogView));
                        dialogView.text3.post(new ScrollHintRunnable(this, dialogView));
                    }
                    DialogBuilder builder = new DialogBuilder(getActivity(), dialogView.getRoot(), Gravity.CENTER);
                    builder.setSize(true, false);
                    builder.show();
                    // A type-2 update cannot be cancelled and hides text1, which otherwise
                    // dismisses the dialog through MainDismissClick.
                    if (version.getType() == 2) {
                        builder.cancelable = false;
                        builder.dialog.setCancelable(false);
                        dialogView.text1.setVisibility(View.GONE);
                    } else {
                        dialogView.text1.setOnClickListener(new MainDismissClick(this, builder));
                    }
                    bindUpdateDialog(builder, dialogView, version);
                    builder.dialog.show();
                    // The prompt time is stored after the dialog shows, and this starts the next
                    // seven-day wait.
                    AppUtils.putPref(activity, "version", System.currentTimeMillis());
                }
            }
            // The full-screen ad needs the ad switch and its display flag both at 1. A logged-out
            // user gets it without the daily check; a logged-in user only with getIsvip() below 2
            // and no ad shown yet today.
            boolean today = TextUtil.isSameDay(AppUtils.getLongPref(activity, "interstitialMain"));
            if (AppData.config.getAdStatus() == 1
                    && AppData.config.getAdDisplay().getAd946214166() == 1
                    && (userInfo == null || (userInfo.getIsvip() < 2 && !today))) {
                loadFullScreenAd();
            }
        }
    }

    @Override
    public void onAdsLoaded(Bean<List<AD>> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null && bean.getData().size() > 0) {
            // Only the first AD in the list is kept; the popup is shown only when IconPopup
            // created a dialog.
            AppData.adInfo = bean.getData().get(0);
            DialogBuilder builder = new IconPopup(activity).dialog;
            if (builder != null) builder.dialog.show();
        }
    }

    @Override
    public void onTaskFinished(Bean<FinishTaskBean> bean) {
        if (bean != null && bean.getCode() == 200) {
            // Event 122 reaches onEvent, which refreshes the user; the timer is then rescheduled
            // for any remaining incomplete task.
            AppHelper.post(new EventMessage(122, null));
            scheduleTaskTimer();
        }
    }

    @Override
    public void onTokenRefreshed(Bean<String> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            // The token is written into the shared AppData.userInfo object and republished, so the
            // observer saves the updated user to preferences.
            UserInfo info = AppData.userInfo;
            if (info != null) {
                info.setAccess_token(bean.getData());
                Bean<UserInfo> userBean = new Bean<>();
                userBean.setCode(200);
                userBean.setData(AppData.userInfo);
                AppData.userId = AppData.userInfo.getId();
                AppData.accessToken = AppData.userInfo.getAccess_token();
                AppData.userInfoLiveData.postValue(userBean);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(activity, e.getMessage());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat count 0 ignores key repeats from a held back key. Example: presses at t = 0 and t
        // = 1500 ms exit; presses at t = 0 and t = 2500 ms show the toast again. Returning true
        // consumes the key, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtil.showToast(activity, "再按一次返回键即可退出哟！");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Finishes every activity still open in ActivityNavigator.activities, then ends
                // the process.
                for (Activity openActivity : ActivityNavigator.activities) {
                    if (!openActivity.isFinishing()) openActivity.finish();
                }
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Startup checks that need the activity visible run once: the mark check for a logged-in
        // user, the teenager dialog, and reopening the last-read chapter.
        if (!firstResume) {
            if (AppData.userInfo != null)
                markPopup.checkMarkStatus(activity, false);
            teenagerDialog.showIfNeeded(activity);
            if (AppUtils.getBooleanPref(activity, "readStatus")) {
                String lastRead = AppUtils.getStringPref(activity, "lastRead");//定位到上次阅读位置
                // "lastRead" is expected as "comicId/chapterId"; for example, "12/34" opens comic
                // 12 at chapter 34. Values without a slash are ignored.
                if (lastRead.contains("/")) {
                    String[] array = lastRead.split("/");
                    Bundle bundle = new Bundle();
                    bundle.putString("comicId", array[0]);
                    bundle.putString("chapterId", array[1]);
                    ActivityNavigator.startActivity(ComicReadActivity.class, bundle);
                }
            }
            firstResume = true;
        }
        // Closes the book-opening view left open after the reader launched from it.
        if (binding.openBook.isOpened()) binding.openBook.close();
        if (needRefresh) {
            if (AppData.userInfo != null)
                markPopup.checkMarkStatus(activity, true);
            needRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending task fetches from firing after the activity is gone.
        taskTimer.cancel();
    }

    public void selectFirstTab() {
        binding.bottomBar.select(0);
        // Besides switching the bottom bar to tab 0, also selects the home fragment's inner tab 2.
        homeFragment.selectTab(2);
    }

    public void setTabDot(int pos, boolean visible) {
        binding.bottomBar.setDotVisibility(pos, visible ? View.VISIBLE : View.GONE);
        // Only showing the dot records "dotTime", which limits initData's logged-out dot to once
        // per day.
        if (visible) AppUtils.putPref(activity, "dotTime", System.currentTimeMillis());
    }

    //更新对话框设置
    public final void bindUpdateDialog(DialogBuilder builder, PercentTextBinding dialogView, Version version) {
        // The APK lives in the app's own external Downloads directory, named versionName + ".apk";
        // getName() keeps only the last path segment of that name.
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String path = dir != null ? dir.getAbsolutePath() : null;
        String fileName = new File(ArithHelper.newBuilder("")
                .append(version.getVersionName()).append(".apk").toString()).getName();
        File apkFile = new File(path, fileName);
        long size = apkFile.length();
        // A file counts as downloaded only when its length equals the size the server reports;
        // File.length() returns 0 for a missing file.
        if (apkFile.exists() && size == version.getApkSize()) {
            dialogView.text1.setVisibility(View.GONE);
            dialogView.text2.setText("已下载，立即安装");
            dialogView.text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoreUtils.installApk(getActivity(), apkFile);
                    // A type-2 update keeps the dialog open after starting the install.
                    if (version.getType() != 2) builder.dialog.dismiss();//关闭弹窗
                }
            });
        } else {
            // A partial or mismatched file is deleted, so the download starts from an empty file.
            CoreUtils.deleteFile(apkFile.getAbsolutePath());
            dialogView.text2.setText("");
            dialogView.text2.setOnClickListener(new DownloadClickListener(this, version, fileName, path, dialogView, builder, apkFile));
        }
    }

    /**
     * Requests a full-screen video ad at screen width and 5/7 of that height, both converted to
     * dp; for example, 1080 px gives 1080 / 7 × 5 ≈ 771.4 px of height. The SDK's ad-native
     * instance is created once and shared through ToastUtil.adNative.
     */
    public final void loadFullScreenAd() {
        TTAdNative.FullScreenVideoAdListener adListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFullScreenVideoCached() {
                // Clearing the field after showing makes each loaded ad show at most once; the
                // stored time feeds the once-per-day check in onConfigLoaded.
                if (fullScreenAd != null) {
                    fullScreenAd.showFullScreenVideoAd(activity);
                    fullScreenAd = null;
                    AppUtils.putPref(activity, "interstitialMain", System.currentTimeMillis());
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The ad is stored here and shown only once the SDK reports its video as cached.
                fullScreenAd = ttFullScreenVideoAd;
                fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
        };
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        AdSlot adSlot = new AdSlot.Builder().setCodeId("").supportRenderControl()
                .setExpressViewAcceptedSize(CommonUtils.pxToDp(activity, (float) width), CommonUtils.pxToDp(activity, width / 7f * 5f))
                .setSupportDeepLink(true).setOrientation(1).build();
        if (ToastUtil.adNative == null) ToastUtil.adNative = TTAdSdk.getAdManager().createAdNative(activity);
        ToastUtil.adNative.loadFullScreenVideoAd(adSlot, adListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookOpenEvent event) {
        // The listener is set before the animation starts, so the reader opens with the event's
        // bundle when the cover finishes opening; onResume closes the view on return.
        binding.openBook.setOnOpenListener(new OpenBookView.OpenListener() {
            @Override
            public void onOpen() {
                ActivityNavigator.startActivity(ComicReadActivity.class, event.bundle);
            }
        });
        binding.openBook.open(event.cover, event.originX, event.originY);
    }
}
