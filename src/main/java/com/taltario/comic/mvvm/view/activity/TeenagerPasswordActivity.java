/*
 * First step of turning teenager mode on. The user types a four-character password, which is
 * passed unchecked in a Bundle under "password" to TeenagerPasswordReconfirmActivity. Nothing is
 * stored here. This screen stays open under the reconfirm screen and finishes when event 124
 * arrives, so a successful confirmation closes both password screens.
 */
package com.taltario.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import ui.base.BaseBindingActivity;
import app.base.lib.event.EventMessage;
import app.view.common.util.CommonUtils;
import ui.util.ActivityNavigator;
import app.databinding.VerifyBinding;

import com.melvitix.tool.widget.VerifyTextView;
import com.taltario.comic.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//青少年模式的密码输入界面
public class TeenagerPasswordActivity extends BaseBindingActivity<VerifyBinding> {
    public boolean passwordValid;
    @Override
    public int getLayoutId() {
        return R.layout.verify;
    }

    @Override
    public void initView() {
        //设置title样式
        CommonUtils.fitStatusBar(activity,binding.container);
        setLightStatusBar(true);
        CommonUtils.showKeyboard(binding.verifyText);
    }
    @Override
    public void initData() {
        binding.icon.setOnClickListener(this);
        binding.verifyText.contentListener = new VerifyTextView.ContentChangeListener() {
            @Override
            public void onContentChanged(String content) {
                // Only the length is checked; any four characters enable the next button.
                passwordValid = content.length()==4;
                if(passwordValid){
                    //密码长度为4
                    binding.hintText.setBackgroundResource(R.drawable.bg_login_bottom_2);
                    binding.hintText.setEnabled(true);
                }else {
                    //密码输入不完整
                    binding.hintText.setBackgroundResource(R.drawable.bg_login_bottom_3);
                    binding.hintText.setEnabled(false);
                }
            }
        };
        binding.hintText.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.icon:
                finish();
                break;
            case R.id.hintText:
                Bundle bundle = new Bundle();
                // The key "password" must match the one TeenagerPasswordReconfirmActivity reads in
                // initView.
                bundle.putString("password",binding.verifyText.getContent());
                //打开密码二次输入核对页面
                ActivityNavigator.startActivity(TeenagerPasswordReconfirmActivity.class,bundle);
                break;
        }
    }
    //用于青少年模式开启后，页面关闭
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event){
        // Event 124 is posted by the reconfirm screen after it saves the password, so this screen
        // closes only after a successful confirmation.
        if(event.code== 124){
            finish();
        }
    }
}
