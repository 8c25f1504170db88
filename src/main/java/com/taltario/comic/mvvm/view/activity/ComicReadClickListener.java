/*
 * Click handler for a chapter unlock choice on the reading screen. A non-negative index buys the
 * given chapter through the comic API, and the answer goes to a ComicReadPurchaseCallback that
 * reads this listener's fields. A negative index opens the wallet screen with the comic id
 * instead.
 */
package com.taltario.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import app.util.core.helper.AppHelper;
import ui.util.ActivityNavigator;
import app.network.api.ComicApiImpl;

import com.taltario.comic.mvvm.model.bean.ChapterList;

public class ComicReadClickListener implements View.OnClickListener
{

    public final int index;
    /**
     * Tells the purchase callback what to load after a successful buy: 0 reloads this chapter, 1
     * loads the next one and -1 loads the previous one.
     */
    public final int payType;
    public final ComicReadActivity readActivity;
    public final ChapterList chapter;

    public ComicReadClickListener(
        ComicReadActivity activity,
        int index,
        ChapterList chapter,
        int payType)
    {
        readActivity = activity;
        this.index = index;
        this.chapter = chapter;
        this.payType = payType;
    }

    @Override
    public void onClick(View v)
    {
        if (index >= 0)
            AppHelper.request(
                readActivity.activity,
                new ComicApiImpl().api.buyChapter(chapter.getWork_id(), chapter.getChapter_id()),
                new ComicReadPurchaseCallback(this)
            );
        else
        {
            Bundle bundle = new Bundle();
            bundle.putString("comicId", readActivity.comicId);
            ActivityNavigator.startActivity(WalletActivity.class, bundle);
        }
    }

}
