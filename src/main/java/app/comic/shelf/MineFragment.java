/*
 * Profile page that mirrors the shared user LiveData into its header: avatar, name, UID, VIP
 * badge, signature, score and check-in label, or logged-out placeholders when the user is null.
 * While a user is logged in it also asks MyInfoPresenter for message info, whose reply toggles the
 * divider, and it repeats that request on resume and whenever the fragment is shown again.
 * Pull-to-refresh asks UserPresenter to refresh the user, and a single onClick dispatches the
 * panel taps, sending several of them to the login screen when userInfo is null. userInfo is the
 * shared state: every login check and every loadMyInfo call reads it.
 */
package app.comic.shelf;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.view.callback.MyInfoCallback;
import app.binding.view.callback.ProfileCallback;
import app.binding.view.callback.MyInfoContract;
import app.binding.view.callback.UserContract;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import ui.util.ActivityNavigator;
import app.comic.presenter.MyInfoPresenter;
import app.comic.presenter.UserPresenter;
import app.comic.reader.popup.ShareDialog;
import app.databinding.ComicDetailHeaderBinding;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.model.bean.message.MyInfo;
import com.taltario.comic.mvvm.view.activity.FeedbackActivity;
import com.taltario.comic.mvvm.view.activity.MessageActivity;
import com.taltario.comic.mvvm.view.activity.ServiceActivity;
import com.taltario.comic.mvvm.view.activity.SetUpActivity;
import com.taltario.comic.mvvm.view.activity.SetUpEditActivity;
import com.taltario.comic.mvvm.view.activity.TeenagerActivity;
import com.taltario.comic.mvvm.view.activity.VipActivityV2;
import com.taltario.comic.mvvm.view.activity.WalletActivity;
import com.taltario.comic.mvvm.view.activity.WelfareActivity;

import ui.base.BaseBindingFragment;

