/*
 * Shows a two-tab message screen backed by a ViewPager, with system messages on the first tab and
 * interaction messages on the second. initView must run before initData, because it creates both
 * fragments and the per-tab custom views in tabBadges. initData then wires those views to
 * tab-selection styling and to each fragment's unread-count listener. Unread counts drive a dot on
 * each tab and the visibility of the shared container. A click on the image asks the presenter to
 * clear messages, and a successful mark-read result clears both fragments.
 */
package com.taltario.comic.mvvm.view.activity;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.taltario.comic.R;
import app.view.common.util.CommonUtils;
import ui.base.BaseBindingActivity;
import ui.base.TabPagerAdapter;
import app.databinding.TabsBinding;
import app.databinding.TextDividerBinding;
import app.binding.view.callback.MessageCallback;
import app.binding.view.callback.MessageContract;
import app.comic.presenter.MessagePresenter;
import app.comic.shelf.InteractMessageFragment;
import app.comic.shelf.SystemMessageFragment;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.message.InteractMessage;
import com.taltario.comic.mvvm.model.bean.message.MessageList;
import com.taltario.comic.mvvm.model.bean.message.SystemMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息界面
 * 1，系统消息
 * 2，互动消息
 */
public class MessageActivity extends BaseBindingActivity<TabsBinding> implements MessageCallback {
    /**
     * The order must match the fragments list: index 0 is the system tab and index 1 the
     * interaction tab, and tabBadges is sized from this array.
     */
    public String[] tabTitles = {"系统消息", "互动消息"};
    public MessageContract messagePresenter;
    public SystemMessageFragment systemFragment;
    public InteractMessageFragment interactFragment;
    public List<Fragment> fragments;
    public TabPagerAdapter tabAdapter;

    /**
     * Latest unread counts reported by the two fragments; updateBadgeVisibility reads both.
     */
    public int systemUnreadCount = 0;
    public int interactUnreadCount = 0;
    public TextDividerBinding[] tabBadges;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity, binding.frame);
        setLightStatusBar(true);

        // 初始化Presenter
        messagePresenter = CommonUtils.createPresenter(this, MessagePresenter.class);

        // 初始化Fragment列表
        fragments = new ArrayList<>();
        systemFragment = new SystemMessageFragment();
        fragments.add(systemFragment);
        interactFragment = new InteractMessageFragment();
        fragments.add(interactFragment);

        // 设置 PagerAdapter
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), null, fragments);
        binding.pager.setAdapter(tabAdapter);

        // 装配 ViewPager
        binding.tabs.setupWithViewPager(binding.pager);

        // 为每个Tab设置自定义视图
        tabBadges = new TextDividerBinding[tabTitles.length];
        // setupWithViewPager above creates one tab per adapter page, so getTabAt finds a tab here
        // for each title; its custom view keeps the label and a divider view that later serves as
        // the tab's unread dot.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);

            if (tab != null) {
                // 替换 Tab 的自定义视图
                TextDividerBinding tabBinding = TextDividerBinding.inflate(getLayoutInflater());
                tabBadges[i] = tabBinding;
                tabBinding.labelText.setText(tabTitles[i]); // 动态设置 Tab 文字
                tab.setCustomView(tabBinding.getRoot()); // 替换默认视图并更新 Tab 显示
            }
        }

        // 设置第一个标签选中样式
        tabBadges[0].labelText.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
        // Together with the color above, this gives the first tab the selected style by hand,
        // matching the pager's starting page.
        tabBadges[0].labelText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    @Override
    public void onMessageMarkedRead(Bean<Object> bean) {
        // Only a response with code 200 clears the unread state in both fragments; a null bean or
        // any other code changes nothing.
        if (bean != null && bean.getCode() == 200) {
            systemFragment.markAllRead();
            interactFragment.markAllRead();
        }
    }

    @Override
    public void initData() {
        binding.image.setOnClickListener(this);

        // 添加Tab切换监听器，重置标签
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // Tab positions index straight into tabBadges, so a selected tab gets the accent color
            // in bold and an unselected one returns to the normal text color.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中状态为强调色加粗
                tabBadges[tab.getPosition()].labelText.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                tabBadges[tab.getPosition()].labelText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未选中状态为常规
                tabBadges[tab.getPosition()].labelText.setTextColor(ContextCompat.getColor(activity, R.color.colorText));
                tabBadges[tab.getPosition()].labelText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });

        systemFragment.setListener(new SystemMessageFragment.SystemListener() {
            @Override
            public void onUnreadCountChanged(int unreadCount) {
                // The tab's dot shows for any positive count; zero or a negative count hides it.
                if (unreadCount > 0) {
                    tabBadges[0].dividerView.setVisibility(View.VISIBLE);
                } else {
                    tabBadges[0].dividerView.setVisibility(View.GONE);
                }
                // The count is stored before updateBadgeVisibility runs, because that method reads
                // both counts.
                systemUnreadCount = unreadCount;
                MessageActivity.updateBadgeVisibility(MessageActivity.this);
            }
        });

        interactFragment.setListener(new InteractMessageFragment.InteractListener() {
            @Override
            public void onUnreadCountChanged(int unreadCount) {
                if (unreadCount > 0) {
                    tabBadges[1].dividerView.setVisibility(View.VISIBLE);
                } else {
                    tabBadges[1].dividerView.setVisibility(View.GONE);
                }
                interactUnreadCount = unreadCount;
                MessageActivity.updateBadgeVisibility(MessageActivity.this);
            }
        });

        binding.container.setOnClickListener(this);
    }

    /**
     * Hides the container only when both counts are zero; for example, system 0 and interaction 3
     * keep it visible.
     */
    public static void updateBadgeVisibility(MessageActivity messageActivity) {
        if (messageActivity.systemUnreadCount == 0 && messageActivity.interactUnreadCount == 0) {
            messageActivity.binding.container.setVisibility(View.GONE);
        } else {
            messageActivity.binding.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onClick(View v) {
        // The image click calls the presenter's clearMessage with a null argument; any id other
        // than back and image is ignored.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image:
                messagePresenter.clearMessage(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSystemMessagesLoaded(Bean<MessageList<SystemMessage>> bean) {

    }

    @Override
    public void onInteractMessagesLoaded(Bean<MessageList<InteractMessage>> bean) {

    }
}
