/*
 * Keeps the reading activity's chapter display in step with scrolling by passing the topmost
 * visible item's position to showChapter on each scroll callback.
 */
package app.ui.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

public class ReadScrollListener extends RecyclerView.OnScrollListener {
    public final ComicReadActivity activity;

    public ReadScrollListener(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Runs on every scroll step, so showChapter can receive the same position many times in a
        // row.
        int position = this.activity.layoutManager.findFirstVisibleItemPosition();
        // Reports the topmost visible item as the current reading position (none while -1).
        if (position >= 0)
            this.activity.showChapter(position, true);
    }
}
