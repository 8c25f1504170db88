/*
 * Runs the account security screen. It loads the account's SafeInfo, shows whether WeChat, QQ and
 * a mobile number are bound and whether a password is set, and routes each row click by those
 * flags. The content stays hidden until safeInfo arrives, and the click handlers that read it rely
 * on that load having succeeded. Binding WeChat first fetches an encoded login config and then
 * sends a WeChat auth request. The QQ openid or WeChat code comes back as an EventBus event and
 * goes to the presenter, and bind or unbind results either reload the info or toast the server
 * message.
 */
package com.taltario.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.taltario.comic.R;
import app.base.lib.event.EventMessage;
import app.base.util.Base64Util;
import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import ui.base.BaseBindingActivity;
import ui.DialogBuilder;
import app.binding.view.callback.SafeInfoContract;
import app.binding.view.callback.SafetyCallback;
import app.binding.view.callback.LoginConfigCallback;
import app.comic.presenter.SafeInfoPresenter;
import app.comic.presenter.LoginConfigPresenter;
import app.databinding.ButtonBarBinding;
import app.databinding.ContentBinding;
import app.ui.listener.SafeDismissClick;
import app.ui.listener.SafeOpenBindClick;

import com.google.gson.Gson;
import com.melvitix.tool.bean.Bean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;
import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.model.bean.LoginConfig;
import com.taltario.comic.mvvm.model.bean.SafeInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全设置界面
 * 1，账号修改
 */
