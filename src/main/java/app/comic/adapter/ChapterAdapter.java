/*
 * Shows a comic's chapters as a list with one extra footer row at the end, styling each chapter's
 * lock icon and title colour from the chapter's flags and the logged-in user held in AppData.
 * Positions below items.size() are chapter rows (view type 0) and bound through bind; the last
 * position is the footer (type 1), which gets its own layout and reports taps to chapterListener.
 * checkedStates holds one highlight flag per chapter, is rebuilt by setItems, and is moved by
 * markChapterRead, which remembers the highlighted row in lastReadPosition.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.comic.main.data.AppData;
import app.databinding.CardItemBase;
import app.databinding.ChapterItemBinding;
import ui.base.BaseBindingAdapter;
import ui.base.BindingViewHolder;
import com.bumptech.glide.Glide;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.ChapterList;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends BaseBindingAdapter<ChapterList, ChapterItemBinding> {

    // Notified when the footer item below the chapters is clicked
    public interface ChapterListener {
        void showPopup();
    }

    public ChapterAdapter(Context context) {
        super(context);
    }

    /**
     * Row highlighted by markChapterRead, or -1 while none has been marked.
     */
    public int lastReadPosition = -1;
    public ChapterListener chapterListener;
    /**
     * One flag per chapter, indexed like items; bind reads it by position, so it must be as long
     * as the list.
     */
    public List<Boolean> checkedStates = new ArrayList<>();

    @Override
    public void bind(ViewDataBinding binding, Object item, int position) {
        ChapterItemBinding chapterItemBinding = (ChapterItemBinding)binding;
        ChapterList chapter = (ChapterList)item;
        Glide.with(context).load(chapter.getThumb()).into(chapterItemBinding.cover);
        // The lock icon is shown only for chapters with status 1, and only when a user is logged
        // in.
        if(chapter.getStatus() == 1 && AppData.userInfo != null){
            chapterItemBinding.lockIcon.setVisibility(View.VISIBLE);
        }else{
            chapterItemBinding.lockIcon.setVisibility(View.GONE);
        }
        // The image is chosen apart from visibility: a bought chapter or a user whose isvip is
        // above 1 gets the unlock image, everyone else the lock image.
        if(chapter.getIs_buy() == 1){
            chapterItemBinding.lockIcon.setImageResource(R.drawable.icon_unlock);
        }else{
            if( AppData.userInfo != null && AppData.userInfo.getIsvip() > 1){
                chapterItemBinding.lockIcon.setImageResource(R.drawable.icon_unlock);
            } else{
                chapterItemBinding.lockIcon.setImageResource(R.drawable.icon_lock);
            }
        }

        chapterItemBinding.title.setText(chapter.getTitle());
        // The highlight overrides every other colour; otherwise only a read chapter that is free
        // (status 0), bought, or open to a user with isvip above 1 gets textPrimary, and all
        // others use textHint.
        if(checkedStates.get(position)){
            chapterItemBinding.title.setTextColor(ContextCompat.getColor(context, R.color.primary));
        }else{
            if(chapter.getIs_read() == 1) {
                // Parsed as (logged in and isvip > 1) or bought or status 0, since && binds
                // tighter than ||.
                if( AppData.userInfo != null && AppData.userInfo.getIsvip() > 1 ||
                        chapter.getIs_buy() == 1 || chapter.getStatus() == 0){
                    chapterItemBinding.title.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
                }else{
                    chapterItemBinding.title.setTextColor(ContextCompat.getColor(context, R.color.textHint));
                }
            }else{
                chapterItemBinding.title.setTextColor(ContextCompat.getColor(context, R.color.textHint));
            }
        }

        chapterItemBinding.clickArea.setOnClickListener(new ChapterLabelClickListener(this, chapterItemBinding, chapter, position));
    }

    @Override
    public void setItems(List<ChapterList> items) {
        // Also rebuilds checkedStates with one false per chapter, so any earlier highlight is
        // dropped.
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
        checkedStates.clear();
        for(ChapterList item : items){
            checkedStates.add(false);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row past the chapters is the footer.
        return items.size()+1;
    }

    @Override
    public int getItemViewType(int position){
        if(position < items.size()) {
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both view types are created as BindingViewHolder, so the cast holds and the typed
        // overload below decides what to bind.
        onBindViewHolder((BindingViewHolder)holder, position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 1) {
            // The footer never goes through bind; a tap asks chapterListener, when one is set, to
            // show its popup.
            CardItemBase viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_item_base, parent, false);
            viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    if(chapterListener != null){
                        chapterListener.showPopup();
                    }
                }
            });
            return new BindingViewHolder(viewDataBinding.getRoot());
        }else{
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // The footer position (items.size()) is skipped, so only chapter rows reach bind.
        if(position < items.size()) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getLayoutId(){
        return R.layout.chapter_item;
    }

    /**
     * With lastReadPosition 2, markChapterRead(5) clears and refreshes row 2, flags row 5, sets
     * that chapter's is_read to 1, refreshes row 5 and stores 5; out-of-range positions change
     * nothing.
     */
    public void markChapterRead(int position) {
        if (position >= 0 && position < items.size()) {
            if(lastReadPosition >= 0) {
                // 重置上一个选中状态
                checkedStates.set(lastReadPosition, false);
                // 更新上一个项目
                this.notifyItemChanged(lastReadPosition);
            }

            // 设置新的选中项
            checkedStates.set(position, true);
            ChapterList chapterList = getItem(position);
            chapterList.setIs_read(1);

            // 更新当前项
            this.notifyItemChanged(position);
            lastReadPosition = position;
        }
    }
}
