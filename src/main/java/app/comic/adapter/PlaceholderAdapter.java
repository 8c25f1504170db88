package app.comic.adapter;

import android.content.Context;

import ui.base.BaseMultiTypeAdapter;

public class PlaceholderAdapter extends BaseMultiTypeAdapter {

    public PlaceholderAdapter(Context context) {
        super(context);
    }
}
