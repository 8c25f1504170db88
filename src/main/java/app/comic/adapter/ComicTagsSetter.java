/*
 * Runnable posted by ComicListAdapter that builds one TagItem per category, each with the same
 * background color and flame icon, and hands the list to the row's tag view. The first time it
 * runs while the adapter's viewWidth is still 0, it also records the tag view's width there.
 */
package app.comic.adapter;

import androidx.core.content.ContextCompat;

import app.databinding.CardTagBinding;

import com.taltario.comic.R;

import java.util.ArrayList;
import java.util.List;

import com.melvitix.tool.widget.tag.TagItem;

public class ComicTagsSetter implements Runnable{
    public final ComicListAdapter adapter;
    public final CardTagBinding binding;
    public final List categories;

    public ComicTagsSetter(ComicListAdapter adapter, CardTagBinding binding, List categories) {
        this.adapter = adapter;
        this.binding = binding;
        this.categories = categories;
    }

    @Override
    public void run() {
        // Only the first nonzero width is kept; if the view still measured 0, a later run tries
        // again.
        if(adapter.viewWidth == 0) {
            adapter.viewWidth = binding.tag.getWidth();
        }
        List<TagItem> tags = new ArrayList<>();
        for (int j = 0; j < categories.size(); j++) {
            // Each element is cast to String, so a categories list that holds other types throws
            // ClassCastException here.
            TagItem item = new TagItem((String) categories.get(j));
            item.color = ContextCompat.getColor(adapter.context, R.color.color_app_index_bg);
            item.iconRes = R.drawable.ic_flame;
            tags.add(item);
        }
        binding.tag.setTags(tags);
    }
}