public class MineFragment extends BaseBindingFragment<ComicDetailHeaderBinding> implements ProfileCallback, MyInfoCallback {
    /**
     * Only used by the pull-to-refresh listener in initData.
     */
    public UserContract userPresenter;
    public MyInfoContract myInfoPresenter;
    /**
     * Last user delivered by the LiveData; null means logged out.
     */
    public UserInfo userInfo;
    /**
     * Built once in initView and reused by every tap on section_one.
     */
    public ShareDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.comic_detail_header;
    }

    @Override
    public void initView() {
        // Presenters are created before the observer is registered, because the observer calls
        // myInfoPresenter.loadMyInfo() and LiveData may deliver a value as soon as the owner is active.
        userPresenter = CommonUtils.createPresenter(this, UserPresenter.class);
        myInfoPresenter = CommonUtils.createPresenter(this, MyInfoPresenter.class);
        AppData.userInfoLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The observer is raw, so the value is cast to Bean<UserInfo>, and getData()
                // decides between the logged-in and logged-out branches below.
                Bean<UserInfo> bean = (Bean<UserInfo>) o;
                userInfo = bean.getData();
                if (userInfo != null) {
                    // The avatar loads through Glide, with ic_avatar shown until the thumbnail
                    // arrives.
                    RequestBuilder<Drawable> request = Glide.with(activity).load(userInfo.getThumb());
                    request = request.placeholder(R.drawable.ic_avatar);
                    request.into(binding.avatarImage);
                    binding.authorText.setText(userInfo.getUsername());
                    String uid = "UID:" + userInfo.getIdnumber();
                    binding.countText.setText(uid);
                    binding.countText.setVisibility(View.VISIBLE);

                    // Badge rule: isvip 0 or 1 hides it, 5 or 7 use vip_ic, and any other value
                    // above 1 uses ic_vip; for example, 3 shows ic_vip.
                    if (userInfo.getIsvip() > 1) {
                        if (userInfo.getIsvip() == 5 || userInfo.getIsvip() == 7) {
                            binding.coverImage.setImageResource(R.drawable.vip_ic);
                        } else {
                            binding.coverImage.setImageResource(R.drawable.ic_vip);
                        }

                        binding.coverImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.coverImage.setVisibility(View.GONE);
                    }

                    String summary = userInfo.getSign();
                    // An empty signature is replaced by fixed default text before it is displayed.
                    if (summary.equals("")) {
                        summary = "这个人很神秘，什么都没有写~";
                    }

                    binding.summaryText.setText(summary);
                    binding.titleText.setText(String.valueOf(userInfo.getScore()));
                    // Only todaySign 1 shows the checked-in label; every other value shows the
                    // plain check-in label.
                    binding.ratingText.setText(userInfo.getTodaySign() == 1 ? "已签到" : "签到");

                    // Message info is requested on every user update while logged in, and its
                    // reply lands in onMyInfoLoaded.
                    myInfoPresenter.loadMyInfo();
                } else {
                    // The logged-out state resets every view the logged-in branch sets, so logging
                    // out after a login leaves no stale name, UID or badge.
                    binding.avatarImage.setImageResource(R.drawable.ic_avatar);
                    binding.authorText.setText("未登录");
                    binding.countText.setText("");
                    binding.countText.setVisibility(View.GONE);
                    binding.coverImage.setVisibility(View.GONE);
                    binding.summaryText.setText("登录后才能编辑哦~");
                    binding.titleText.setText("0");
                    binding.ratingText.setText("签到");
                }

                // The divider is hidden on logout; while a user is logged in, only onMyInfoLoaded
                // changes it.
                if (userInfo == null) {
                    binding.divider.setVisibility(View.GONE);
                }
            }
        });

        shareDialog = new ShareDialog(activity);
    }

    @Override
    public void initData() {
        // Refresh only asks userPresenter to refresh the user; the header itself changes only in
        // the LiveData observer.
        binding.scrollLayout.setRefreshEnabled(true);
        binding.scrollLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                userPresenter.refreshUser();
            }

            // Load-more does nothing on this page.
            @Override
            public void onLoadMore() {
            }
        });

        binding.sectionThree.setOnClickListener(this);
        binding.tagList.setOnClickListener(this);
        binding.sectionFour.setOnClickListener(this);
        binding.topPanel.setOnClickListener(this);
        binding.sectionFive.setOnClickListener(this);
        binding.sectionSix.setOnClickListener(this);
        binding.bottomPanel.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
        binding.sectionTwo.setOnClickListener(this);
        binding.sectionOne.setOnClickListener(this);
        binding.middlePanel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps on top_panel, root_layout and section_three need a user and open the login screen
        // otherwise; the other panels act regardless of login.
        switch (view.getId()) {
            case R.id.section_four:
                ActivityNavigator.startActivity(VipActivityV2.class);
                break;
            case R.id.section_six:
                ActivityNavigator.startActivity(WelfareActivity.class);
                break;
            case R.id.section_five:
                ActivityNavigator.startActivity(WalletActivity.class);
                break;
            case R.id.top_panel:
                if(userInfo != null){
                    ActivityNavigator.startActivity(MessageActivity.class);
                }else{
                    AppUtils.startLogin(activity);
                }
                break;
            case R.id.root_layout:
                if(userInfo != null){
                    ActivityNavigator.startActivity(FeedbackActivity.class);
                }else{
                    AppUtils.startLogin(activity);
                }
                break;
            case R.id.middle_panel:
                ActivityNavigator.startActivity(ServiceActivity.class);
                break;
            case R.id.bottom_panel:
                ActivityNavigator.startActivity(SetUpActivity.class);
                break;
            case R.id.section_one:
                shareDialog.show();
                break;
            case R.id.section_three:
                if(userInfo != null){
                    ActivityNavigator.startActivity(SetUpEditActivity.class);
                }else{
                    AppUtils.startLogin(activity);
                }
                break;
            case R.id.tag_list:
                // Posts EventMessage code 123 with no payload through AppHelper instead of opening
                // a screen.
                AppHelper.post(new EventMessage(123,null));
                break;
            case R.id.section_two:
                ActivityNavigator.startActivity(TeenagerActivity.class);
                break;
        }
    }

    /**
     * The profile, token and error callbacks are left empty; the header is driven only by the
     * LiveData observer.
     */
    @Override
    public void onProfileLoaded(Bean<UserInfo> bean) {

    }

    @Override
    public void onTokenRefreshed(Bean<String> bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible while logged in re-requests message info, so the divider reflects the
        // current count.
        if (!hidden && userInfo != null) {
            myInfoPresenter.loadMyInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same request is made on resume, and it is skipped when logged out, where the divider
        // stays hidden.
        if (userInfo != null) {
            myInfoPresenter.loadMyInfo();
        }
    }

    @Override
    public void onMyInfoLoaded(Bean<MyInfo> bean) {
        // A null bean, a non-200 code or missing data leaves the divider as it was; a count of 0
        // hides it, while for example 3 messages show it.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            if (bean.getData().getMessageCount() > 0) {
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
            }
        }
    }
}
