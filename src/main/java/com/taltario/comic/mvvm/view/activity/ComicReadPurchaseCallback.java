package com.taltario.comic.mvvm.view.activity;

import android.content.Context;

import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.tool.core.util.TextUtil;
import app.util.core.helper.AppHelper;
import core.util.ToastUtil;
import app.comic.reader.popup.ChapterListPopup;
import ui.base.ResultCallback;

import com.melvitix.tool.bean.Bean;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class ComicReadPurchaseCallback implements ResultCallback
{

    public final ComicReadClickListener clickListener;

    public ComicReadPurchaseCallback(ComicReadClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(Object o)
    {
        Bean<Object> bean = (Bean<Object>) o;
        if (bean != null)
        {
            if (bean.getCode() == 200)
            {
                Context context = clickListener.readActivity.activity;

                String userId = clickListener.readActivity.userInfo.getId();
                String comicId = clickListener.readActivity.comicId;
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                String date = TextUtil.format("yyyy-MM-dd HH:mm:ss");

                String oldDate = context
                    .getSharedPreferences("comicUnlock", Context.MODE_PRIVATE)
                    .getString("comicUnlock", "").equals("")
                    ? ""
                    : context
                        .getSharedPreferences("comicUnlock", Context.MODE_PRIVATE)
                        .getString("comicUnlock", "");

                Date newDate = new Date();
                Date olDate = new Date();
                try
                {
                    newDate = sd.parse(date);
                    olDate = sd.parse(oldDate);
                } catch (ParseException e)
                {
                    e.printStackTrace();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(newDate);
                long time1 = calendar.getTimeInMillis();
                calendar.setTime(olDate);
                long time2 = calendar.getTimeInMillis();
                int betweenDays = (int) Math.abs((time2 - time1) / 86400000L);
                if (betweenDays >= 1)
                {
                    AppUtils.putPref(
                        context,
                        "comicUnlock",
                        date
                    );

                    HashMap<String, Object> map1 = new HashMap<String, Object>();
                    map1.put("comicsId", comicId);
                    map1.put("userId", userId);
                    MobclickAgent.onEventObject(context, "", map1);
                }

                String userId1 = clickListener.readActivity.userInfo.getId();
                String comicId1 = clickListener.readActivity.comicId;
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("comicsId", comicId1);
                map.put("userId", userId1);
                MobclickAgent.onEventObject(clickListener.readActivity.activity, "", map);

                switch (clickListener.payType)
                {
                    case 0:
                        clickListener.readActivity.chapterDetailsPresenter.onSubmitted(
                            clickListener.chapter.getWork_id(),
                            clickListener.chapter.getChapter_id());
                        break;
                    case 1:
                        clickListener.readActivity.chapterDetailsPresenter.onValidated(
                            clickListener.chapter.getWork_id(),
                            clickListener.chapter.getChapter_id());
                        break;
                    case -1:
                        clickListener.readActivity.chapterDetailsPresenter.onFailed(
                            clickListener.chapter.getWork_id(),
                            clickListener.chapter.getChapter_id());
                        break;
                }

                clickListener.chapter.setIs_buy(1);

                ChapterListPopup popup = clickListener.readActivity.chapterListPopup;
                popup.adapter.notifyItemChanged(
                    popup.indexOfChapter(clickListener.chapter.getChapter_id())
                );

                clickListener.readActivity.purchasePresenter.setAutoBuy(
                    clickListener.readActivity.autoBuy ? "1" : "0"
                );
                AppHelper.post(new EventMessage(
                    114,
                    clickListener.chapter.getWork_id()+"/"+clickListener.chapter.getChapter_id()
                ));

                ToastUtil.showToast(clickListener.readActivity.activity, "章节购买成功咯");

                clickListener.readActivity.unlockDialog.dialog.dismiss();

            } else
            {
                ToastUtil.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable throwable)
    {

    }

}
