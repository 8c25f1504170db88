package com.melvitix.tool.widget.tag;

/**
 * One tag of a TagView: its text, text color (a color int, 0 = the view's default), background
 * drawable and left icon (resource ids, 0 = none).
 */
public class TagItem {
    public String text;
    /**
     * 0 counts as unset, so a fully transparent color cannot be chosen here.
     */
    public int color;
    public int background;
    /**
     * Set only through the field; neither constructor takes it.
     */
    public int iconRes;

    public TagItem(String text) {
        this.text = text;
    }

    public TagItem(String text, int color, int background) {
        this.text = text;
        this.color = color;
        this.background = background;
    }

    public String getText() {
        return text;
    }
}
