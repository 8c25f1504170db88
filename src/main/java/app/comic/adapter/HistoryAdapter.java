/*
 * Lists reading-history entries with cover, comic name, chapter name and formatted update time,
 * plus a selection mode where each row shows a check icon in place of the more icon. checkedStates
 * keeps one flag per row: setItems resets it, HistoryClickListener flips entries, and
 * deleteCheckedHistories removes flagged rows from both the list and the greenDAO history table.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseBindingAdapter;
import app.databinding.ComicCardBinding;
import app.base.util.AppUtils;
import app.tool.core.util.TextUtil;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import org.greenrobot.greendao.AbstractDao;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.dto.DtoComicHistory;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends BaseBindingAdapter<DtoComicHistory, ComicCardBinding> {

    public HistoryAdapter(Context context) {
        super(context);
    }

    /**
     * When true, rows show the check icon and taps toggle selection instead of opening the reader.
     */
    public boolean selectionMode;
    public List<Boolean> checkedStates = new ArrayList<>();

    @Override
    public void bind(ViewDataBinding binding, Object item, int position) {
        ComicCardBinding comicCardBinding = (ComicCardBinding)binding;
        DtoComicHistory history = (DtoComicHistory)item;
        RequestBuilder<Drawable> request = Glide.with(context).load(history.getCover());
        request = request.placeholder(R.drawable.placeholder_poster);
        request.into(comicCardBinding.cover);
        comicCardBinding.name.setText(history.getName());
        comicCardBinding.chapterName.setText(new StringBuilder("").append(history.getChapterName()).toString());
        comicCardBinding.updateTime.setText(new StringBuilder().append(TextUtil.formatTime(history.getUpdateTime())).append("").toString());
        if(selectionMode){
            comicCardBinding.checkIcon.setVisibility(View.VISIBLE);
            comicCardBinding.moreIcon.setVisibility(View.GONE);
        }else{
            comicCardBinding.checkIcon.setVisibility(View.GONE);
            comicCardBinding.moreIcon.setVisibility(View.VISIBLE);
        }
        // 更新选中状态
        if (checkedStates.get(position)) {
            comicCardBinding.checkIcon.setImageResource(R.drawable.check_on1);
        } else {
            comicCardBinding.checkIcon.setImageResource(R.drawable.check_off1);
        }
        comicCardBinding.clickArea.setOnClickListener(new HistoryClickListener(this, history, position, comicCardBinding));
    }

    @Override
    public void setItems(List<DtoComicHistory> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
        // One false per entry, so after any setItems nothing is selected.
        checkedStates.clear();
        for(DtoComicHistory item : items){
            checkedStates.add(false);
        }
    }

    /**
     * With rows A, B, C flagged false, true, false, the list becomes A, C and B is deleted in one
     * greenDAO transaction through deleteInTx.
     */
    public void deleteCheckedHistories(){
        List<DtoComicHistory> newItems = new ArrayList<>();
        List<DtoComicHistory> deleteItems = new ArrayList<>();
        for(int i = 0;i < checkedStates.size(); i++){
            if(!checkedStates.get(i)){
                newItems.add(getItem(i));
            } else{
                deleteItems.add(getItem(i));
            }
        }
        // The list is replaced, and every flag cleared, before the database call; an exception
        // from the delete is only printed and the list stays as set.
        setItems(newItems);
        AbstractDao historyDao = AppUtils.daoSession.getDtoComicHistoryDao();
        try {
            historyDao.deleteInTx(deleteItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId(){
        return R.layout.history_item;
    }
}
