/*
 * Tests for the shelf tab of the main screen. Each test first sets up state: a logged-out user,
 * comics followed through FollowApiImpl, or history rows saved for the current user. It then opens
 * MainActivity on the shelf and drives the followed and history pages of ShelfTabsFragment,
 * checking the screen, the activities started, the prefs cache, the local history table and the
 * server's follow list. Helpers open the shelf, force lists to lay out so their rows exist, and
 * write history rows.
 */
package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Comic;
import com.taltario.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;
import com.taltario.comic.mvvm.view.activity.MainActivity;

import java.util.List;

import org.junit.Test;

import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.comic.shelf.HistoryFragment;
import app.databinding.ComicCardBinding;
import ui.base.BindingViewHolder;
import app.comic.shelf.ShelfFragment;
import app.comic.shelf.ShelfTabsFragment;
import app.network.api.FollowApiImpl;

/** The shelf tab (followed comics, reading history). */
public class ShelfTest extends AppTest {

    /**
     * Dismisses dialogs until none is showing, because start-up prompts would otherwise sit over
     * the tab. It then clicks bottom-bar item 2 and returns fragment 2, so it relies on the shelf
     * being third in both lists.
     */
    private ShelfTabsFragment openShelf() {
        MainActivity main = (MainActivity) start(new Intent(app(), MainActivity.class));
        settle(500);
        Dialog d;
        while ((d = showingDialog()) != null) d.dismiss();
        main.binding.bottomBar.items.get(2).view.performClick();
        idle();
        return (ShelfTabsFragment) main.fragments.get(2);
    }

    /**
     * RecyclerView only creates view holders during layout. The list is measured exactly 1080 px
     * wide and at most 4000 px tall and laid out first; a position that does not fit in that
     * height has no holder.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The last field is System.nanoTime(), so a later call gets a larger value.
     * historyRowsOpenAndDelete expects the later insert at row 0.
     */
    private static void history(String comicId, String chapterId) {
        AppUtils.daoSession.getDtoComicHistoryDao().insertOrReplace(
                new DtoComicHistory(comicId, "Comic " + comicId, "", AppData.userId, chapterId, "Chapter", 0, 6, System.nanoTime()));
    }

