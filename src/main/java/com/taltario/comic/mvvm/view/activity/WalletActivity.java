package com.taltario.comic.mvvm.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import app.base.lib.event.EventMessage;
import app.base.util.Base64Util;
import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import ui.base.BaseBindingActivity;
import ui.DialogBuilder;
import app.banner.listeners.ImageLoader;
import app.databinding.ImageTextBinding;
import app.databinding.BannerCardBinding;
import app.binding.view.callback.PayCallback;
import app.comic.presenter.PayPresenter;
import app.binding.view.callback.AdCallback;
import app.ui.listener.PayItemClickListener;
import app.ui.listener.RechargeAgreementSpan;
import app.ui.listener.WalletDismissClickListener;
import app.comic.adapter.PayCardAdapter;
import app.account.PaymentHelper;
import app.comic.reader.popup.CheckoutPopup;
import app.comic.presenter.AdPresenterImpl;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.tencent.tauth.Tencent;
import com.taltario.comic.R;
import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.model.bean.AD;
import com.taltario.comic.mvvm.model.bean.CheckoutCounter;
import com.taltario.comic.mvvm.model.bean.H5Pay;
import com.taltario.comic.mvvm.model.bean.PayItem;
import com.taltario.comic.mvvm.model.bean.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends BaseBindingActivity<BannerCardBinding> implements PayCallback, AdCallback {


    public UserInfo userInfo;
    public PayPresenter presenter;
    public CheckoutPopup payPopup;
    public ArrayList<CheckoutCounter> checkoutCounters;
    public PayItem selectedItem;
    public int payType;

    public PayCardAdapter payAdapter;
    public String comicId;
    public DialogBuilder protocolDialog;
    public ImageTextBinding dialogBinding;
    public PaymentHelper payHelper;


    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity, binding.container);
        setLightStatusBar(true);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            comicId = extras.getString("comicId");
        }
        AppData.userInfoLiveData.observe(this, new Observer<Bean<UserInfo>>() {
            @Override
            public void onChanged(Bean<UserInfo> bean) {
                userInfo = bean.getData();
                if (null != presenter) {
                    presenter.onTagSelected(String.valueOf(System.currentTimeMillis()));
                }
                if (userInfo != null) {
                    binding.titleText.setText(String.valueOf(userInfo.getScore()));
                } else {
                    binding.titleText.setText("0");
                }
            }
        });
        payAdapter = new PayCardAdapter(activity);
        binding.listView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.listView.setAdapter(payAdapter);
        binding.listView.setNestedScrollingEnabled(false);
        binding.listView.setItemAnimator(null);

        presenter = CommonUtils.createPresenter(this, PayPresenter.class);
        AdPresenterImpl adViewModel = CommonUtils.createPresenter(this, AdPresenterImpl.class);
        adViewModel.onMessage("16");
        presenter.onIndexChanged(1);
        presenter.onTagSelected(String.valueOf(System.currentTimeMillis()));

        payPopup = new CheckoutPopup(activity);
        payHelper = new PaymentHelper(activity);

    }


    @Override
    public void initData() {
        if (protocolDialog == null) {
            dialogBinding = ImageTextBinding.inflate(getLayoutInflater());
            DialogBuilder builder = new DialogBuilder(activity, dialogBinding.getRoot(), Gravity.CENTER);
            builder.setSize(true, false);
            builder.show();
            protocolDialog = builder;
        }
        TextView label = dialogBinding.label;
        String text = "1.充值的金币可用于阅读付费章节；\n2.每个用户只可获得一次首充奖励；\n3.充值前请认真阅读《充值协议》,支付即表示您同意本协议；\n4.一旦您在漫画平台购买收费服务成功后，平台将即时收取费用，并不提供退费服务；\n5.若充值遇到问题,您可以通过我的-意见反馈，提交意见反馈，我们将尽快处理，同时您也可以咨询我们QQ:" + AppData.config.getServiceQQ() + "。";
        String cont = "QQ:" + AppData.config.getServiceQQ();
        int start = text.indexOf("《充值协议》");
        int start2 = text.indexOf(cont);
        label.setHighlightColor(ContextCompat.getColor(this, R.color.colorTransparent));
        SpannableString spannableString = new SpannableString(text);
        CharacterStyle pass = new RechargeAgreementSpan(this);
        spannableString.setSpan(pass, start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_ff1987ff)), start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_ff1987ff)), start2, text.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        label.setMovementMethod(LinkMovementMethod.getInstance());
        label.setText(spannableString);

        dialogBinding.icon.setOnClickListener(new WalletDismissClickListener(this));

        binding.image1.setOnClickListener(this);
        binding.image2.setOnClickListener(this);
        binding.image3.setOnClickListener(this);

        payPopup.listener = new CheckoutPopup.OnCounterSelectedListener() {
            @Override
            public void onCounterSelected(int type, String id) {
                try {
                    Integer.parseInt(selectedItem.getPrice());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                payType = type;
                if (type == 2 || type == 7 || type == 5) {
                    if (CommonUtils.isWeChatInstalled(activity)) {
                        new StringBuilder("============comicId:").append(comicId).toString();
                        presenter.onItemActionDetailed(selectedItem.getType(), comicId, payType, id);
                    }else {
                        ToastUtil.showToast(activity, "微信未安装");
                    }
                } else if (type == 6) {
                    if (CommonUtils.isAlipayInstalled(activity)) {
                        new StringBuilder("============comicId:").append(comicId).toString();
                        presenter.onItemAction(payType, selectedItem.getId(), comicId);
                    } else {
                        ToastUtil.showToast(activity, "支付宝未安装");
                    }
                }
                if (payPopup.dialog.isShowing()) {
                    payPopup.dialog.dialog.dismiss();
                }
            }
        };
        payPopup.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (checkoutCounters == null || checkoutCounters.size() == 0) {
                    presenter.onTagSelected(String.valueOf(System.currentTimeMillis()));
                }
            }
        });
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onIndexChanged(1);
                presenter.onTagSelected(String.valueOf(System.currentTimeMillis()));
            }

            @Override
            public void onLoadMore() {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.image2:
                protocolDialog.dialog.show();
                break;
            case R.id.image3:
                ActivityNavigator.startActivity(VipActivityV2.class);
                break;

        }

    }




    @Override
    public int getLayoutId() {
        return R.layout.comic_activity_wallet;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPayItemsLoaded(Bean<List<PayItem>> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null && bean.getData().size() > 0) {
            payAdapter.setItems(bean.getData());
        }
    }

    @Override
    public void onPayOrderCreated(Bean<String> bean) {
        if (bean != null) {
            if (bean.getCode() == 200) {
                if (bean.getData() != null) {
                    String base64 = Base64Util.decode(bean.getData());
                    Gson gson = new Gson();
                    JsonArray array = gson.fromJson(base64, JsonArray.class);
                    checkoutCounters = new ArrayList<>();
                    for (JsonElement jsonElement : array) {
                        CheckoutCounter checkoutCounter = gson.fromJson(jsonElement, CheckoutCounter.class);
                        checkoutCounters.add(checkoutCounter);
                    }
                    payPopup.setCounters(checkoutCounters);
                } else {
                    if (null != userInfo) {
                        ToastUtil.showToast(activity, "当前网络环境不稳定，请尝试再次支付呦~");
                    }
                }
            } else {
                if (null != userInfo) {
                    if (bean.getMsg() != null && !bean.getMsg().equals("")) {
                        ToastUtil.showToast(activity, bean.getMsg());
                    } else {
                        ToastUtil.showToast(activity, "当前网络环境不稳定，请尝试再次支付呦~");
                    }
                }
            }
        }
        payAdapter.listener = new PayItemClickListener(this);
    }

    @Override
    public void onPaySigned(Bean<String> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            switch (payType) {
                case 2:
                case 5:
                case 7:
                    payHelper.payUnionPay(bean.getData());
                    break;
                case 6:
                    payHelper.payAlipay(bean.getData());
                    break;
            }
        }
    }

    @Override
    public void onH5PayLoaded(Bean<H5Pay> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "支付中");
            bundle.putString("url", bean.getData().getPayUrl());
            if (!bean.getData().getReferer().equals("")){
                HashMap<String,String> headers = new HashMap<>();
                headers.put("Referer",bean.getData().getReferer());
                bundle.putSerializable("headers",headers);
            }
            ActivityNavigator.startActivity(WebViewActivity.class, bundle);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        switch (event.code) {
            case 110:
                AppHelper.post(new EventMessage(119, null));
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppHelper.post(new EventMessage(111, null));
    }


    @Override
    public void onAdsLoaded(Bean<List<AD>> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            List<AD> ads = bean.getData();
            List<String> images = new ArrayList<>();
            for (AD ad : ads) {
                images.add(ad.getIcon());
            }
            binding.banner.setImageLoader(new ImageLoader() {
                @Override
                public void load(Context context, Object path, ImageView imageView) {
                    Glide.with(context).load(path).into(imageView);
                }
            });
            binding.banner.setOnItemClickListener(new Banner.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ToastUtil.openAd(ads.get(position));


                }
            });
            binding.banner.setDuration(3500);
            binding.banner.setSpeed(800);
            binding.banner.setImages(images);
            binding.banner.startAutoPlay();

            binding.cardView.setVisibility(View.VISIBLE);

            binding.cardView.post(new Runnable() {
                @Override
                public void run() {
                    int width = binding.cardView.getWidth();
                    float scale = 3.67F;
                    int height = (int) (width / scale);
                    ViewGroup.LayoutParams params = binding.cardView.getLayoutParams();
                    params.height = height;
                    binding.banner.getLayoutParams().height = params.height;
                }
            });
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(activity, "您的网络状况有点差，请下拉刷新重试呦~~");
    }
}
