/*
 * Multi-type adapter for recommendations that adds nothing to BaseMultiTypeAdapter beyond its
 * Context constructor.
 */
package app.comic.adapter;

import android.content.Context;

import ui.base.BaseMultiTypeAdapter;

public class HomeRecommendAdapter extends BaseMultiTypeAdapter {

    public HomeRecommendAdapter(Context context) {
        super(context);
    }
}
