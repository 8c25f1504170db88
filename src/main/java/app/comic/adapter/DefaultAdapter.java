/*
 * A concrete multi-layout adapter that adds nothing beyond passing the context to
 * BaseMultiTypeAdapter.
 */
package app.comic.adapter;

import android.content.Context;

import ui.base.BaseMultiTypeAdapter;

/**
 * @描述: 默认的多布局适配器
 */
public class DefaultAdapter extends BaseMultiTypeAdapter {

    public DefaultAdapter(Context context) {
        super(context);
    }
}
