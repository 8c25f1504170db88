package app.comic.shelf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.SignIn;
import com.taltario.comic.mvvm.model.bean.Task;
import com.taltario.comic.mvvm.model.bean.UserInfo;

import java.util.List;

import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.binding.view.callback.SignInContract;
import app.binding.view.callback.TaskListContract;
import app.binding.view.callback.SignInCallback;
import app.binding.view.callback.TaskListCallback;
import app.comic.adapter.TaskAdapter;
import app.comic.main.data.AppData;
import app.comic.presenter.RewardPresenter;
import app.comic.presenter.SignInPresenter;
import app.databinding.ButtonBarBinding;
import app.databinding.CardInfoBinding;
import app.databinding.WelfareFragmentBinding;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.DialogBuilder;
import ui.base.BaseBindingAdapter;
import ui.base.BaseBindingFragment;

/**
 * Welfare tab (MainActivity tab 1, and WelfareActivity's page): the daily sign-in week and the task list.
 * Signing in and claiming a finished task both first offer to double the coins by watching a reward video:
 * welfare "1" after a watched video, "0" when skipped.
 */
public class WelfareFragment extends BaseBindingFragment<WelfareFragmentBinding> implements SignInCallback, TaskListCallback {
    // Sign-in: loadSignIn() loads the week (my/sign_detail), signIn(welfare) signs in (my/sign).
    public SignInContract rewardModel;
    // Tasks: loadTasks() loads the list (task/list), claimTaskReward(taskId, welfare) claims the coins (task/addGold).
    public TaskListContract taskRewardModel;
    public TaskAdapter taskAdapter;
    public TTRewardVideoAd rewardVideoAd;
    public UserInfo userInfo;
    public SignIn signIn;
    /**
     * Kept so initView can apply it when this is called before the view exists.
     */
    public boolean titleVisible;
    /**
     * A pending sign-in request. It is only acted on once the user and the week are known, and
     * signIn() clears it.
     */
    public boolean autoSignIn;

