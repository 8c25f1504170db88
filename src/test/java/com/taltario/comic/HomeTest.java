package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Config;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;
import com.taltario.comic.mvvm.view.activity.MainActivity;
import com.taltario.comic.mvvm.view.activity.RecommendListActivity;
import com.taltario.comic.mvvm.view.activity.SearchActivity;
import com.taltario.comic.mvvm.view.activity.TestActivity;

import org.junit.Test;

import app.comic.shelf.ComicCategoryFragment;
import app.comic.shelf.ComicListFragment;
import app.comic.shelf.HomeContentFragment;
import app.comic.shelf.HomeFragment;
import app.comic.shelf.HomeFragment2;
import app.comic.main.data.AppData;

/** The home tab (featured pages, categories, free list, recommend lists) and search. */
public class HomeTest extends AppTest {

    private HomeFragment home() {
        MainActivity main = (MainActivity) start(new Intent(app(), MainActivity.class));
        return (HomeFragment) main.fragments.get(0);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String openedId() {
        Intent intent = nextStarted();
        assertNotNull("nothing opened", intent);
        return intent.getStringExtra("id");
    }

    @Test
    public void featuredPageShowsBannersAndSectionsAndOpensARecommendList() {
        HomeFragment2 featured = home().scrollTabFragment;
        assertTrue("no banners", waitFor(() -> featured.banners != null && featured.recommends != null, 5000));
        assertEquals(3, featured.banners.size());
        assertEquals("Editor's Picks", featured.recommends.get(0).getTitle());
        assertEquals(4, featured.adapter.items.size()); // 3 sections + closing text
        assertTrue(texts(row(featured.binding.recyclerView, 2)).contains("Finished Series"));
        // a grid cover's title line above its description
        assertTrue(java.util.Collections.indexOfSubList(texts(row(featured.binding.recyclerView, 1)),
                java.util.Arrays.asList("Iron Courier", "One courier, one motorbike, one city that never sleeps.")) >= 0);
        featured.binding.banner.onItemClickListener.onItemClick(null, 1);
        assertEquals("5", openedId());
        row(featured.binding.recyclerView, 1).findViewById(R.id.header).performClick();
        Intent intent = nextStarted();
        assertEquals(RecommendListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra("id"));
        RecommendListActivity list = (RecommendListActivity) start(intent);
        assertTrue("no section list", waitFor(() -> list.adapter.getItemCount() == 6, 5000));
        assertEquals("Popular Now", list.binding.title.getText().toString());
        row(list.binding.recyclerView, 0).performClick();
        assertEquals("2", openedId());
        list.binding.icon.performClick();
        assertTrue("back icon", list.isFinishing());
        closeActivities();
        // the section list keeps its first page for the next start
        assertEquals(6, ((RecommendListActivity) start(intent)).bannerInfoList.size());
        RecommendListActivity[] other = new RecommendListActivity[1];
        offline(() -> other[0] = (RecommendListActivity) start(new Intent(intent).putExtra("id", "13")));
        assertEquals("another list's copy", null, other[0].bannerInfoList);
    }

    @Test
    public void secondFeaturedPageLoadsPlatTwoAndKeepsAnOfflineCopy() {
        HomeContentFragment content = home().homeContentFragment;
        assertTrue(waitFor(() -> content.recommends != null && content.banners != null, 5000));
        assertEquals("Love Stories", content.recommends.get(0).getTitle());
        assertEquals("4", content.banners.get(0).getBookId());
        assertNotNull("auto-play runs", content.binding.banner.timer);
        content.binding.banner.setImages(java.util.Collections.singletonList("one"));
        closeActivities();
        assertNull("auto-play stops with the screen", content.binding.banner.timer);
        // a new start shows the stored copy before any answer arrives
        HomeContentFragment again = home().homeContentFragment;
        assertEquals(2, again.recommends.size());
    }

    @Test
    public void categoriesFilterTheComicList() {
        HomeFragment home = home();
        home.selectTab(2);
        idle();
        ComicCategoryFragment category = (ComicCategoryFragment) home.fragments.get(2);
        assertTrue("no categories", waitFor(() -> category.categories != null && category.comicAdapter.getItemCount() == 6, 5000));
        category.binding.springLayout.refreshListener.onLoadMore(); // page 2 is empty
        assertTrue("page not taken back", waitFor(() -> category.page == 1, 5000));
        offline(() -> category.binding.springLayout.refreshListener.onLoadMore());
        assertTrue("a failed load-more takes the page back", waitFor(() -> category.page == 1, 5000));
        category.chargeFilterAdapter.listener.onItemClick(null, null, null, 1); // free only
        assertTrue(waitFor(() -> category.comicAdapter.getItemCount() < 6, 5000));
        assertEquals(2, category.chargeType);
        assertEquals("免费  最新", category.binding.titleText.getText().toString());
        row(category.binding.spaceList, 0).performClick();
        assertEquals(((com.taltario.comic.mvvm.model.bean.Comic) category.comicAdapter.items.get(0)).getId(), openedId());
        category.typeFilterAdapter.listener.onItemClick(null, null, null, 2);
        category.categories = null;
        category.presenter.onReset(); // the categories arrive again after a choice
        assertTrue(waitFor(() -> category.categories != null, 5000));
        assertEquals("the chosen category stays selected", 2, category.typeFilterAdapter.selectedPosition);
        assertEquals(category.categories.get(1).getId(), category.categoryId);
        assertEquals(category.categories.get(1).getName() + "  免费  最新", category.binding.titleText.getText().toString());
        // a pager's first page is marked visible before its view exists
        ComicCategoryFragment first = new ComicCategoryFragment();
        first.setUserVisibleHint(true);
        home.getChildFragmentManager().beginTransaction().add(first, null).commitNow();
        assertFalse("first load not run", first.pendingLoad);
    }

    @Test
    public void freeListOpensADetailPage() {
        HomeFragment home = home();
        home.selectTab(3);
        idle();
        ComicListFragment free = (ComicListFragment) home.fragments.get(3);
        assertTrue("no free comics", waitFor(() -> free.comicAdapter.getItemCount() > 0, 5000));
        row(free.binding.recyclerView, 0).performClick();
        assertEquals(free.comics.get(0).getId(), openedId());
        free.binding.refreshLayout.refreshListener.onLoadMore(); // page 2 is empty
        assertTrue("page not taken back", waitFor(() -> free.page == 1, 5000));
        // a pager's first page is marked visible before its view exists
        ComicListFragment first = new ComicListFragment();
        first.setUserVisibleHint(true);
        home.getChildFragmentManager().beginTransaction().add(first, null).commitNow();
        assertEquals("first load not run", 1, first.page);
    }

    @Test
    public void searchEntryFindsComicsAndOpensOne() {
        HomeFragment home = home();
        home.binding.logoImage.performClick();
        SearchActivity search = (SearchActivity) follow();
        assertTrue("no hot picks", waitFor(() -> search.bannerAdapter.getItemCount() == 3, 5000));
        search.binding.searchInput.setText("courier");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("no result", waitFor(() -> search.resultAdapter.getItemCount() == 1, 5000));
        assertEquals(1, search.binding.tagView.getCount());
        row(search.binding.spaceList, 0).performClick();
        Intent intent = nextStarted();
        assertEquals(ComicDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
    }

    @Test
    public void searchRefusesAnEmptyKeywordAndOffersLikesWhenNothingMatches() {
        SearchActivity search = (SearchActivity) start(new Intent(app(), SearchActivity.class));
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(300);
        assertEquals("", search.keyword);
        assertEquals(0, search.binding.tagView.getCount());
        assertEquals(View.VISIBLE, search.binding.topLayout.getVisibility());
        search.binding.searchInput.setText("zzz");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("no 'you may like'", waitFor(() -> search.comicAdapter.getItemCount() > 0, 5000));
        assertEquals(View.VISIBLE, search.binding.scrollView.getVisibility());
        assertEquals(0, search.resultAdapter.getItemCount());
    }

    @Test
    public void floatingAdIsHiddenForMembers() {
        HomeFragment home = home();
        Config config = new Config();
        config.getAdDisplay().setFloatingAd(9);
        Bean<Config> bean = new Bean<>();
        bean.setCode(200);
        bean.setData(config);
        home.onConfigLoaded(bean);
        assertEquals(View.VISIBLE, home.binding.floatingButton.getVisibility());
        UserInfo member = new UserInfo();
        member.setIsvip(2);
        Bean<UserInfo> user = new Bean<>();
        user.setData(member);
        AppData.userInfoLiveData.setValue(user); // the user change also refreshes the config
        idle();
        home.onConfigLoaded(bean);
        assertEquals(View.GONE, home.binding.floatingButton.getVisibility());
    }

    @Test
    public void testScreenShowsItsBannerAndTags() {
        TestActivity test = (TestActivity) start(new Intent(app(), TestActivity.class));
        assertEquals(8, test.binding.tag.getCount());
        test.binding.percent.performClick();
        assertEquals(9, test.binding.tag.getCount());
    }
}
