/*
 * Builds a ComicApi proxy from the shared Retrofit instance and forwards buyChapter to it, so
 * ComicModel callers reach the chapter_buy endpoint.
 */
package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.comic.main.mvvm.contract.ComicModel;
import com.melvitix.tool.bean.Bean;
import io.reactivex.Observable;

public class ComicApiImpl extends BaseModel implements ComicModel {
    public final ComicApi api= BaseApplication.retrofit.create(ComicApi.class);
    @Override
    public Observable<Bean> buyChapter(String work_id, String chapter_id) {
        return api.buyChapter(work_id, chapter_id);
    }
}
