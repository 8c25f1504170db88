/*
 * Second step of enabling teenager mode: compares a second entry with the password received from
 * TeenagerPasswordActivity. On a match it stores the password under teenagerPassword, sets
 * teenagerStatus to true and posts event 124 with true. That event closes this screen and the
 * first password screen and refreshes TeenagerActivity. A mismatch changes nothing, and the user
 * can type again.
 */
package com.taltario.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import ui.base.BaseBindingActivity;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import app.databinding.VerifyItemBinding;

import com.melvitix.tool.widget.VerifyTextView;
import com.taltario.comic.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//青少年模式下，需要重新输入一次密码，进行核对
public class TeenagerPasswordReconfirmActivity extends BaseBindingActivity<VerifyItemBinding> {
    /**
     * Stays null when the screen is opened without the "password" extra; then no entry can match
     * and nothing is saved.
     */
    public String firstPassword;
    public boolean passwordValid;
    @Override
    public int getLayoutId() {
        return R.layout.verify_item;
    }
    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity,binding.frameContainer);
        setLightStatusBar(true);
        CommonUtils.showKeyboard(binding.verifyText);
        //获取第一次输入的密码
        Bundle bundle = getIntent().getExtras();
        if(null!=bundle){
            firstPassword = bundle.getString("password");
        }
    }

    @Override
    public void initData() {
        binding.imageIcon.setOnClickListener(this);
        binding.verifyText.contentListener = new VerifyTextView.ContentChangeListener() {
            @Override
            public void onContentChanged(String content) {
                // The confirm label is enabled only for exactly four characters, the same rule as
                // on the first screen.
                passwordValid = content.length()==4;
                if(passwordValid){
                    binding.textLabel.setBackgroundResource(R.drawable.bg_login_bottom_2);
                    binding.textLabel.setEnabled(true);
                }else {
                    binding.textLabel.setBackgroundResource(R.drawable.bg_login_bottom_3);
                    binding.textLabel.setEnabled(false);
                }
            }
        };
        binding.textLabel.setOnClickListener(this);
    }
    //设置点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageIcon:
                finish();
                break;
            case R.id.textLabel:
                //核对密码
                if(null!=firstPassword&&firstPassword.equals(binding.verifyText.getContent())){
                    // The password and status are both written before the event is posted.
                    AppUtils.putPref(activity,"teenagerPassword",firstPassword);
                    AppUtils.putPref(activity,"teenagerStatus",true);
                    //发送事件通知
                    AppHelper.post(new EventMessage(124,true));
                }else{
                    ToastUtil.showToast("");
                }
                break;
        }
    }
    //结束退出
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event){
        // Reached by the 124 this screen posts itself, so a successful confirmation finishes it.
        if(event.code== 124)
            finish();
    }
}
