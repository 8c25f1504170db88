/*
 * Shows a membership purchase screen: a header with the signed-in user's avatar, UID, membership
 * badge and expiry, a horizontal list of plans, and a checkout popup. User info arrives through
 * AppData.userInfoLiveData, and each update redraws the header and asks the presenter to reload
 * plans. The presenter's results come back through the PayCallback methods (onPayItemsLoaded,
 * onPayOrderCreated, onPaySigned, onH5PayLoaded). Tapping the action button copies the selected
 * plan into the popup, and choosing a payment type there requests an order. The signed result is
 * then routed by the stored payType to PaymentHelper. initData attaches listeners to the adapter,
 * popup and presenter that initView creates, so it depends on initView having run first.
 */
package com.taltario.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import imageloader.ImageLoader;
import imageloader.ImageRequest;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.base.util.Base64Util;
import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import ui.base.BaseBindingActivity;
import app.databinding.DetailContentBinding;
import app.binding.view.callback.PayCallback;
import app.binding.view.callback.SelectionCallback;
import app.comic.adapter.PayAdapter;
import app.account.PaymentHelper;
import app.comic.reader.popup.CheckoutPopup;
import app.comic.presenter.PayPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.tencent.tauth.Tencent;
import com.taltario.comic.R;
import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.model.bean.CheckoutCounter;
import com.taltario.comic.mvvm.model.bean.H5Pay;
import com.taltario.comic.mvvm.model.bean.PayItem;
import com.taltario.comic.mvvm.model.bean.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivityV2
        extends BaseBindingActivity<DetailContentBinding>
        implements PayCallback {

    /**
     * Stays empty unless the launching intent has extras. A bundle without the "comicId" key sets
     * it to null, because Bundle.getString returns null for a missing key. The value is passed
     * into every order request.
     */
    public String comicId = "";
    public PayAdapter payAdapter;
    public UserInfo userInfo;
    public CheckoutPopup checkoutPopup;
    /**
     * Assigned only when the action button opens the checkout popup, and read later by the popup's
     * payment listener, so the order is built from the plan that was selected when the popup
     * opened.
     */
    public PayItem selectedItem;
    public PaymentHelper paymentHelper;
    /**
     * Written by the popup listener when a payment type is chosen and read by onPaySigned to pick
     * the payment SDK; it keeps the last chosen type until the next choice.
     */
    public int payType;
    public SelectionCallback presenter;
    /**
     * Checkout counters decoded from the last successful order response, null until the first one
     * arrives; the popup's dismiss listener checks it to decide whether plans should be reloaded.
     */
    public ArrayList<CheckoutCounter> counters;

    @Override
    public int getLayoutId() {
        return R.layout.brand_activity_vip_v2;
    }

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity, binding.frameHeader);
        CommonUtils.fitStatusBar(getActivity(), binding.frameBody);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            comicId = bundle.getString("comicId");
        }
        // Runs on every user-info update. A null UserInfo means logged out and resets the header
        // to the default avatar, hiding the UID, badge and expiry rows.
        final Observer observer = p ->
        {
            Bean<UserInfo> bean = (Bean<UserInfo>) p;
            userInfo = bean.getData();
            if (userInfo != null) {
                ImageRequest request = ImageLoader.with(activity).load(userInfo.getThumb());
                request.placeholderId = R.drawable.brand_ic_head;
                request.into(binding.avatarImage);
                binding.titleView.setText(userInfo.getUsername());
                String newIdnumber = "UID:" + userInfo.getIdnumber();
                binding.tagView.setText(newIdnumber);
                binding.tagView.setVisibility(View.VISIBLE);
                // An isvip value above 1 counts as a member, so the button switches to the renew
                // text. Values 5 and 7 show the yearly badge and any other value above 1 shows the
                // monthly one; values of 1 or less hide the badge.
                if (userInfo.getIsvip() > 1) {
                    if (userInfo.getIsvip() == 5 || userInfo.getIsvip() == 7) {
                        binding.imageBackdrop.setImageResource(R.mipmap.icon_yearly);
                    } else {
                        binding.imageBackdrop.setImageResource(R.mipmap.icon_monthly);
                    }
                    binding.imageBackdrop.setVisibility(View.VISIBLE);
                    binding.authorView.setText("立即续费");
                } else {
                    binding.imageBackdrop.setVisibility(View.GONE);
                    binding.authorView.setText("立即开通");
                }
                // An empty expiry string hides the expiry row instead of showing a bare label.
                if (!userInfo.getVipetime().equals("")) {
                    String newStatus = "会员有效期:" + userInfo.getVipetime();
                    binding.summaryView.setText(newStatus);
                    binding.summaryView.setVisibility(View.VISIBLE);
                } else {
                    binding.summaryView.setVisibility(View.GONE);
                }
            } else {
                binding.avatarImage.setImageResource(R.drawable.brand_ic_head);
                binding.titleView.setText("未登录");
                binding.tagView.setText("");
                binding.tagView.setVisibility(View.GONE);
                binding.imageBackdrop.setVisibility(View.GONE);
                binding.authorView.setText("立即开通");
                binding.summaryView.setVisibility(View.GONE);
            }
            SpannableString spanStr = new SpannableString(
                    "1.十六周岁以下的未成年人在本平台进行的任何活动，应事先获得家长或其法定监护人的同意\n2.购买服务成功后，平台即时收取费用，虚拟产品不提供退费服务，敬请谅解。\n如有疑问请联系客服QQ：1234567890 微信：support1\n在线时间：工作日早9:30-晚18:30 非工作时间可提交意见反馈，会在第二天进行加急处理。"
            );
            // Colors the character index ranges [87,114) and [120,135) of the notice with
            // brand200, with each end index exclusive. Editing the notice text shifts what these
            // offsets cover. A range past the text length makes setSpan throw
            // IndexOutOfBoundsException.
            spanStr.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(activity,
                            R.color.brand200)),
                    87,
                    114,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spanStr.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(activity,
                            R.color.brand200)),
                    120,
                    135,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            binding.dateView.setText(spanStr);
            // 加载支付项目
            if (presenter != null) {
                // Reloads plans after every user change, passing the current time in milliseconds
                // as the tag. The null check covers a callback arriving before presenter is
                // assigned further down in initView.
                presenter.onTagSelected(String.valueOf(System.currentTimeMillis()));
            }
        };
        // 获取用户信息
        AppData.userInfoLiveData.observe(this, observer);
        //初始化商品列表
        payAdapter = new PayAdapter(activity);
        // LinearLayoutManager's context constructor sets its orientation through setOrientation.
        // Overriding it to always pass HORIZONTAL forces a horizontal plan list whatever
        // orientation is requested.
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @SuppressLint("WrongConstant")
            @Override
            public void setOrientation(int orientation) {
                super.setOrientation(LinearLayoutManager.HORIZONTAL);
            }
        });
        binding.listRecycler.setAdapter(payAdapter);
        // Nested scrolling is turned off so the surrounding NestedScrollView, whose scroll drives
        // the header fade, handles the scrolling; a null item animator means item changes such as
        // selection updates are not animated.
        binding.listRecycler.setNestedScrollingEnabled(false);
        binding.listRecycler.setItemAnimator(null);
        // The presenter is configured with onIndexChanged(2) before the first plan load on the
        // next line.
        presenter = CommonUtils.createPresenter(this, PayPresenter.class);
        presenter.onIndexChanged(2);
        //加载支付项目
        presenter.onTagSelected(String.valueOf(System.currentTimeMillis()));
        checkoutPopup = new CheckoutPopup(activity);
        paymentHelper = new PaymentHelper(activity);
    }

    @Override
    public void initData() {
        binding.imageCover.setOnClickListener(this);
        binding.rootConstraint.setOnClickListener(this);
        // Pull-down overscroll enlarges the badge by offset / height * 4 + 1 and moves it down by
        // half the offset. For example, a 100px pull on an 800px layout gives scale 1.5 and a 50px
        // shift. Non-positive offsets leave the current scale and position untouched.
        binding.springLayout
                .setOnOutOfBoundsListener((float offset) -> {
                    if (offset > 0) {
                        float radio = offset / binding.springLayout.getHeight() * 4.0f + 1.0f;
                        binding.imageBadge.setScaleX(radio);
                        binding.imageBadge.setScaleY(radio);
                        binding.imageBadge.setTranslationY(offset / 2);
                    }
                });
        binding.scrollContent.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->
        {
            // The fade distance is the badge's bottom minus the status bar height and a 46dp bar.
            // For example, a bottom of 400px, a 60px status bar and 46dp = 138px at 3x density
            // give 202px.
            float distance = binding.imageBadge.getBottom() - CommonUtils.getStatusBarHeight(activity) - CommonUtils.dpToPx(
                    activity,
                    46.0f
            );
            // Scroll progress over that distance, capped at 1. With distance 202, scrollY 101
            // gives 0.5, so the body and header frames are both at half opacity, and any scroll of
            // 202 or more shows only the body frame.
            float alphaRatio = scrollY * 1.0f / distance;
            if (alphaRatio > 1.0f) {
                alphaRatio = 1.0f;
            }
            binding.frameBody.setAlpha(alphaRatio);
            binding.frameHeader.setAlpha(1.0f - alphaRatio);
            // Light status-bar icons are used only once the body frame is fully opaque. Checking
            // the current state first avoids calling setLightStatusBar on every scroll event.
            if (alphaRatio == 1.0f) {
                if (!isLightStatusBar()) {
                    setLightStatusBar(true);
                }
            } else {
                if (isLightStatusBar()) {
                    setLightStatusBar(false);
                }
            }
        });
        // Tapping a plan only moves the selection; buying starts from the action button.
        payAdapter.listener = (view, itemBinding, item, position) -> payAdapter.selectPosition(
                position);
        checkoutPopup.listener = (int type, String counterId) ->
        {
            int price = 0;
            try {
                price = Integer.parseInt(selectedItem.getPrice());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            payType = type;
            // 2、5、7 需要微信，6 需要支付宝
            switch (payType) {
                // Type 2 and types 5 and 7 make the same detailed order request with the plan
                // type, comicId, payment type and the counter id chosen in the popup. A missing
                // WeChat app only shows a toast and sends no request.
                case 2: {
                    if (CommonUtils.isWeChatInstalled(activity)) {
                        String strInfo = "============comicId:" + comicId;
                        presenter.onItemActionDetailed(
                                selectedItem.getType(),
                                comicId,
                                payType,
                                counterId
                        );
                    } else {
                        ToastUtil.showToast(activity, "微信未安装");
                    }
                    break;
                }
                case 5:
                case 7: {
                    if (CommonUtils.isWeChatInstalled(activity)) {
                        String info = "============comicId:" + comicId;
                        presenter.onItemActionDetailed(
                                selectedItem.getType(),
                                comicId,
                                payType,
                                counterId
                        );
                    } else {
                        ToastUtil.showToast(activity, "微信未安装");
                    }
                    break;
                }
                // Type 6 uses the shorter request keyed by the selected plan's id instead of its
                // type and counter id.
                case 6: {
                    if (CommonUtils.isAlipayInstalled(activity)) {
                        String info = "============comicId:" + comicId;
                        presenter.onItemAction(payType, selectedItem.getId(), comicId);
                    } else {
                        ToastUtil.showToast(activity, "支付宝未安装");
                    }
                    break;
                }
            }
            // The popup is closed after routing whether or not a request went out; a type matching
            // no case sends nothing but still closes it.
            if (checkoutPopup.dialog.isShowing()) {
                checkoutPopup.dialog.dialog.dismiss();
            }
        };
        // Closing the popup while no counters are loaded reloads the plan list, so a failed or
        // empty order attempt refreshes the plans.
        checkoutPopup.setDismissListener((DialogInterface dialog) ->
        {
            if (counters == null || counters.size() == 0) {
                presenter.onTagSelected(String.valueOf(System.currentTimeMillis()));
            }
        });
        binding.authorView.setOnClickListener(this);
        binding.springLayout.setRefreshEnabled(true);
        // Pull-to-refresh reloads the plans with a fresh timestamp tag; load-more does nothing.
        binding.springLayout.setOnRefreshLoadMoreListener(
                new SpringLayout.RefreshListener() {
                    @Override
                    public void onRefresh() {
                        presenter.onTagSelected(String.valueOf(System.currentTimeMillis()));
                    }

                    @Override
                    public void onLoadMore() {

                    }
                });
    }

    @Override
    public void onPayItemsLoaded(Bean<List<PayItem>> data) {
        // Only a 200 code with a non-empty list replaces the adapter's items and selects the first
        // plan, so an empty or failed response keeps the plans already shown.
        if (data != null && data.getCode() == 200) {
            if (data.getData() != null && data.getData().size() > 0) {
                payAdapter.setItems(data.getData());
                payAdapter.selectPosition(0);
            }
        }
    }

    @Override
    public void onPayOrderCreated(Bean<String> data) {
        if (data != null) {
            if (data.getCode() == 200) {
                if (data.getData() != null) {
                    // The payload is a Base64-encoded JSON array. Each element is mapped to a
                    // CheckoutCounter, and the list replaces any earlier one before being handed
                    // to the popup.
                    String orderCounters = Base64Util.decode(data.getData());
                    Gson gson = new Gson();
                    JsonArray array = gson.fromJson(orderCounters, JsonArray.class);
                    counters = new ArrayList<>();
                    for (JsonElement counter : array) {
                        CheckoutCounter checkoutCounter = gson.fromJson(
                                counter,
                                CheckoutCounter.class
                        );
                        counters.add(checkoutCounter);
                    }
                    checkoutPopup.setCounters(counters);
                } else {
                    // Failure toasts here are shown only when a user is signed in, so a logged-out
                    // session fails without feedback.
                    if (userInfo != null) {
                        ToastUtil.showToast(
                                activity,
                                "当前网络环境不稳定，请尝试再次支付呦~"
                        );
                    }
                }
            } else {
                if (userInfo != null) {
                    // A non-empty server message is shown as is; otherwise the generic
                    // network-retry text is used.
                    if (data.getMsg() != null && !data.getMsg().equals("")) {
                        ToastUtil.showToast(activity, data.getMsg());
                    } else {
                        ToastUtil.showToast(
                                activity,
                                "当前网络环境不稳定，请尝试再次支付呦~"
                        );
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable err) {
        // Every presenter error gets the same network-retry toast, whatever its cause.
        ToastUtil.showToast(activity, "当前网络环境不稳定，请尝试再次支付呦~");
    }

    @Override
    public void onH5PayLoaded(Bean<H5Pay> data) {
        if (data != null && data.getCode() == 200) {
            if (data.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "支付中");
                bundle.putString("url", data.getData().getPayUrl());
                // A Referer header is added only when the response carries a non-empty one. It is
                // passed to WebViewActivity as a serializable HashMap under "headers", next to the
                // payment URL.
                if (!data.getData().getReferer().equals("")) {
                    HashMap<String, String> header = new HashMap<>();
                    header.put("Referer", data.getData().getReferer());
                    bundle.putSerializable("headers", header);
                }
                ActivityNavigator.startActivity(WebViewActivity.class, bundle);
            }
        }
    }

    @Override
    public void onPaySigned(Bean<String> data) {
        if (data != null && data.getCode() == 200) {
            if (data.getData() != null) {
                // Mirrors the popup's routing: types 2, 5 and 7 go to payUnionPay and type 6 to
                // payAlipay with the signed string. Types 1, 3 and any other value do nothing.
                // This relies on payType still holding the type chosen in the popup.
                switch (payType) {
                    case 2:
                    case 5:
                    case 7: {
                        paymentHelper.payUnionPay(data.getData());
                        break;
                    }
                    case 6: {
                        paymentHelper.payAlipay(data.getData());
                        break;
                    }
                    case 1:
                    case 3:
                    default: {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for these three request codes are forwarded to the Tencent SDK with
        // App.uiListener; every result, forwarded or not, also reaches the superclass.
        if (requestCode == 11101 ||
            requestCode == 10103 ||
            requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back: {
                finish();
                break;
            }
            case R.id.authorView: {
                if (userInfo == null) {
                    // Logged-out users, and users with no plans loaded, go to the login screen instead of
                    // the checkout popup.
                    AppUtils.startLogin(activity);
                } else {
                    // A signed-in user with no plans loaded is also sent to login. Otherwise the
                    // plan at the adapter's selected position fills the popup's title and price,
                    // and its id becomes the popup's counterId before the dialog is shown.
                    if (payAdapter.getItemCount() > 0) {
                        selectedItem = payAdapter.getItem(payAdapter.selectedPosition);
                        checkoutPopup.setTitle(selectedItem.getTitle());
                        checkoutPopup.setPrice(selectedItem.getPrice());
                        checkoutPopup.counterId = selectedItem.getId();
                        checkoutPopup.dialog.dialog.show();
                    } else {
                        AppUtils.startLogin(activity);
                    }
                }
                break;
            }
            // Tapping the avatar does something only when logged out.
            case R.id.ic_head: {
                if (userInfo == null) {
                    AppUtils.startLogin(activity);
                }
                break;
            }
        }
    }

    /**
     * Delivered on the main thread. Event 110 posts event 120 before this screen finishes, and any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event){
        switch (event.code) {
            case 110: {
                AppHelper.post(new EventMessage(120, null));
                // 关闭自己
                finish();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts event 111 on every resume, including the first display and returns from the
        // payment web page or a payment SDK.
        AppHelper.post(new EventMessage(111, null));
    }
}
