/*
 * Shows its string data in the text layout's text view; each bind overwrites the previous text.
 */
package app.comic.ui.detail.item;

import app.R;
import app.databinding.TextBinding;
import ui.base.MultiTypeItem;

/**
 * 普通的文本条目
 */
public class TextItem extends MultiTypeItem<String, TextBinding> {

    public TextItem(String data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.text;
    }

    @Override
    public void bind() {
        binding.text.setText(data);
    }
}
