/*
 * Shows a bottom dialog that lists a comic's chapters, with buttons to jump to the current
 * chapter, jump to the list's start and flip the display order. setChapters passes one list to
 * both the chapterList field and the adapter, so an index means the same item in both. The
 * adapter's selectedPosition is the current chapter that nextChapter, previousChapter and
 * scrollToCurrent all read. ScrollListener calls updateTopButton on every scroll. Sorting only
 * flips the layout manager and never reorders the data.
 */
package app.comic.reader.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.comic.adapter.ChapterListAdapter;
import app.databinding.ChapterListPopupBinding;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.ChapterList;
import com.taltario.comic.mvvm.model.bean.Comic;

import java.util.List;

import ui.DialogBuilder;

public class ChapterListPopup implements View.OnClickListener {
	public DialogBuilder dialog;
	public ChapterListAdapter adapter;
	public LinearLayoutManager manager;
	/**
	 * Set only by setChapters. nextChapter, previousChapter, updateTopButton and the top button
	 * all call size() on it, so it must be non-null before any of them runs.
	 */
	public List<ChapterList> chapterList;
	// 0: normal order, 1: reversed order
	public int descending = 0;
	public ChapterListPopupBinding binding;
	
	public ChapterListPopup(Context context) {
		binding = ChapterListPopupBinding.inflate(LayoutInflater.from(context));
		
		dialog = new DialogBuilder(context, binding.getRoot(), Gravity.BOTTOM);
		dialog.setSize(true, false);
		dialog.show();
		
		adapter = new ChapterListAdapter(context);
		manager = new LinearLayoutManager(context);
		binding.chapterRecyclerView.setLayoutManager(manager);
		binding.chapterRecyclerView.setAdapter(adapter);
		
		binding.currentButton.setOnClickListener(this);
		binding.topButton.setOnClickListener(this);
		binding.sortButton.setOnClickListener(this);
		
		// The listener keeps a reference to this popup and calls updateTopButton on each scroll,
		// so the top button shows or hides as the list moves.
		binding.chapterRecyclerView.addOnScrollListener(new ScrollListener(this));
	}
	
	/**
	 * Returns the item one index after the selection, or null when nothing is selected (negative)
	 * or the last item is selected. With 10 chapters, selected 3 gives item 4 and selected 9 gives
	 * null. Because sorting only reverses the layout, "next" is always index plus one, whatever
	 * the order on screen.
	 */
	public ChapterList nextChapter() {
		int selectedPosition = adapter.selectedPosition;
		if (selectedPosition >= 0 && selectedPosition < chapterList.size() - 1) {
			return adapter.getItem(selectedPosition + 1);
		}
		return null;
	}
	
	/**
	 * Mirror of nextChapter: returns index minus one, or null at index 0 or when there is no
	 * selection.
	 */
	public ChapterList previousChapter() {
		int selectedPosition = adapter.selectedPosition;
		if (selectedPosition > 0 && selectedPosition < chapterList.size()) {
			return adapter.getItem(selectedPosition - 1);
		}
		return null;
	}
	
	public final void updateTopButton() {
		int firstVisiblePosition = manager.findFirstVisibleItemPosition();
		int lastVisiblePosition = manager.findLastVisibleItemPosition();
		
		// In normal order the start of the list is index 0, so the button shows once item 0 has
		// scrolled off (first visible above 0). In reversed layout the start is the last index:
		// with 50 chapters and last visible 30, the button shows. An empty list reports position
		// -1, which fails the normal-order test, so the button stays hidden.
		if (!manager.getReverseLayout() && firstVisiblePosition > 0 || manager.getReverseLayout() && lastVisiblePosition < chapterList.size() - 1) {
			binding.topButton.setVisibility(View.VISIBLE);
		} else {
			binding.topButton.setVisibility(View.GONE);
		}
	}
	
	public final void scrollToCurrent() {
		int selectedPosition = adapter.selectedPosition;
		// Scrolls only to a valid adapter position. The button state is refreshed even when
		// nothing is selected.
		if (selectedPosition >= 0 && selectedPosition < adapter.getItemCount()) {
			binding.chapterRecyclerView.smoothScrollToPosition(adapter.selectedPosition);
		}
		updateTopButton();
	}
	
	public void showPopup() {
		scrollToCurrent();
		dialog.dialog.show();
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.currentButton) {
			scrollToCurrent();
		} else if (id == R.id.topButton) {
			// Targets whichever end is shown first: index 0 in normal order, the last index when
			// reversed. An empty list skips the scroll.
			if (chapterList.size() > 0) {
				if (manager.getReverseLayout()) {
					binding.chapterRecyclerView.smoothScrollToPosition(chapterList.size() - 1);
				} else {
					binding.chapterRecyclerView.smoothScrollToPosition(0);
				}
			}
		} else if (id == R.id.sortButton) {
			// Toggles descending between 0 and 1 and sets stackFromEnd and reverseLayout together.
			// The adapter data is untouched, so selectedPosition and indexOfChapter stay valid.
			// updateTopButton runs afterwards because the meaning of "top" has just changed.
			if (descending == 0) {
				descending = 1;
				binding.sortText.setText("");
				binding.sortIcon.setImageResource(R.mipmap.img_turndown);
				manager.setStackFromEnd(true);
				manager.setReverseLayout(true);
			} else {
				descending = 0;
				binding.sortText.setText("");
				binding.sortIcon.setImageResource(R.mipmap.img_sort);
				manager.setStackFromEnd(false);
				manager.setReverseLayout(false);
			}
			updateTopButton();
		}
	}
	
	public void bindComic(Comic comic) {
		if (comic != null) {
			binding.titleText.setText(comic.getTitle());
			// An isEnd value of 1 selects the completed icon. Any other value shows the updating
			// icon.
			int statusIcon = comic.getIsEnd() == 1 ? R.mipmap.img_completed : R.mipmap.img_updating;
			binding.statusIcon.setImageResource(statusIcon);
		}
	}
	
	public void setChapters(List<ChapterList> chapters) {
		this.chapterList = chapters;
		// A null list is still stored in chapterList but leaves the count text and the adapter as
		// they were.
		if (chapters != null) {
			String countText = new StringBuilder("").append(chapters.size()).append("").toString();
			binding.countText.setText(countText);
			adapter.setItems(chapters);
		}
	}
	
	public void hideIfShowing() {
		if (dialog.isShowing()) {
			dialog.dialog.dismiss();
		}
	}
	
	/**
	 * Linear scan that returns the first index whose chapter id equals chapterId. It returns -1
	 * for a null or empty list or when nothing matches. For ids [a, b, c], "b" gives 1.
	 */
	public int indexOfChapter(String chapterId) {
		if (chapterList != null && chapterList.size() > 0) {
			for (int i = 0; i < chapterList.size(); i++) {
				if (chapterList.get(i).getChapter_id().equals(chapterId)) {
					return i;
				}
			}
		}
		return -1;
	}
}
