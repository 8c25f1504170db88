/*
 * Inflates the section_title layout and binds nothing, so this item holds the string passed in but
 * never shows it.
 */
package app.comic.ui.detail.item;

import app.R;
import app.databinding.SectionTitleBinding;
import ui.base.MultiTypeItem;

/**
 * 评论回复标题条目
 */
public class SectionTitleItem extends MultiTypeItem<String, SectionTitleBinding> {

    public SectionTitleItem(String data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.section_title;
    }

    @Override
    public void bind() {
    }
}
