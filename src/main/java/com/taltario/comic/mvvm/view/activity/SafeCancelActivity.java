/*
 * Shows the signed-in user's name and lets them request account cancellation after a confirmation
 * dialog. initView subscribes to AppData.userInfoLiveData and creates cancelPresenter. The
 * center_text click case builds the dialog, whose two buttons are handled by
 * SafeCancelDismissClick and SafeCancelTaskClick; each receives this activity and the dialog
 * builder. The server's answer returns through onCancellationSubmitted.
 */
package com.taltario.comic.mvvm.view.activity;

import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import app.databinding.ButtonBarBinding;
import app.databinding.FrameImageTextBinding;
import app.binding.view.callback.CancelCallback;
import app.binding.view.callback.CancelAccountCallback;
import app.comic.presenter.CancelPresenter;
import app.ui.listener.SafeCancelDismissClick;
import app.ui.listener.SafeCancelTaskClick;
import ui.base.BaseBindingActivity;
import ui.DialogBuilder;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.UserInfo;

// 注销账号
public class SafeCancelActivity extends BaseBindingActivity<FrameImageTextBinding> implements CancelAccountCallback {
    /**
     * Sends the cancellation request; its reply arrives in onCancellationSubmitted.
     */
    public CancelCallback cancelPresenter;

    /**
     * Returns this activity's binding so code holding only the activity reference can reach its
     * views.
     */
    public static ViewDataBinding getBinding(SafeCancelActivity activity) {
        return activity.binding;
    }

    @Override
    public void initView() {
        // 1.1 设置标题栏
        CommonUtils.fitStatusBar(activity, binding.frame);
        // 1.2 设置状态栏可用
        setLightStatusBar(true);
        // 订阅用户信息
        AppData.userInfoLiveData
                .observe(this,
                        new Observer() {
                            // Each emission is cast to Bean and, when it carries data, its data is
                            // cast to UserInfo for the title; a Bean with null data leaves the
                            // title as it was. The observer is tied to this activity's lifecycle,
                            // so LiveData stops delivering after destruction.
                            @Override
                            public void onChanged(Object o) {
                                Bean message = (Bean) o;

                                if (message.getData() != null) {
                                    binding.title.setText(((UserInfo) message.getData()).getUsername());
                                }
                            }
                        });
        // 2.2 生成注销申请订阅器
        cancelPresenter = CommonUtils.createPresenter(this, CancelPresenter.class);
    }

    @Override
    public void initData() {
        // 6.1 返回
        binding.image.setOnClickListener(this);
        // 6.2 申请注销
        binding.subtitle.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_cancel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon: {
                // 返回上一界面
                finish();
                break;
            }
            // Each click inflates a fresh ButtonBarBinding and a new DialogBuilder, so nothing
            // carries over from an earlier dialog.
            case R.id.center_text: {
                // 生成弹框绑定器
                ButtonBarBinding cancelDialogBinding = ButtonBarBinding.inflate(getLayoutInflater());
                // 设置提示文本
                cancelDialogBinding.textTitle.setText("主人，真的要注销账号吗？");
                // 生成弹框对象
                DialogBuilder cancelDialogBuilder = new DialogBuilder(activity, cancelDialogBinding.getRoot(), Gravity.CENTER);
                // show() applies the window params before the dialog field is shown below.
                cancelDialogBuilder.show();
                // This dialog's buttons play the opposite roles of button_bar's default words (确定/取消).
                cancelDialogBinding.buttonNegative.setText("取消");
                cancelDialogBinding.buttonPositive.setText("确定");
                // 配置弹框的取消键
                cancelDialogBinding.buttonNegative.setOnClickListener(new SafeCancelDismissClick(this, cancelDialogBuilder));
                // 配置弹框的确认键
                cancelDialogBinding.buttonPositive.setOnClickListener(new SafeCancelTaskClick(this, cancelDialogBuilder));
                // 显示弹框
                cancelDialogBuilder.dialog.show();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * On 200 it shows the confirmation toast and closes the page. Any other code shows the
     * returned message and keeps the page open. A null reply does nothing.
     */
    @Override
    public void onCancellationSubmitted(Bean message) {
        if (message != null) {
            if (message.getCode() == 200) {
                ToastUtil.showToast("提交成功，我们会在7个工作日内处理。");
                finish();
            } else {
                ToastUtil.showToast(message.getMsg());
            }
        }
    }

    /**
     * Errors are ignored: the page stays open and no message is shown.
     */
    @Override
    public void onError(Throwable e) {

    }
}
