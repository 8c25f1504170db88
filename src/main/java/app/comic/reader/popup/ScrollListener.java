/*
 * Calls ChapterListPopup.updateTopButton on every scroll of the chapter list, so the top button's
 * visibility follows the visible range.
 */
package app.comic.reader.popup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollListener extends RecyclerView.OnScrollListener {
	public final ChapterListPopup popup;
	
	public ScrollListener(ChapterListPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		popup.updateTopButton();
	}
}
