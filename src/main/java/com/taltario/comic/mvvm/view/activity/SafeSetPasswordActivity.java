/*
 * Sets an account password from a single input field. The text watcher computes passwordValid (six
 * or more characters), toggles the clear icon and enables or disables labelText directly, without
 * a shared update method. The submit case sends the field's text through passwordPresenter, and
 * onPasswordSet closes the page on success after posting the password-change event.
 */
package com.taltario.comic.mvvm.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.ChapterBaseBinding;
import app.binding.view.callback.SetPasswordCallback;
import app.binding.view.callback.SetPasswordContract;
import app.comic.presenter.SetPasswordPresenter;
import ui.base.BaseBindingActivity;
import app.base.lib.event.EventMessage;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;

// 设置密码
public class SafeSetPasswordActivity extends BaseBindingActivity<ChapterBaseBinding> implements SetPasswordCallback {
    /**
     * Sends the new password; its reply arrives in onPasswordSet.
     */
    public SetPasswordContract passwordPresenter;
    /**
     * Recomputed on every edit and read only by the watcher to style labelText.
     */
    public boolean passwordValid;

    @Override
    public void initView() {
        // 1.1 设置标题栏
        CommonUtils.fitStatusBar(this, binding.container);
        // 1.2 设置状态栏可用
        setLightStatusBar(true);
        // 2. 配置设置密码的生成器
        passwordPresenter = CommonUtils.createPresenter(this, SetPasswordPresenter.class);
        // Opens the keyboard on the password field once the presenter exists.
        CommonUtils.showKeyboard(binding.inputField);
    }

    @Override
    public void initData() {
        // 6.1 返回上一页
        binding.iconLeft.setOnClickListener(this);
        // 7. 配置密码变化监听
        binding.inputField.addTextChangedListener(
                new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // For example, "12345" keeps labelText disabled and "123456" enables it;
                    // spaces count toward the length.
                    @Override
                    public void afterTextChanged(Editable s) {
                        // 7.1 获得密码
                        String password = s.toString();
                        // 7.2 判断密码是否有效
                        passwordValid = password.length() >= 6;
                        // 7.3 更新右边图标
                        if (password.length() > 0) {
                            binding.iconRight.setVisibility(View.VISIBLE);
                        } else {
                            binding.iconRight.setVisibility(View.GONE);
                        }
                        // 7.4 更新提交按钮
                        if (passwordValid) {
                            binding.labelText.setBackgroundResource(R.drawable.button_enabled_bg);
                            binding.labelText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            binding.labelText.setEnabled(true);
                        } else {
                            binding.labelText.setBackgroundResource(R.drawable.button_disabled_bg);
                            binding.labelText.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_light));
                            binding.labelText.setEnabled(false);
                        }
                    }
                }
        );
        // 8.1 点击清除密码
        binding.iconRight.setOnClickListener(this);
        // 8.2 点击设置密码
        binding.labelText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_set_password;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; any id without a case falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.left_icon: {
                // 返回上一页
                finish();
                break;
            }
            case R.id.right_icon: {
                // 清除密码
                binding.inputField.setText("");
                break;
            }
            // Sends the field's current text each time this case runs.
            case R.id.submit_text: {
                // 1.1 设置密码
                passwordPresenter.setPassword(binding.inputField.getText().toString());
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * On 200 it shows a toast, posts the password-change event and closes the page. Other codes
     * show the returned message, and a null reply does nothing.
     */
    @Override
    public void onPasswordSet(Bean bean) {
        if (bean != null) {
            if (bean.getCode() == 200) {
                ToastUtil.showToast("密码设置成功啦～");

                // 3.3 发送密码变更事件
                AppHelper.post(new EventMessage(116, null));
                // 3.4 关闭当前页
                finish();
            } else {
                ToastUtil.showToast(bean.getMsg());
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
