/*
 * Turns teenager mode off once the user enters the stored guard password. initView reads the
 * password from the "teenagerPassword" SharedPreferences file. The VerifyTextView listener enables
 * the confirm label only when four characters are entered. On a match the stored password is
 * removed, teenagerStatus is written as false and event 124 is posted with false. The same event
 * closes this screen through its own subscriber.
 */
package com.taltario.comic.mvvm.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import ui.base.BaseBindingActivity;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import app.comic.main.databinding.VerifyCloseBinding;

import com.melvitix.tool.widget.VerifyTextView;
import com.taltario.comic.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//青少年模式关闭界面
public class TeenagerCloseActivity extends BaseBindingActivity<VerifyCloseBinding> {
    /**
     * Tracks whether exactly four characters are entered; only the confirm label's state depends
     * on it.
     */
    public boolean passwordValid;
    public String savedPassword;
    @Override
    public int getLayoutId() {
        return R.layout.verify_close;
    }

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity,binding.container);
        setLightStatusBar(true);
        CommonUtils.showKeyboard(binding.verifyText);
        //获取青少年模式密码
        SharedPreferences sp = activity.getSharedPreferences("teenagerPassword", Context.MODE_PRIVATE);
        // Read once when the screen opens, so later changes to the stored value are not seen here.
        savedPassword = sp.getString("teenagerPassword","");
    }
    @Override
    public void initData() {
        binding.icon.setOnClickListener(this);
        binding.verifyText.contentListener = new VerifyTextView.ContentChangeListener() {
            @Override
            public void onContentChanged(String content) {
                // Exactly four characters enable the label; three or five leave it disabled, with
                // the other background.
                passwordValid = content.length()==4;
                if(passwordValid){
                    binding.hintText.setBackgroundResource(R.drawable.bg_login_bottom_2);
                    binding.hintText.setEnabled(true);
                }else {
                    binding.hintText.setBackgroundResource(R.drawable.bg_login_bottom_3);
                    binding.hintText.setEnabled(false);
                }
            }
        };
        binding.hintText.setOnClickListener(this);
    }
    //设置点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.icon:
                finish();
                break;
            case R.id.hintText:
                // Compares the entry with the password read in initView. Only a match clears the
                // mode.
                if(savedPassword!=null&&savedPassword.equals(binding.verifyText.getContent())){
                    // Both preferences are written before the event is posted.
                    AppUtils.removePref(activity,"teenagerPassword");
                    AppUtils.putPref(activity,"teenagerStatus",false);
                    //发送事件通知
                    AppHelper.post(new EventMessage(124,false));
                }else{
                    ToastUtil.showToast("");
                }
                break;
        }
    }
    //青少年模式状态改变后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event){
        // The 124 this screen posts itself also brings it here, so a successful close finishes the
        // screen.
        if(event.code== 124)
            finish();
    }
}
