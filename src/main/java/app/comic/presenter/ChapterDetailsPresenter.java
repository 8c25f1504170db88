/*
 * Loads chapter details in three directions (first, previous and next), each with its own live
 * data and view callback. All three use one key scheme and the shared AppData.chapterCache, so a
 * chapter fetched in one direction is served from memory to the others. On a cache miss the
 * chapter API is called. A 200 response is cached before it is posted, and other responses are
 * posted uncached. Transport failures skip the live data and go to view.onError.
 */
package app.comic.presenter;

import app.comic.main.data.AppData;
import app.tool.core.util.JsonHolder;
import app.util.core.helper.AppHelper;
import core.text.ArithHelper;
import app.binding.view.callback.ChapterCallback;
import app.comic.main.mvvm.contract.ComicModel;
import app.binding.view.callback.ChapterContract;
import app.network.api.ComicApiImpl;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.tool.core.mvvm.StateLiveData;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.ChapterDetails;

public class ChapterDetailsPresenter extends BaseViewModel<ChapterCallback, ComicModel> implements ChapterContract {

    public StateLiveData<Bean<ChapterDetails>> firstChapter;
    public StateLiveData<Bean<ChapterDetails>> previousChapter;
    public StateLiveData<Bean<ChapterDetails>> nextChapter;
    public StateLiveData<Bean> latestChapter;
    public StateLiveData<Bean> subscribedChapter;


    /**
     * Wires each live data to its view callback before returning the model; the load methods post
     * to these fields, so this must run first. latestChapter and subscribedChapter both feed
     * view.onChapterSaved.
     */
    @Override
    public BaseModel createModel() {
        firstChapter = new StateLiveData<>();
        firstChapter.observe(owner, bean -> runSafely(()-> view.onChapterLoaded(bean)));
        previousChapter = new StateLiveData<>();
        previousChapter.observe(owner, bean -> runSafely(()-> view.onPreviousChapterLoaded(bean)));
        nextChapter = new StateLiveData<>();
        nextChapter.observe(owner, bean -> runSafely(()-> view.onNextChapterLoaded(bean)));
        latestChapter = new StateLiveData<>();
        latestChapter.observe(owner, bean -> runSafely(()-> view.onChapterSaved(bean)));
        subscribedChapter = new StateLiveData<>();
        subscribedChapter.observe(owner, bean -> runSafely(()-> view.onChapterSaved(bean)));
        return new ComicApiImpl();
    }

    @Override
    public void loadChapter(String comicId, String chapterId) {
        // The key combines the comic and chapter ids with an empty middle part. loadNextChapter
        // and loadPreviousChapter build it the same way, which is why their cache entries are
        // shared.
        String key = ArithHelper.keyOf(comicId, "", chapterId);
        // Serve a cached chapter response when one exists
        Bean chapterCache = AppData.chapterCache.get(key);
        if (chapterCache != null) {
            // The cached entry is a plain Bean, so JsonHolder re-reads it as Bean<ChapterDetails>
            // before posting, giving the view the same type as the network path.
            firstChapter.postValue(JsonHolder.fromJson(chapterCache, new TypeToken<Bean<ChapterDetails>>() {
            }));
        } else {
            AppHelper.request(context, ((ComicApiImpl) model).api.getChapterDetails(comicId, chapterId), new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    Bean bean = (Bean) result;
                    // Only successful responses are cached
                    if (bean.getCode() == 200) {
                        // Example: loadChapter("7","12") gets code 200, so the bean is stored
                        // under the key; a later loadNextChapter("7","12") finds it and posts to
                        // nextChapter without any request.
                        AppData.chapterCache.put(key, bean);
                    }
                    // ChapterTypeToken ignores its callback argument and names the same
                    // Bean<ChapterDetails> type as the anonymous token on the cache path.
                    firstChapter.postValue(JsonHolder.fromJson(bean, new ChapterTypeToken(this)));
                }

                @Override
                public void onFailure(Throwable t) {
                    // Failures are neither cached nor posted, so firstChapter keeps its previous
                    // value.
                    view.onError(t);
                }
            });
        }
    }

    @Override
    public void loadNextChapter(String comicId, String chapterId) {
        // Same cache-then-network flow as loadChapter, but results land in nextChapter and reach
        // view.onNextChapterLoaded.
        String key = ArithHelper.keyOf(comicId, "", chapterId);
        // Serve a cached chapter response when one exists
        Bean chapterCache = AppData.chapterCache.get(key);
        if (chapterCache != null) {
            nextChapter.postValue(JsonHolder.fromJson(chapterCache, new TypeToken<Bean<ChapterDetails>>() {
            }));
        } else {
            AppHelper.request(context, ((ComicApiImpl) model).api.getChapterDetails(comicId, chapterId), new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    Bean bean = (Bean) result;
                    // Only successful responses are cached
                    if (bean.getCode() == 200) {
                        AppData.chapterCache.put(key, bean);
                    }
                    nextChapter.postValue(JsonHolder.fromJson(bean, new ChapterTypeToken(this)));
                }

                @Override
                public void onFailure(Throwable t) {
                    view.onError(t);
                }
            });
        }
    }

    @Override
    public void loadPreviousChapter(String comicId, String chapterId) {
        // Same flow again, posting to previousChapter for view.onPreviousChapterLoaded.
        String key = ArithHelper.keyOf(comicId, "", chapterId);
        // Serve a cached chapter response when one exists
        Bean chapterCache = AppData.chapterCache.get(key);
        if (chapterCache != null) {
            previousChapter.postValue(JsonHolder.fromJson(chapterCache, new TypeToken<Bean<ChapterDetails>>() {
            }));
        } else {
            AppHelper.request(context, ((ComicApiImpl) model).api.getChapterDetails(comicId, chapterId), new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    Bean bean = (Bean) result;
                    // Only successful responses are cached
                    if (bean.getCode() == 200) {
                        AppData.chapterCache.put(key, bean);
                    }
                    previousChapter.postValue(JsonHolder.fromJson(bean, new ChapterTypeToken(this)));
                }

                @Override
                public void onFailure(Throwable t) {
                    view.onError(t);
                }
            });
        }
    }
}
