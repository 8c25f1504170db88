/*
 * Shows whether teenager mode is on and routes the user to turn it off or on. The first state
 * comes from ToastUtil.isTeenagerModeEnabled. Afterwards the EventBus subscriber listens for event
 * 124, whose Boolean data the close and reconfirm screens post, and refreshes the texts.
 * secondText doubles as the toggle: it opens TeenagerCloseActivity when the mode is enabled and
 * TeenagerPasswordActivity otherwise.
 */
package com.taltario.comic.mvvm.view.activity;

import android.view.View;

import ui.base.BaseBindingActivity;
import app.base.lib.event.EventMessage;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import app.databinding.CounterBinding;

import com.taltario.comic.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//青少年模式选择界面
public class TeenagerActivity extends BaseBindingActivity<CounterBinding> {
    //是否青少年模式
    public boolean teenagerEnabled;

    //设置模式属性
    public final void updateModeText(boolean enabled){
        // The flag drives both the labels and which screen onClick opens, so it is updated
        // together with the texts.
        this.teenagerEnabled = enabled;
        binding.thirdText.setText(teenagerEnabled?"青少年模式已开启":"");
        binding.secondText.setText(teenagerEnabled?"关闭青少年模式":"开启青少年模式");
    }

    @Override
    public int getLayoutId() {
        return R.layout.counter;
    }

    @Override
    public void initView() {
        //设置顶部栏
        CommonUtils.fitStatusBar(activity,binding.frame);
        setLightStatusBar(true);
        String description = "为呵护未成年人健康成长，" +
                activity.getResources().getString(R.string.app_name)+
                "特别推出青少年模式，" +
                "该模式部分功能将无法正常使用。" +
                "请监护人主动选择，并设置监护密码。";
        binding.firstText.setText(description);
        boolean enabled = ToastUtil.isTeenagerModeEnabled(activity);
        updateModeText(enabled);
    }
    @Override
    public void initData() {
        //设置监听器
        binding.image.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image:
                finish();
                break;
            case R.id.secondText:
                // Reads the flag last set by updateModeText, so the choice follows the most recent
                // 124 event.
                if(teenagerEnabled){
                    //关闭青少年模式页面
                    ActivityNavigator.startActivity(TeenagerCloseActivity.class);
                }else {
                    //打开青少年模式
                    ActivityNavigator.startActivity(TeenagerPasswordActivity.class);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event){
        // The cast expects a Boolean payload, which is what the close and reconfirm screens send
        // with code 124.
        if(event.code==124)
            updateModeText((boolean)event.data);
    }


}
