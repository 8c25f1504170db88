/*
 * Receives a comic's details and its chapter list through separate methods, with a single onError
 * for either failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.ChapterList;
import com.taltario.comic.mvvm.model.bean.Comic;

import java.util.List;

public interface ComicDetailCallback {
    void onChapterListLoaded(Bean<List<ChapterList>> chapters);
    void onComicLoaded(Bean<Comic> comic);
    void onError(Throwable e);
}
