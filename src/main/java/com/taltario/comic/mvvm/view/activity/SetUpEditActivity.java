/*
 * Lets the signed-in user edit nickname, signature, sex and avatar. initView fills the form once,
 * from the first posting on AppData.userInfoLiveData that carries data, and reloads the avatar on
 * every such posting. It also wires an ImagePickerDialog whose chosen file is handed to
 * OssUploader under a per-user path. Text watchers reveal the hidden save button the first time a
 * field differs from the loaded value, and the save click validates the fields and passes them to
 * the presenter. Results come back through onAvatarUploaded and onUserInfoSaved, which post event
 * 111 when the code is 200.
 */
package com.taltario.comic.mvvm.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import ui.base.BaseBindingActivity;
import app.base.lib.event.EventMessage;
import app.comic.main.data.AppData;
import app.tool.core.util.JsonHolder;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.DialogBuilder;
import ui.ImagePickerDialog;
import app.databinding.ActivitySetUpEditBinding;
import app.comic.main.databinding.SexDialogBinding;
import app.binding.view.callback.UserInfoEditCallback;
import app.binding.view.callback.UserInfoEditContract;
import app.comic.main.mvp.presenter.SetUpEditPresenter;
import app.ui.listener.DismissDialogClickListener;
import app.ui.listener.FemaleSexClickListener;
import app.ui.listener.MaleSexClickListener;
import app.account.OssUploader;
import imageloader.ImageLoader;
import imageloader.ImageRequest;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.UserInfo;

import java.io.File;

//设置（编辑个人信息）
public class SetUpEditActivity extends BaseBindingActivity<ActivitySetUpEditBinding> implements UserInfoEditCallback {

