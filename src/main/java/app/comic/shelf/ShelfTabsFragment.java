/*
 * Hosts the shelf and history fragments as two pager tabs that share one edit button and one
 * edit-mode flag. currentTab tracks the shown page. The edit button, page swipes and bus event 100
 * all go through toggleEditMode, which passes the new mode to the fragment at that index before
 * flipping editMode. Each child reports reloads and deletes through a RefreshListener, which
 * reruns updateEditButton so the button is hidden whenever the current tab's list is empty.
 */
package app.comic.shelf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.comic.core.databinding.ShelfTabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.taltario.comic.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.lib.event.EventMessage;
import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import app.keyboard.RefreshListener;
import ui.base.BaseBindingFragment;
import ui.base.TabPagerAdapter;

public class ShelfTabsFragment extends BaseBindingFragment<ShelfTabsBinding> {
    public TabPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public ShelfFragment shelfFragment;
    public HistoryFragment historyFragment;
    public String[] titles = {"", ""};
    /**
     * Shared by both tabs; a page change ends edit mode on the tab being left before the new page
     * is handled.
     */
    public boolean editMode = false;
    /**
     * Index of the shown page: 0 for the shelf and 1 for history, matching the order in which the
     * fragments are added below.
     */
    public int currentTab = 0;
    public boolean panelVisible;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shelf;
    }

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(getContext(), binding.statusBarView);
        fragments = new ArrayList<>();

        shelfFragment = new ShelfFragment();
        // Both children report through callbacks like this one; each call re-evaluates the button
        // for whichever tab is current, not necessarily the one that reported.
        shelfFragment.setRefreshCallback(new RefreshListener() {
            @Override
            public void onRefresh() {
                updateEditButton(currentTab);
            }

            @Override
            public void onPullReset() {
                updateEditButton(currentTab);
            }
        });
        fragments.add(shelfFragment);

        historyFragment = new HistoryFragment();
        historyFragment.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                updateEditButton(currentTab);
            }

            @Override
            public void onPullReset() {
                updateEditButton(currentTab);
            }
        });
        fragments.add(historyFragment);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab grows to 1.4 times its size and lifts 6 pixels; onTabUnselected
                // restores normal scale and position.
                tab.view.animate()
                        .scaleX(1.4f)
                        .scaleY(1.4f)
                        .translationY(-6f)
                        .start();
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .translationY(0)
                        .start();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The list order fixes the tab indexes that the switches in toggleEditMode and
        // updateEditButton rely on.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // With an empty user id the pager opens on the history tab instead of the shelf.
        if(AppData.userId.equals("")){
            currentTab = 1;
        }

        binding.viewPager.setCurrentItem(currentTab);
        setPanelVisible(ToastUtil.isTeenagerModeEnabled(activity));
    }

    @Override
    public void initData() {
        binding.editButton.setOnClickListener(this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentTab still holds the page being left, so edit mode ends on that tab. For
                // example, editing the shelf and swiping to history calls toggleEditMode(0),
                // updates the button for tab 1, and only then stores 1.
                if (editMode) {
                    toggleEditMode(currentTab);
                }
                updateEditButton(position);
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void toggleEditMode(int tab) {
        switch (tab) {
            case 0:
                // Each child receives the mode it is about to enter, since editMode flips only
                // after this switch; an index other than 0 or 1 still flips the flag.
                shelfFragment.setEditMode(!editMode);
                break;
            case 1:
                historyFragment.setEditMode(!editMode);
                break;
        }
        this.editMode = !editMode;
        updateEditButton(tab);
    }

    public final void updateEditButton(int tab) {
        if (editMode) {
            binding.editButton.setText("");
        } else {
            binding.editButton.setText("");
        }

        // The button hides when that tab's list is empty, so edit mode cannot be entered with
        // nothing to edit; any other index leaves visibility unchanged.
        switch (tab) {
            case 0:
                if (shelfFragment.getItemCount() == 0) {
                    binding.editButton.setVisibility(View.GONE);
                } else {
                    binding.editButton.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (historyFragment.getItemCount() == 0) {
                    binding.editButton.setVisibility(View.GONE);
                } else {
                    binding.editButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tag_layout:
                toggleEditMode(currentTab);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        switch (event.code) {
            // Event 100 only ends edit mode and never starts it.
            case 100:
                if (editMode) {
                    toggleEditMode(currentTab);
                }
                break;
            case 124:
                // event.data must be a non-null Boolean here; any other value makes the cast or
                // the unboxing throw.
                setPanelVisible((Boolean) event.data);
                break;
        }
    }

    public final void setPanelVisible(boolean visible) {
        // The panel and the placeholder are always shown opposite each other.
        this.panelVisible = visible;
        binding.panelLayout.setVisibility(panelVisible ? View.VISIBLE : View.GONE);
        binding.placeholderLayout.setVisibility(panelVisible ? View.GONE : View.VISIBLE);
    }
}