    @Test
    public void loggedOutStartsOnHistoryWithYouMayLike() {
        // An empty Bean means no user info. The shelf then opens on tab 1 (history) instead of the
        // followed tab.
        AppData.userInfoLiveData.setValue(new Bean<>());
        ShelfTabsFragment shelf = openShelf();
        assertEquals(1, shelf.currentTab);
        assertEquals(1, shelf.binding.viewPager.getCurrentItem());
        HistoryFragment history = shelf.historyFragment;
        // With no history, the recommendation grid fills in asynchronously, so the test polls for
        // up to 5 s.
        assertTrue("no 'you may like'", waitFor(() -> history.comicAdapter.getItemCount() > 0, 5000));
        assertEquals(View.VISIBLE, history.binding.scrollView.getVisibility());
        assertEquals("nothing to edit", View.GONE, shelf.binding.editButton.getVisibility());
        row(history.binding.gridView, 0).performClick();
        Intent details = nextStarted();
        assertEquals(ComicDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the comic id under the extra key "id".
        assertNotNull("details read the id under key id", details.getStringExtra("id"));
    }

    @Test
    public void followedComicsShowAndOpenAtTheHistoryChapter() {
        DetailsTest.signIn();
        FollowApiImpl follow = new FollowApiImpl();
        // blockingFirst waits for each follow response, so the server already holds both follows
        // when the shelf loads.
        follow.api.follow("1").blockingFirst();
        follow.api.follow("2").blockingFirst();
        // With a history row for comic 2 at chapter 22, tapping comic 2 must open the reader at
        // chapter 22.
        history("2", "22");
        ShelfTabsFragment shelf = openShelf();
        // A signed-in user starts on tab 0, the followed comics.
        assertEquals(0, shelf.currentTab);
        ShelfFragment fav = shelf.shelfFragment;
        assertTrue("shelf not loaded", waitFor(() -> fav.getItemCount() == 2, 5000));
        // Loading more asks for page 2, which is empty, so the page counter must fall back to 1.
        fav.binding.springLayout.refreshListener.onLoadMore(); // page 2 is empty
        assertTrue("page not taken back", waitFor(() -> fav.page == 1, 5000));
        // offline() cuts the network for this load-more; the failed request must also leave the
        // page at 1.
        offline(() -> fav.binding.springLayout.refreshListener.onLoadMore());
        assertTrue("a failed load-more takes the page back", waitFor(() -> fav.page == 1, 5000));
        // The list is cached in prefs under the fragment class name plus the user id, so each user
        // has a separate cache.
        List<Comic> cached = AppUtils.getPref(app(), ShelfFragment.class.getName() + AppData.userId, new TypeToken<List<Comic>>() {});
        assertEquals("kept per user in prefs", 2, cached.size());
        // The server's order is not assumed; this finds the row that holds comic 2.
        int pos = "2".equals(fav.comicAdapter.getItem(0).getId()) ? 0 : 1;
        row(fav.binding.spaceRecycler, pos).performClick();
        // Gives the click time to look up the history and start the reader.
        idleFor(3000);
        Intent read = nextStarted();
        assertEquals(ComicReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("2", read.getStringExtra("comicId"));
        assertEquals("22", read.getStringExtra("chapterId"));
    }

    @Test
    public void selectAndUnfollowInEditMode() {
        DetailsTest.signIn();
        FollowApiImpl follow = new FollowApiImpl();
        follow.api.follow("1").blockingFirst();
        follow.api.follow("3").blockingFirst();
        ShelfTabsFragment shelf = openShelf();
        ShelfFragment fav = shelf.shelfFragment;
        assertTrue(waitFor(() -> fav.getItemCount() == 2, 5000));
        // The edit button turns on edit mode and shows the bottom action bar, layout3.
        shelf.binding.editButton.performClick();
        assertTrue(shelf.editMode);
        assertEquals(View.VISIBLE, fav.binding.layout3.getVisibility());

        // layout2 is the delete action. With nothing selected it must not open the confirm dialog.
        fav.binding.layout2.performClick();
        assertNull("nothing selected, no dialog", showingDialog());

        // In edit mode a row click selects the comic instead of opening it.
        row(fav.binding.spaceRecycler, 0).performClick();
        assertTrue(fav.hasSelection);
        // Remembers the unselected comic so the test can check it is the one left.
        String kept = fav.comicAdapter.getItem(1).getId();
        fav.binding.layout2.performClick();
        Dialog confirm = showingDialog();
        assertNotNull(confirm);
        // buttonTwo confirms the unfollow.
        confirm.findViewById(R.id.buttonTwo).performClick();
        assertTrue("not unfollowed", waitFor(() -> fav.getItemCount() == 1, 5000));
        assertEquals(kept, fav.comicAdapter.getItem(0).getId());
        // Checks the server as well: page 1 with size 20 now lists only one followed comic.
        assertEquals(1, new FollowApiImpl().api.getMyComics(1, 20).blockingFirst().getData().getList().size());
    }

    @Test
    public void historyRowsOpenAndDelete() {
        DetailsTest.signIn();
        history("4", "41");
        history("5", "51");
        ShelfTabsFragment shelf = openShelf();
        // A signed-in user opens on tab 0, so the test switches to the history page by hand.
        shelf.binding.viewPager.setCurrentItem(1);
        idle();
        HistoryFragment hist = shelf.historyFragment;
        assertTrue(waitFor(() -> hist.getItemCount() == 2, 3000));
        // Once history rows exist, the recommendation scroll view is hidden.
        assertEquals(View.GONE, hist.binding.scrollView.getVisibility());
        // Called only to lay the list out. The click then goes to the card's clickArea view
        // through the holder's binding.
        row(hist.binding.listView, 0);
        ((ComicCardBinding) ((BindingViewHolder) hist.binding.listView.findViewHolderForAdapterPosition(0)).binding).clickArea.performClick();
        Intent read = nextStarted();
        assertEquals(ComicReadActivity.class.getName(), read.getComponent().getClassName());
        // Comic 5, inserted last, is at row 0.
        assertEquals("5", read.getStringExtra("comicId"));

        shelf.binding.editButton.performClick();
        // headerLayout selects all rows, and bodyLayout then asks to delete the selection.
        hist.binding.headerLayout.performClick();
        assertTrue("select all", hist.allSelected && hist.anySelected);
        hist.binding.bodyLayout.performClick();
        showingDialog().findViewById(R.id.buttonTwo).performClick();
        idle();
        assertEquals(0, hist.getItemCount());
        // Deleting removes the rows from the local history table too, not only from the list.
        assertTrue(AppUtils.daoSession.getDtoComicHistoryDao().loadAll().isEmpty());
        // When no rows are left, edit mode ends and the recommendations come back.
        assertFalse("edit mode closes when nothing is left", hist.historyAdapter.selectionMode);
        assertEquals(View.VISIBLE, hist.binding.scrollView.getVisibility());
    }
}