    /**
     * Created in initView through CommonUtils.createPresenter. saveUserInfo is called on it only
     * after the save click passes validation.
     */
    public UserInfoEditContract presenter;
    //用户信息
    public UserInfo userInfo;
    //是否有更改内容
    public boolean hasEdited = false;
    //图像选择器
    public ImagePickerDialog imagePicker;
    //头像上传
    public OssUploader uploader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_edit;
    }

    @Override
    public void initView() {
        //控制顶部状态栏
        CommonUtils.fitStatusBar(activity, binding.titleBar);
        setLightStatusBar(true);
        // Starts hidden; showSaveButton makes it visible after a real edit.
        binding.saveButton.setVisibility(View.GONE);
        //数据处理器
        presenter = CommonUtils.createPresenter(this,SetUpEditPresenter.class);
        //获取用户信息
        AppData.userInfoLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The cast expects the LiveData to carry Bean values; any other type throws
                // ClassCastException here.
                Bean bean= (Bean) o;
                // A session ended elsewhere (code 402) posts a bean without a user; the form keeps what it shows.
                if(bean.getData()==null){
                    return;
                }
                // The form is filled only on the first posting, so later postings do not overwrite
                // what the user is typing. userInfo also becomes the baseline that the text
                // watchers and the save checks compare against.
                if(userInfo==null){
                    // Assigned before the setText calls below. When the watchers fire on that
                    // setText, they see text equal to the loaded values and keep the save button
                    // hidden.
                    userInfo= JsonHolder.fromJson(bean.getData(),UserInfo.class);
                    binding.usernameInput.setText(userInfo.getUsername());
                    binding.signInput.setText(userInfo.getSign());
                    binding.sexText.setText(getSexLabel(userInfo.getSex()));
                    binding.idNumberInput.setText(userInfo.getIdnumber());
                }
                //加载头像
                ImageRequest request = ImageLoader.with(activity).load(((UserInfo)bean.getData()).getThumb());
                request.centerCrop();
                request.placeholderId = R.drawable.view_placeholder;
                request.into(binding.avatarImage);
            }
        });
        //初始化上传工具
        uploader=new OssUploader(activity);
        // Upload failures reach the user as toasts through UploadListener.
        uploader.callback=new UploadListener(this);
        //初始化图像选择器
        imagePicker=new ImagePickerDialog(activity);
        // The picker is asked to compress the chosen image before handing it to the callback.
        imagePicker.useCompression=true;
        imagePicker.callback=new ImagePickerDialog.ImageCallback() {
            @Override
            public void onResult(File file) {
                //头像修改
                if(userInfo!=null){
                    try {
                        // The path is bucketed by id divided by 1000: id 123456 gives
                        // users/headpic/123/123456/<millis>.png. The timestamp gives repeated
                        // uploads new names. A non-numeric id throws NumberFormatException, and
                        // that upload is skipped.
                        String filePath="users/headpic/"+(Long.parseLong(userInfo.getId())/1000)+
                                "/"+userInfo.getId()+
                                "/"+System.currentTimeMillis()+".png";
                        uploader.upload(filePath,file.getPath());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void initData() {
        //赋予监听
        binding.avatarContainer.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.sexText.setOnClickListener(this);
        //昵称再编辑时
        binding.usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is shown only for a non-empty nickname that differs from the loaded
                // one. Once shown, it stays visible even if the original text is typed back,
                // because nothing here resets hasEdited.
                String nickname=s.toString();
                //内容为空或未改变
                if(nickname.equals("")||userInfo==null||
                        userInfo.getUsername().equals(nickname)){
                    return;
                }
                //再编辑时，显示保存按钮
                showSaveButton(SetUpEditActivity.this);
            }
        });
        //个性签名再编辑时
        binding.signInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Follows the same rule as the nickname: a non-empty signature that differs from
                // the loaded one reveals the save button.
                String sign=s.toString();
                //内容为空或未改变
                if(sign.equals("")||userInfo==null||
                        userInfo.getSign().equals(sign)){
                    return;
                }
                //再编辑时，显示保存按钮
                showSaveButton(SetUpEditActivity.this);
            }
        });
    }

    //返回选择结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picker receives the result of the request it started. imagePicker is
        // created in initView, so this relies on initView having run first.
        imagePicker.onActivityResult(requestCode,resultCode,data);
    }
    //显示保存按钮
    public static void showSaveButton(SetUpEditActivity activity){
        // hasEdited makes repeated calls harmless: visibility is set and the flag is raised only
        // on the first call.
        if(!activity.hasEdited){
            activity.binding.saveButton.setVisibility(View.VISIBLE);
            activity.hasEdited=true;
        }
    }
    //控件单击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.avatarContainer:
                //显示对话框
                imagePicker.dialog.dialog.show();
                break;
            case R.id.saveButton:
                if(userInfo!=null){
                    String username=binding.usernameInput.getText().toString();
                    // Only plain spaces are removed, both before the length check and in the saved
                    // value. "a b" therefore counts as two characters and is saved as "ab".
                    username=username.replace(" ","");
                    if(username.length()<2) {
                        ToastUtil.showToast("昵称长度不少于2个字符哟~");
                        return;
                    }
                    // The save is refused while userInfo's sex is 0.
                    if(userInfo.getSex()==0){
                        ToastUtil.showToast("你还没有设置性别喔～");
                        return;
                    }
                    String sign=binding.signInput.getText().toString();
                    //保存昵称和个性签名信息
                    presenter.saveUserInfo(username,userInfo.getSex(),sign);
                }
                break;
            case R.id.backButton:
                finish();
                break;
            case R.id.sexText:{
                //性别选择
                SexDialogBinding sexDialogBinding=SexDialogBinding.inflate(LayoutInflater.from(activity));
                DialogBuilder builder=new DialogBuilder(activity,sexDialogBinding.getRoot(),Gravity.BOTTOM);
                builder.setSize(true,false);
                builder.show();
                sexDialogBinding.maleButton.setOnClickListener(new MaleSexClickListener(this,builder));
                sexDialogBinding.femaleButton.setOnClickListener(new FemaleSexClickListener(this,builder));
                sexDialogBinding.cancelButton.setOnClickListener(new DismissDialogClickListener(this,builder));
                builder.dialog.show();
                break;
            }
        }
    }
    public final String getSexLabel(int value) {
        if(value==1)return "";
        else if(value==2)return "";
        return "";
    }
    //更改头像事件后回调的数据
    @Override
    public void onAvatarUploaded(Bean data) {
        // A null bean is ignored. Code 200 counts as success; any other code shows the returned
        // message.
        if(data!=null){
            if(data.getCode()==200){
                ToastUtil.showToast(activity,"头像上传成功");
                //通知更改头像
                AppHelper.post(new EventMessage(111,null));
            }else {
                ToastUtil.showToast(data.getMsg());
            }
        }
    }
    //保存信息事件后回调的数据（主要用于昵称和个性签名的修改）
    @Override
    public void onUserInfoSaved(Bean data) {
        if(data!=null){
            if(data.getCode()==200){
                //通知更改用户信息
                AppHelper.post(new EventMessage(111,null));
                //退出编辑界面
                finish();
            }else {
                ToastUtil.showToast(data.getMsg());
            }
        }
    }
    @Override
    public void onError(Throwable throwable) {

    }
    //头像上传回调：成功时把对象key交给Presenter
    public static class UploadListener implements OssUploader.UploadCallback {
        public final SetUpEditActivity activity;

        public UploadListener(SetUpEditActivity activity) {
            this.activity = activity;
        }

        /**
         * Shows the failure message passed in by the uploader as a toast.
         */
        public void onUploadFailed(String msg) {
            ToastUtil.showToast(msg);
        }
    }
}
