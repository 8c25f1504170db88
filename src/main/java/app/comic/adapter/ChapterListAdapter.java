/*
 * Shows chapters in item_chapter_popup rows with a thumbnail, a lock icon and a title whose color
 * reflects selection, read state and access. setItems replaces the data and rebuilds checkedFlags
 * with one false entry per chapter. bind reads that flag by position, and setSelectedPosition
 * moves the single true flag and marks the chosen chapter read. Taps on each row's clickView go
 * through ChapterItemClickListener to the adapter's listener.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.comic.main.data.AppData;
import app.databinding.CardPanelBase;
import ui.base.BaseBindingAdapter;
import com.bumptech.glide.Glide;

import com.taltario.comic.mvvm.model.bean.ChapterList;

import java.util.ArrayList;
import java.util.List;
import com.taltario.comic.R;

/**
 * @描述: 章节列表适配器
 */
public class ChapterListAdapter extends BaseBindingAdapter<ChapterList, CardPanelBase> {

    /**
     * One flag per item, true only at the selected chapter; bind calls get(position), so this list
     * must be at least as long as the items.
     */
    public List<Boolean> checkedFlags = new ArrayList<>();
    /**
     * -1 means nothing is highlighted; setSelectedPosition clears an old flag only when this is 0
     * or more.
     */
    public int selectedPosition = -1;

    public ChapterListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chapter_popup;
    }

    @Override
    public void bind(ViewDataBinding vdb, Object item, int position) {
        CardPanelBase binding = (CardPanelBase) vdb;
        final ChapterList chapter = (ChapterList) item;
        Glide.with(context).load(chapter.getThumb()).into(binding.thumbImage);
        // The lock icon is visible only for chapters with status 1 while AppData.userInfo is set;
        // otherwise it is hidden, though its image is still chosen below.
        if (chapter.getStatus() == 1 && AppData.userInfo != null) {//章节锁定按钮判断
            binding.lockIcon.setVisibility(View.VISIBLE);
        } else {
            binding.lockIcon.setVisibility(View.GONE);
        }
        // An unbought chapter shows the closed lock when no user is stored or isvip is 1 or less.
        // A bought chapter, or any user with isvip above 1, gets the open lock.
        if (chapter.getIs_buy() != 1) {
            if (AppData.userInfo == null || AppData.userInfo.getIsvip() <= 1) {
                binding.lockIcon.setImageResource(R.mipmap.icon_lock_close);
            } else {
                binding.lockIcon.setImageResource(R.mipmap.icon_lock_open);
            }
        } else {
            binding.lockIcon.setImageResource(R.mipmap.icon_lock_open);
        }
        binding.titleText.setText(chapter.getTitle());

        // Selection wins: the selected chapter is always accent colored. Otherwise a read chapter
        // turns text_light only if the user's isvip is above 1, it is bought or its status is 0;
        // every other case is text_normal.
        if (checkedFlags.get(position)) {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.accent));
        } else {
            if (chapter.getIs_read() == 1) {
                if ((AppData.userInfo != null && AppData.userInfo.getIsvip() > 1) || chapter.getIs_buy() == 1 || (chapter.getStatus() == 0)) {
                    binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_light));
                } else {
                    binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_normal));
                }
            } else {
                binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_normal));
            }
        }
        binding.clickView.setOnClickListener(new ChapterItemClickListener(this, binding, chapter, position));
    }

    @Override
    public void setItems(List list) {
        // The items are swapped in and checkedFlags is rebuilt to the new size with every entry
        // false.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
        checkedFlags.clear();
        for (ChapterList chapter : (List<ChapterList>) list) {
            checkedFlags.add(false);
        }
    }

    /**
     * Out-of-range positions are ignored. Example: with 2 selected, a call with 5 clears flag 2
     * and redraws row 2, sets flag 5, marks chapter 5 read and redraws it, then stores 5.
     */
    public void setSelectedPosition(int pos) {
        if (pos >= 0 && pos < getItemCount()) {
            if (selectedPosition >= 0) {
                checkedFlags.set(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            checkedFlags.set(pos, true);
            ChapterList chapter = getItem(pos);
            // The read mark is set only on the in-memory chapter, so once another chapter is
            // picked this row's title follows the read rules in bind instead of text_normal.
            chapter.setIs_read(1);
            notifyItemChanged(pos);
            selectedPosition = pos;
        }
    }
}
