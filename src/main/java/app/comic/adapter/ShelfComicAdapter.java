/*
 * Shows shelf comics with cover, title and space-joined categories, and in selection mode a check
 * icon, with an overlay drawn on checked rows. checkedStates keeps one flag per row: setItems
 * rebuilds it, addItems extends it, ShelfComicClickListener flips entries, and getCheckedComics
 * collects the flagged comics.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseBindingAdapter;
import app.databinding.ComicItemBinding;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.Comic;

import java.util.ArrayList;
import java.util.List;

public class ShelfComicAdapter extends BaseBindingAdapter<Comic, ComicItemBinding> {
    public ShelfComicAdapter(Context context) {
        super(context);
    }

    public boolean selectionMode;
    public List<Boolean> checkedStates = new ArrayList<>();

    @Override
    public void bind(ViewDataBinding binding, Object item, int position) {
        ComicItemBinding comicItemBinding = (ComicItemBinding)binding;
        Comic comic = (Comic)item;
        RequestBuilder<Drawable> request = Glide.with(context).load(comic.getvThumb());
        request = request.placeholder(R.drawable.placeholder_poster);
        request.into(comicItemBinding.cover);
        comicItemBinding.title.setText(comic.getTitle());
        // Categories joined by single spaces; null or empty leaves the text unset.
        if (comic.getCategories() != null && comic.getCategories().size() > 0) {
            StringBuilder categories = new StringBuilder(comic.getCategories().get(0));
            for (int i = 1; i < comic.getCategories().size(); i++) {
                categories.append(" ");
                categories.append(comic.getCategories().get(i));
            }
            comicItemBinding.categories.setText(categories.toString());
        }
        // The icon shows only in selection mode, but its image and the overlay follow the flag in
        // either mode.
        if(selectionMode){
            comicItemBinding.checkIcon.setVisibility(View.VISIBLE);
        }else{
            comicItemBinding.checkIcon.setVisibility(View.GONE);
        }
        // 更新选中状态
        if (checkedStates.get(position)) {
            comicItemBinding.checkIcon.setImageResource(R.drawable.check_on1);
            comicItemBinding.overlay.setVisibility(View.VISIBLE);
        } else {
            comicItemBinding.checkIcon.setImageResource(R.drawable.check_off1);
            comicItemBinding.overlay.setVisibility(View.GONE);
        }
        comicItemBinding.clickArea.setOnClickListener(new ShelfComicClickListener(this, comic, comicItemBinding, position));
    }

    @Override
    public void setItems(List<Comic> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
        // One false per comic, so replacing the list clears every selection.
        checkedStates.clear();
        for(Comic item : items){
            checkedStates.add(false);
        }
    }

    // 获取选中的漫画列表
    public List<Comic> getCheckedComics() {
        // Keeps list order; flags false, true, true return the comics at rows 1 and 2.
        List<Comic> result = new ArrayList<>();
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i)) {
                result.add(getItem(i));
            }
        }
        return result;
    }

    @Override
    public void addItems(List<Comic> items) {
        // Flags are appended before super.addItems so rows bound for the new comics already find
        // an entry in checkedStates.
        for(Comic item : items){
            checkedStates.add(false);
        }
        super.addItems(items);
    }

    @Override
    public int getLayoutId(){
        return R.layout.comic_item;
    }
}
