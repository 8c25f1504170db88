/*
 * Fetches the liked-comics list and delivers it to the view. loadLikedComics calls the comic API
 * and posts the response to comicList, and the observer set up in createModel forwards it to
 * view.onComicsLoaded.
 */
package app.comic.presenter;

import app.binding.view.callback.ComicListCallback;
import app.comic.main.mvvm.contract.ComicModel;
import app.binding.view.callback.LikedComicsContract;
import app.network.api.ComicApiImpl;
import app.util.core.helper.AppHelper;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.tool.core.mvvm.StateLiveData;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Comic;

import java.util.List;

public class ComicListPresenter extends BaseViewModel<ComicListCallback, ComicModel> implements LikedComicsContract {

    public StateLiveData<Bean<List<Comic>>> comicList;

    @Override
    public void loadLikedComics() {
        // There is no paging or caching: each call issues a fresh request, and failures reach
        // view.onError without touching comicList.
        AppHelper.request(context, ((ComicApiImpl) model).api.getLikedComics(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                comicList.postValue(bean);

            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        // Must run before loadLikedComics, which posts to this field.
        comicList = new StateLiveData<>();
        comicList.observe(owner, bean -> runSafely(()-> view.onComicsLoaded(bean)));
        return new ComicApiImpl();
    }
}