public class SafeActivity extends BaseBindingActivity<ContentBinding> implements SafetyCallback, LoginConfigCallback {
    public LoginConfigPresenter loginConfigPresenter;
    public SafeInfoContract accountPresenter;
    /**
     * Null until onSafeInfoLoaded receives a successful response; replaced on each reload.
     */
    public SafeInfo safeInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity, binding.frameContainer);
        setLightStatusBar(true);
        // The container is shown again only once the safe info has been applied.
        binding.linearContainer.setVisibility(View.GONE);

        // 初始化Presenter
        accountPresenter = CommonUtils.createPresenter(this, SafeInfoPresenter.class);
        loginConfigPresenter = CommonUtils.createPresenter(this, LoginConfigPresenter.class);
        // 加载账号的安全信息
        accountPresenter.loadSafeInfo();
    }

    @Override
    public void initData() {
        binding.imageIcon.setOnClickListener(this);
        binding.constraintAvatar.setOnClickListener(this);
        binding.constraintSide.setOnClickListener(this);
        binding.constraintMiddle.setOnClickListener(this);
        binding.constraintBottom.setOnClickListener(this);
        binding.constraintTop.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 将QQ授权结果交给Tencent SDK处理
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.safe_wechat_layout:
                // The current time in milliseconds is passed to the token request; the result
                // comes back in onLoginConfigLoaded.
                loginConfigPresenter.loadLoginConfig(String.valueOf(System.currentTimeMillis()));
                break;
            case R.id.safe_qq_layout:
                // Flag 0 opens the QQ login screen and 1 offers unbinding; any other value does
                // nothing. The same 0/1 scheme holds for the mobile and password flags below.
                int bindQQ = safeInfo.getBindQQ();
                switch (bindQQ) {
                    case 0:
                        ActivityNavigator.startActivity(QQEntryActivity.class);
                        break;
                    case 1:
                        // 已绑定，弹出解绑确认
                        showUnbindDialog("QQ");
                        break;
                    default:
                        break;
                }
                break;
            case R.id.safe_mobile_layout:
                int bindMobile = safeInfo.getBindMobile();
                switch (bindMobile) {
                    case 0:
                        ActivityNavigator.startActivity(SafeBindMobileActivity.class);
                        break;
                    case 1:
                        // 提示用户是否更换绑定手机
                        ButtonBarBinding dialogBinding = ButtonBarBinding.inflate(getLayoutInflater());
                        DialogBuilder builder = new DialogBuilder(activity, dialogBinding.getRoot(), Gravity.CENTER);
                        builder.show();

                        String content = "请确认更换绑定号码是\n" + safeInfo.getMobile() + "咩？ ";
                        dialogBinding.textTitle.setText(content);
                        dialogBinding.buttonNegative.setText("是的，更换~");
                        dialogBinding.buttonNegative.setOnClickListener(new SafeOpenBindClick(this, builder));
                        dialogBinding.buttonPositive.setText("我再想想~");
                        dialogBinding.buttonPositive.setOnClickListener(new SafeDismissClick(this, builder));
                        builder.dialog.show();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.safe_password_layout:
                int isPwd = safeInfo.getIsPwd();
                switch (isPwd) {
                    case 0:
                        // 跳转到设置密码界面
                        ActivityNavigator.startActivity(SafeSetPasswordActivity.class);
                        break;
                    case 1:
                        // The change-password screen gets the bound mobile number under the
                        // "mobile" key.
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", safeInfo.getMobile());
                        // 跳转到修改密码界面
                        ActivityNavigator.startActivity(SafeChangePasswordActivity.class, bundle);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.safe_cancel_layout:
                ActivityNavigator.startActivity(SafeCancelActivity.class);
                break;
            default:
                break;

        }
    }


    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onSafeInfoLoaded(Bean<SafeInfo> bean) {
        if (bean != null && bean.getCode() == 200) {
            if (bean.getData() != null) {
                safeInfo = bean.getData();

                // 设置微信值
                String wechat;
                // Only a flag of exactly 1 counts as bound in these labels; every other value
                // shows the unbound text.
                if (safeInfo.getBindWechat() == 1) {
                    wechat = "解除绑定";
                } else {
                    wechat = "未绑定";
                }
                binding.textAction.setText(wechat);
                // 设置QQ值
                String qq;
                if (safeInfo.getBindQQ() == 1) {
                    qq = "解除绑定";
                } else {
                    qq = "未绑定";
                }
                binding.textValue.setText(qq);
                // 设置手机值
                String mobile;
                if (safeInfo.getBindMobile() == 1) {
                    mobile = safeInfo.getMobile();
                } else {
                    mobile = "未绑定";
                }
                binding.textSubtitle.setText(mobile);
                // 设置密码值
                int isPwd = safeInfo.getIsPwd();
                String setup;
                if (isPwd == 1) {
                    setup = "修改密码";
                } else {
                    setup = "设置密码";
                }
                binding.textTitle.setText(setup);
                // 判断是否需要隐藏注销按钮
                if (safeInfo.getBindMobile() == 1) {
                    // The account-cancel row is visible only while the mobile flag is 1.
                    binding.constraintBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintBottom.setVisibility(View.GONE);
                }
                // The content is revealed last, so a failed or empty load keeps the screen blank.
                binding.linearContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置微信登陆相关配置
     */
    @Override
    public void onLoginConfigLoaded(Bean<String> bean) {
        if (bean != null && bean.getCode() == 200) {
            // 解码配置
            String content = Base64Util.decode(bean.getData());
            // 反序列化
            LoginConfig config = new Gson().fromJson(content, LoginConfig.class);
            // The config was Base64-decoded and parsed as JSON above; its app id and secret go
            // into AppData before the WeChat request is sent.
            AppData.appId = config.getAppid();
            AppData.appSecret = config.getAppsecret();

            // 判断是解绑还是绑定
            int bindWechat = safeInfo.getBindWechat();
            // This reads safeInfo, so it relies on the info having been loaded before the WeChat
            // row was tapped.
            switch (bindWechat) {
                case 0:
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // The WeChat SDK returns state unchanged in its response; the snsapi_userinfo
                    // scope asks for user-info access.
                    req.state = "wechat_sdk_demo_test";
                    App.getWxApi(activity).sendReq(req);
                    break;
                case 1:
                    showUnbindDialog("微信");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A 200 reloads safe info so the labels and flags update; any other code shows the server
     * message, and a null response is ignored.
     */
    @Override
    public void onThirdLoginBound(Bean bean) {
        if (bean != null) {
            if (bean.getCode() == 200) {
                // 刷新数据
                accountPresenter.loadSafeInfo();
            } else {
                // 显示错误信息
                ToastUtil.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onThirdLoginUnbound(Bean bean) {
        if (bean != null) {
            if (bean.getCode() == 200) {
                // 刷新数据
                accountPresenter.loadSafeInfo();
            } else {
                // 显示错误信息
                ToastUtil.showToast(bean.getMsg());
            }
        }
    }

    /**
     * Builds a confirm dialog for unbinding the named account. Only "微信" and "QQ" send an unbind
     * request, as "wechat" and "qq"; any other name just dismisses. The local binding here is the
     * dialog's layout and shadows the activity's binding field.
     */
    public final void showUnbindDialog(String name) {
        ButtonBarBinding binding = ButtonBarBinding.inflate(getLayoutInflater());
        DialogBuilder builder = new DialogBuilder(activity, binding.getRoot(), Gravity.CENTER);
        builder.show();

        String content = "确认要解除绑定" + name + "吗？（>\ufe4f<。）~";
        binding.textTitle.setText(content);
        binding.buttonNegative.setText("是的，解绑~");
        binding.buttonNegative.setOnClickListener(view -> {
            switch (name) {
                case "微信":
                    accountPresenter.unbindThird("wechat");
                    break;
                case "QQ":
                    accountPresenter.unbindThird("qq");
                    break;
                default:
                    break;
            }

            // The dialog is dismissed right after the request is sent, without waiting for its
            // result.
            builder.dialog.dismiss();
        });
        binding.buttonPositive.setText("我再想想~");
        binding.buttonPositive.setOnClickListener(view -> builder.dialog.dismiss());
        builder.dialog.show();
    }

    /**
     * 接收账号绑定相关事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // 105 passes the QQ openid as the second argument and 106 the WeChat auth code as the
        // first; 116 just reloads the info.
        switch (message.code) {
            // Both bind cases cast data to String, so these events must carry a String payload.
            case 105:
                // 将事件携带的数据交给Presenter处理
                String qqOpenid = (String) message.data;
                accountPresenter.bindThirdLogin(null, qqOpenid);
                break;
            case 106:
                // 将事件携带的数据交给Presenter处理
                String wechatCode = (String) message.data;
                accountPresenter.bindThirdLogin(wechatCode, null);
                break;

            // 117 is handled the same as 116.
            case 116:
            case 117:
                // 重新加载安全信息
                accountPresenter.loadSafeInfo();
                break;

            default:
                break;
        }
    }
}