    /**
     * The activity the reward video is loaded for.
     */
    public static Activity rewardAdHost(WelfareFragment owner) {
        return owner.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    public void setTitleVisible(boolean visible) {
        titleVisible = visible;
        // The binding is null before the view is created. initView applies titleVisible then.
        if (binding != null) {
            binding.welfareTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Signs in as soon as the week is known (or now, if it already is).
     */
    public void setAutoSignIn(boolean autoSignIn) {
        this.autoSignIn = autoSignIn;
        // Sign in now only if logged out (signIn() then opens login) or the week is already
        // loaded. Otherwise onSignInLoaded picks up the request.
        if (autoSignIn && binding != null && (userInfo == null || signIn != null)) {
            signIn();
        }
    }

    @Override
    public void initView() {
        binding.welfareTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        // The presenters must exist before refresh() runs from initData.
        rewardModel = CommonUtils.createPresenter(this, SignInPresenter.class);
        taskRewardModel = CommonUtils.createPresenter(this, RewardPresenter.class);
        taskAdapter = new TaskAdapter(activity);
        taskAdapter.listener = new BaseBindingAdapter.OnItemClickListener<CardInfoBinding, Task.Item>() {
            @Override
            public void onItemClick(View view, CardInfoBinding itemBinding, Task.Item item, int position) {
                // Only a finished task (status 1) has coins to claim; the others are done on the comic pages.
                if (item.getComplete_status() == 1) {
                    showRewardDialog(item.getTask_id());
                }
            }
        };
        binding.taskList.setLayoutManager(new LinearLayoutManager(activity));
        binding.taskList.setAdapter(taskAdapter);
        showSignIn();
    }

    @Override
    public void initData() {
        binding.signButton.setOnClickListener(this);
        // Every user change (login, logout, coin update) reloads or empties both lists.
        AppData.userInfoLiveData.observe(this, new Observer<Bean<UserInfo>>() {
            @Override
            public void onChanged(Bean<UserInfo> bean) {
                userInfo = bean == null ? null : bean.getData();
                refresh();
            }
        });
        // With no value in the LiveData, the cached AppData.userInfo is used so the tab loads
        // without waiting for a change.
        if (AppData.userInfoLiveData.getValue() == null) {
            userInfo = AppData.userInfo;
            refresh();
        }
    }

    /**
     * Reloads the week and the tasks for a logged-in user; logged out, both are emptied.
     */
    public void refresh() {
        if (userInfo != null) {
            rewardModel.loadSignIn();
            taskRewardModel.loadTasks();
        } else {
            signIn = null;
            showSignIn();
            taskAdapter.clear();
            if (autoSignIn) {
                signIn();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tasks finished on other screens show as done when the tab is shown again.
        if (!hidden && userInfo != null) {
            taskRewardModel.loadTasks();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.signButton) {
            signIn();
        }
    }

    /**
     * Logged out: the login prompt. Signed today: a toast. Else the dialog that signs in, doubled or not.
     */
    public void signIn() {
        // Cleared first, so a pending auto sign-in fires once, whichever branch below it takes.
        autoSignIn = false;
        if (userInfo == null) {
            AppUtils.startLogin(activity);
            return;
        }
        // When the week is not loaded yet (signIn null), the dialog still opens and the server
        // decides.
        if (signIn != null && signIn.getTodaySign() == 1) {
            ToastUtil.showToast(activity, "今天已经签到过了");
            return;
        }
        ButtonBarBinding dialogBinding = ButtonBarBinding.inflate(getLayoutInflater());
        dialogBinding.textTitle.setText("签到领金币，看视频奖励翻倍");
        dialogBinding.buttonPositive.setText("看视频翻倍");
        dialogBinding.buttonNegative.setText("直接签到");
        DialogBuilder dialog = new DialogBuilder(activity, dialogBinding.getRoot(), Gravity.CENTER);
        dialog.show();
        dialogBinding.buttonPositive.setOnClickListener(new RewardAdBackupClickListener(this, dialog));
        dialogBinding.buttonNegative.setOnClickListener(new SkipAdDismissListener(this, dialog));
        dialog.dialog.show();
    }

    /**
     * A finished task's coins: doubled after a reward video, or claimed as they are.
     */
    public void showRewardDialog(final String taskId) {
        ButtonBarBinding dialogBinding = ButtonBarBinding.inflate(getLayoutInflater());
        dialogBinding.textTitle.setText("任务完成，看视频奖励翻倍");
        dialogBinding.buttonPositive.setText("看视频翻倍");
        dialogBinding.buttonNegative.setText("直接领取");
        final DialogBuilder dialog = new DialogBuilder(activity, dialogBinding.getRoot(), Gravity.CENTER);
        dialog.show();
        dialogBinding.buttonPositive.setOnClickListener(new RewardAdClickListener(this, dialog, taskId));
        dialogBinding.buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the claim, so the dialog cannot send it twice.
                dialog.dialog.dismiss();
                taskRewardModel.claimTaskReward(taskId, "0");
            }
        });
        dialog.dialog.show();
    }

    /**
     * The streak, one cell per day of the week (coins, signed days highlighted) and the button state.
     */
    public void showSignIn() {
        // Cells are rebuilt on every call; without this they would pile up.
        binding.signDaysLayout.removeAllViews();
        if (signIn == null) {
            binding.signDaysText.setText("每日签到领金币");
            binding.signButton.setText("签到");
            return;
        }
        binding.signDaysText.setText("已连续签到" + signIn.getDays() + "天");
        binding.signButton.setText(signIn.getTodaySign() == 1 ? "已签到" : "签到");
        // With a null list, only the streak text and the button change.
        if (signIn.getList() != null) {
            for (SignIn.Item day : signIn.getList()) {
                TextView cell = new TextView(activity);
                cell.setGravity(Gravity.CENTER);
                // For example, coin 10 and day 3 give "+10" over "3天".
                cell.setText("+" + day.getCoin() + "\n" + day.getDay() + "天");
                cell.setTextColor(ContextCompat.getColor(activity,
                        day.getIsSign() == 1 ? R.color.color_store_index_text : R.color.color_b2b2b2));
                // Width 0 with weight 1 splits the row evenly, e.g. 7 days get 1/7 each.
                binding.signDaysLayout.addView(cell,
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    @Override
    public void onSignInLoaded(Bean<SignIn> bean) {
        // A failed or empty response keeps the previous week, and a pending auto sign-in stays
        // pending.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            signIn = bean.getData();
            showSignIn();
            if (autoSignIn) {
                if (signIn.getTodaySign() == 0) {
                    signIn();
                } else {
                    // Already signed today: the request is dropped without the toast that signIn()
                    // would show.
                    autoSignIn = false;
                }
            }
        }
    }

    @Override
    public void onSignInResult(Bean<SignIn> bean) {
        if (bean == null) {
            return;
        }
        // The server message is shown for failures too.
        ToastUtil.showToast(activity, bean.getMsg());
        if (bean.getCode() == 200 && bean.getData() != null) {
            signIn = bean.getData();
            showSignIn();
            // The coins changed: refresh the user.
            AppHelper.post(new EventMessage(122, null));
        }
    }

    @Override
    public void onTaskLoaded(Bean<Task> bean) {
        // A failed load keeps the current list and does not overwrite the stored "taskList".
        if (bean != null && bean.getCode() == 200 && bean.getData() != null && bean.getData().getList() != null) {
            List<Task.Item> list = bean.getData().getList();
            // MainActivity reads the list to start the reading-time timer.
            AppUtils.putPref(activity, "taskList", list);
            taskAdapter.setItems(list);
        }
    }

    @Override
    public void onRewardClaimed(Bean<Integer> bean) {
        if (bean == null) {
            return;
        }
        ToastUtil.showToast(activity, bean.getMsg());
        if (bean.getCode() == 200) {
            // The claimed task's status changes, so the list is reloaded.
            taskRewardModel.loadTasks();
            AppHelper.post(new EventMessage(122, null));
        }
    }

    @Override
    public void onError(Throwable e) {
    }
}
