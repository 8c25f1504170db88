/*
 * Fetches a comic's details and its chapter list through ComicApiImpl and relays each result to
 * the bound ComicDetailCallback. createModel sets up two ResultLiveData channels observed with
 * owner. loadComic and loadChapterList each send one request through AppHelper.request and post
 * the response into the matching channel, whose observer calls the view. Errors skip the channels
 * and go straight to view.onError.
 */
package shared.comic.app.mvvm.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.ComicModel;
import app.binding.view.callback.ComicDetailCallback;
import app.binding.view.callback.ComicDetailContract;
import app.network.api.ComicApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.ChapterList;
import com.taltario.comic.mvvm.model.bean.Comic;

import java.util.List;

/**
 * Loads a comic's details and its chapter list.
 */
public class ComicPresenter extends BaseViewModel<ComicDetailCallback, ComicModel> implements ComicDetailContract {
    public ResultLiveData<Bean<Comic>> comicData;
    public ResultLiveData<Bean<List<ChapterList>>> chapterData;

    @Override
    public BaseModel createModel() {
        // Both channels are created here, so createModel must run before either load method, since
        // those post into these fields.
        comicData = new ResultLiveData<>();
        comicData.observe(owner, resp -> {
            runSafely(() -> {
                view.onComicLoaded(resp);
            });
        });
        chapterData = new ResultLiveData<>();
        chapterData.observe(owner, resp -> {
            runSafely(() -> {
                view.onChapterListLoaded(resp);
            });
        });
        // The returned model is cast to ComicApiImpl in both load methods, so it must stay that
        // type.
        return new ComicApiImpl();
    }

    @Override
    public void loadComic(String comicId) {
        AppHelper.request(context, ((ComicApiImpl) model).api.getComicDetail(comicId), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                // The response is posted whatever its code; the view decides how to handle a
                // failed Bean.
                comicData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void loadChapterList(String comicId) {
        AppHelper.request(context, ((ComicApiImpl) model).api.getChapterList(comicId), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                chapterData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
