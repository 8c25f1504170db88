/*
 * Binds search results into item_search_comic rows. Each row shows a cover, author, description, a
 * tag strip from the comic's categories, and a title in which the first case-insensitive match of
 * keyword is colored. A ComicClickListener on the row forwards taps with the binding, comic and
 * position to the adapter's listener.
 */
package app.comic.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.RatioTagItemBinding;
import ui.base.BaseBindingAdapter;
import com.melvitix.tool.widget.tag.TagItem;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.taltario.comic.mvvm.model.bean.Comic;

import java.util.ArrayList;
import java.util.List;
import com.taltario.comic.R;

/**
 * @描述: 漫画适配器
 */
public class ComicAdapter extends BaseBindingAdapter {

    /**
     * Search text matched against each title in bind; it is lowercased there, so it must be set
     * before rows are bound.
     */
    public String keyword;

    public ComicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_comic;
    }

    @Override
    public void bind(ViewDataBinding vdb, Object item, int position) {
        RatioTagItemBinding binding = (RatioTagItemBinding) vdb;
        final Comic comic = (Comic) item;
        RequestBuilder<Drawable> request = Glide.with(context).load(comic.getvThumb());
        request = request.placeholder(R.mipmap.pic_placeholder_3_4);
        request.into(binding.ratioImage);
        SpannableString span = new SpannableString(comic.getTitle());
        // Matching is case-insensitive. For the title "Star Road" and keyword "road", index is 5
        // and the span covers title characters 5 to 9, end excluded.
        int index = comic.getTitle().toLowerCase().indexOf(keyword.toLowerCase());
        if (index >= 0 && comic.getTitle().length() >= keyword.length()) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.search_highlight)),
                index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.text3.setText(span);
        binding.text1.setText(comic.getAuthor());
        // Every category turns into a tag with the same light color and hot icon; a null list
        // leaves setTags uncalled.
        List<String> list = comic.getCategories();
        if (list != null) {
            List<TagItem> tags = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                TagItem tag = new TagItem(list.get(i));
                tag.color = ContextCompat.getColor(context, R.color.text_light);
                tag.iconRes = R.drawable.tag_icon_hot;
                tags.add(tag);
            }
            binding.tagView.setTags(tags);
        }
        binding.text2.setText(comic.getDescribe());
        // The listener is rebuilt on every bind, so the stored position is the one this row was
        // last bound at.
        binding.constraintLayout.setOnClickListener(new ComicClickListener(this, binding, comic, position));
    }
}
